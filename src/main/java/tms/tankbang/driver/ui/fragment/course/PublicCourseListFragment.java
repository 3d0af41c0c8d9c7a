/*
 * Loads the public courses for one course type, page by page. initView reads the type from the
 * arguments that newInstance stores. initData resets paging and starts the first request, and the
 * scroll listener and pull-to-refresh both go back through these methods. The canLoad flag is
 * shared by every entry point: it blocks new requests while one is pending, and after a short,
 * empty or failed page. Only a full page or initData reopens it. Each successful page also
 * broadcasts today's study length over EventBus and passes its courses to the adapter.
 */
package tms.tankbang.driver.ui.fragment.course;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.PublicCourseListAdapter;
import tms.tankbang.driver.base.BaseTankBangFragment;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentPublicCourseBinding;
import tms.tankbang.driver.model.PublicCourse;
import tms.tankbang.driver.model.PublicCourseList;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.weight.OnLoadMoreListener;

import zuo.biao.library.message.EventMessage;

/**
 * Paged list of public courses for one course type, loaded PAGE_SIZE items at a time, with
 * pull-to-refresh.
 */
public class PublicCourseListFragment extends BaseTankBangFragment<FragmentPublicCourseBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private PublicCourseListAdapter mAdapter;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int courseType;
    /**
     * Number of the next page to request, starting at 1.
     */
    private int page;
    /**
     * True only when another page may be requested and no request is pending.
     */
    private boolean canLoad;

    public static PublicCourseListFragment newInstance(String title, int courseType) {
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putInt("COURSE_TYPE", courseType);
        PublicCourseListFragment fragment = new PublicCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_public_course;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseType = bundle.getInt("COURSE_TYPE");
        }
        b.rv.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new PublicCourseListAdapter(context);
        b.rv.setAdapter(mAdapter);
        b.swipeLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    public void initData() {
        // Paging must be reset and canLoad reopened before loadData. Otherwise, after an earlier
        // short or failed page, the guard would drop this request, or it would ask for a later
        // page.
        page = 1;
        mAdapter.clear();
        canLoad = true;
        loadData();
    }

    private void loadData() {
        if (canLoad) {
            // Cleared before the request is sent, so scroll callbacks that arrive while it is
            // pending do not start a second request for the same page.
            canLoad = false;
            RetrofitClient.create().create(CourseService.class)
                    .listPublicStudyCourse(courseType, page, Constant.PAGE_SIZE)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean bean) {
                            hideLoading();
                            Gson gson = new Gson();
                            if (bean.getData() != null) {
                                PublicCourseList data = gson.fromJson(
                                        gson.toJson(bean.getData()),
                                        new TypeToken<PublicCourseList>() {
                                        }.getType()
                                );
                                //更新学习次数
                                int todayStudyTrainLen = data.getTodayStudyTrainLen();
                                // Posted for every page received, not only the first.
                                EventBus.getDefault().post(new EventMessage(EventConstant.LEARN_TIME, todayStudyTrainLen));
                                if (page == 1) {
                                    // The video interval is taken only from the first page. Later
                                    // pages leave the adapter's value as it is.
                                    mAdapter.setVideoInterval(data.getVideoInterval());
                                }
                                List<PublicCourse> publicCourses = data.getList();
                                if (publicCourses != null) {
                                    mAdapter.update(data.getList());
                                }
                                // A full page of PAGE_SIZE means more may follow, so page advances
                                // (1 to 2). A short page, e.g. 7 items, stops loading. If the last
                                // page holds exactly PAGE_SIZE, one more request is made, and it
                                // comes back short or empty.
                                if (publicCourses != null && publicCourses.size() >= Constant.PAGE_SIZE) {
                                    page++;
                                    canLoad = true;
                                } else {
                                    canLoad = false;
                                }
                            } else {
                                canLoad = false;
                            }
                        }

                        @Override
                        public void onFail(BaseBean bean) {
                            // After a failure, scrolling no longer loads more. Only a refresh
                            // retries, because it goes through initData.
                            canLoad = false;
                            loadDataFail(bean.getMsg());
                        }
                    });
        }
    }

    @Override
    public void initEvent() {
        b.swipeLayout.setOnRefreshListener(this);
        b.rv.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                loadData();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right away. initData then clears the list and reloads from page
        // 1.
        b.swipeLayout.setRefreshing(false);
        initData();
    }
}
