/*
 * Plays one course video chosen from the organisation's course list, lists the other courses in a
 * list that never scrolls on its own, and pages through the course's reviews underneath. initData
 * requests the course list and the first review page together. When the list arrives, initVideo
 * sets up the player and starts a fixed-rate timer that calls learnSave. learnSave converts the
 * player's percentage into a length and uploads it only when it beats the stored train length.
 * Progress is also saved on pause and on completion. Review paging depends on the canLoad and
 * reviewPage fields, which initReview, getReviewList and the scroll listener all share.
 */
package tms.tankbang.driver.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.CompleteListener;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.CourseListAdapter;
import tms.tankbang.driver.adapter.ReviewAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityCourseLearnBinding;
import tms.tankbang.driver.model.Course;
import tms.tankbang.driver.model.CourseList;
import tms.tankbang.driver.model.CourseReviewPageVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.api.ReviewService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.OnLoadMoreListener;
import tms.tankbang.driver.weight.dialog.ReviewDialog;
import tms.tankbang.driver.weight.scrolllayout.ScrollableHelper;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.message.EventMessage;

/**
 * 课程学习
 */
public class CourseLearnActivity extends BaseTankBangActivity<ActivityCourseLearnBinding> implements CompleteListener,
        ScrollableHelper.ScrollableContainer {

    private String courseId;
    private String orgId;
    /**
     * Seconds between timed saves. It stays 60 unless the course-list response carries a positive
     * interval.
     */
    private int videoInterval = 60;

    private CourseListAdapter mAdapter;
    private ReviewAdapter mReviewAdapter;
    private int reviewPage;
    /**
     * Gate against overlapping review requests. It is cleared when a request starts and set again
     * only when more records remain.
     */
    private boolean canLoad;
    private String timeStr;

    /**
     * The list entry whose id matches courseId. It stays null until the course list arrives, which
     * is why the thumbs handler and onPause check it.
     */
    private Course course;

    /**
     * Timer that runs the periodic progress saves. initLearnSave replaces it, and the timer task
     * or onDestroy shuts it down.
     */
    private ScheduledExecutorService mService;

    /**
     * Puts "TIME" only when timeStr is non-empty, so getBundleExtras falls back to "" for it.
     */
    public static void start(BaseActivity current, String courseId, String orgId, boolean needFinish, String timeStr) {
        Intent intent = new Intent(current, CourseLearnActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_ID", courseId);
        bundle.putString("ORG_ID", orgId);
        if (!TextUtils.isEmpty(timeStr))
            bundle.putString("TIME", timeStr);
        intent.putExtras(bundle);
        current.startActivity(intent);
        // With needFinish the caller closes right after launching, so back navigation skips it.
        if (needFinish)
            current.finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        courseId = extras.getString("COURSE_ID");
        orgId = extras.getString("ORG_ID");
        // When the extra is absent, an empty string reaches listStudyCourse instead of null.
        timeStr = extras.getString("TIME", "");
    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(orgId)) {
            JUtils.Toast("数据加载错误");
            finish();
        }
        mAdapter = new CourseListAdapter(this);
        mAdapter.setNeedKill(true);
        // Vertical scrolling is disabled for this list, so scrolling is left to the review list
        // registered as the scrollable container.
        b.rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        b.rv.setAdapter(mAdapter);

        mReviewAdapter = new ReviewAdapter(this);
        b.rvReview.setLayoutManager(new LinearLayoutManager(this));
        b.rvReview.setAdapter(mReviewAdapter);
    }

    @Override
    public void initData() {
        showLoading(true);
        RetrofitClient.create().create(CourseService.class)
                .listStudyCourse(orgId, timeStr)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        Gson gson = new Gson();
                        CourseList vo = gson.fromJson(gson.toJson(baseBean.getData()),
                                new TypeToken<CourseList>() {
                                }.getType());
                        // A zero or negative interval from the server keeps the current value, 60
                        // by default.
                        if (vo.getVideoInterval() > 0)
                            videoInterval = vo.getVideoInterval();
                        initVideo(vo.getList());
                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
        // The review request starts without waiting for the course list, and both success paths
        // call hideLoading.
        initReview();
    }

    /**
     * Resets paging to page 1 and empties the adapter, so getReviewList starts from a clean list.
     */
    private void initReview() {
        canLoad = true;
        reviewPage = 1;
        mReviewAdapter.clear();
        getReviewList();
    }

    private void getReviewList() {
        if (canLoad) {
            // Cleared before the request so that scroll callbacks firing while it is in flight do
            // nothing.
            canLoad = false;
            RetrofitClient.create().create(ReviewService.class)
                    .getReviewList(Constant.PAGE_SIZE, reviewPage, courseId, Constant.REVIEW_TYPE_IN)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            hideLoading();
                            Gson gson = new Gson();
                            if (baseBean.getData() != null) {
                                try {
                                    JSONObject object = new JSONObject(gson.toJson(baseBean.getData()));
                                    int total = object.optInt("total");
                                    List<CourseReviewPageVO> list = gson.fromJson(object.optJSONArray("records").toString(),
                                            new TypeToken<List<CourseReviewPageVO>>() {
                                            }.getType());
                                    mReviewAdapter.update(list);
                                    // If total is 25 and each page holds 10, the first page leaves
                                    // 10 < 25 and reviewPage becomes 2. After the third page the
                                    // count reaches 25 ≥ 25, and loading stops for good.
                                    if (mReviewAdapter.getItemCount() >= total)
                                        canLoad = false;
                                    else {
                                        reviewPage++;
                                        canLoad = true;
                                    }
                                } catch (JSONException e) {
                                    // A body that is not a valid JSON object stops all further
                                    // paging.
                                    canLoad = false;
                                    e.printStackTrace();
                                }
                            } else
                                canLoad = false;
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            canLoad = false;
                            loadDataFail(baseBean.getMsg());
                        }
                    });
        }
    }

    @SuppressLint("SetTextI18n")
    private void initVideo(List<Course> list) {
        // Each entry whose id matches courseId becomes the playing course. Every other entry is
        // appended to the course list adapter.
        for (int i = 0; i < list.size(); i++) {
            if (courseId.equals(list.get(i).getCourseId())) {
                course = list.get(i);
                b.tvVideoTitle.setText(course.getCourseTitle());
                b.player.setUp(course.getCourseUrl(), course.getCourseTitle());
                // The train rate becomes the player's limit, which learnSave reads back through
                // getVideoLimit and treats as a percentage.
                b.player.setVideoLimit((int) course.getTrainRate());
                Glide.with(this).load(course.getCourseIcon()).into(b.player.thumbImageView);
                b.tvThumbsCount.setText("" + course.getCoursePointRatioCount());
                if (course.isHavePointRatio())
                    b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs_up);
                else
                    b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs);
                initLearnSave();
            } else {
                mAdapter.addOneData(list.get(i));
            }
        }
    }

    public void initLearnSave() {
        // Shuts down any previous timer so that repeated calls leave only one running.
        if (mService != null)
            mService.shutdown();
        mService = Executors.newScheduledThreadPool(2);
        // With videoInterval 60, the first save runs after 60000 ms and then every 60000 ms. The
        // timer stops itself once the saved length equals the full course length.
        mService.scheduleAtFixedRate(() -> {
            if (learnSave() == course.getCourseLen()) {
                mService.shutdown();
                mService = null;
            }
        }, videoInterval * 1000, videoInterval * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 保存学习进度
     */
    private int learnSave() {
        int totalLen = course.getCourseLen();
        // Integer arithmetic: limit 40 on a 600-length course gives 40*600/100 = 240. Limit 33 on
        // a length of 10 gives 330/100 = 3.
        int currentLen = b.player.getVideoLimit() * totalLen/100;
        // Uploads only when progress exceeds the recorded train length, so a lower limit never
        // sends a smaller value. The computed length is returned either way.
        if (currentLen > course.getTrainLen()) {
            RetrofitClient.create().create(CourseService.class)
                    .saveCourseInfo(courseId, orgId, currentLen, totalLen)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            // Records the uploaded length, so the next call sends only further
                            // progress.
                            if (course != null)
                                course.setTrainLen(currentLen);
                            EventBus.getDefault().post(new EventMessage(EventConstant.TRAIN_CHANGE));
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            JUtils.Log(baseBean.getMsg());
                        }
                    });
        }
        // The timer task compares this against the course length to decide when to stop.
        return currentLen;
    }

    @Override
    public void initEvent() {
        b.tvReview.setOnClickListener(this);
        b.llThumbs.setOnClickListener(this);
        b.player.setCompleteListener(this);
        b.sl.getHelper().setCurrentScrollableContainer(this);
        // Scrolling near the end of the review list asks for the next page. getReviewList ignores
        // the request while canLoad is false.
        b.rvReview.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                getReviewList();
            }
        });
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.tv_review:
                // A successful publish inserts the returned review at the top without reloading
                // the pages.
                ReviewDialog dialog = new ReviewDialog(this, "发表", null) {
                    @Override
                    public void reviewPublish(String str) {
                        showLoading(true);
                        RetrofitClient.create().create(ReviewService.class)
                                .replySubject(courseId, str, Constant.REVIEW_TYPE_IN)
                                .compose(new DefaultTransform<>())
                                .subscribe(new BaseObserver() {
                                    @Override
                                    public void onContinue(BaseBean baseBean) {
                                        hideLoading();
                                        Gson gson = new Gson();
                                        CourseReviewPageVO vo = gson.fromJson(gson.toJson(baseBean.getData()),
                                                new TypeToken<CourseReviewPageVO>() {
                                                }.getType());
                                        mReviewAdapter.addOneDataFirst(vo);
                                    }

                                    @Override
                                    public void onFail(BaseBean baseBean) {
                                        loadDataFail(baseBean.getMsg());
                                    }
                                });
                    }
                };
                dialog.show();
                break;
            case R.id.ll_thumbs:
                // Taps are ignored until the course list has set course.
                if (course != null) {
                    showLoading(false);
                    // The state is captured before the request. It chooses POINT_RATIO_FALSE to
                    // remove or POINT_RATIO_TRUE to add, and on success it decides which way to
                    // move the local count by one.
                    boolean oldStatus = course.isHavePointRatio();
                    RetrofitClient.create().create(CourseService.class)
                            .pointRatioCourse(course.getCourseId(), oldStatus ? Constant.POINT_RATIO_FALSE : Constant.POINT_RATIO_TRUE)
                            .compose(new DefaultTransform<>())
                            .subscribe(new BaseObserver() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onContinue(BaseBean baseBean) {
                                    // The captured state decides the local change: unliking lowers
                                    // the count by one and shows the plain icon, liking raises it
                                    // and shows the filled icon.
                                    if (oldStatus) {
                                        course.setHavePointRatio(false);
                                        course.setCoursePointRatioCount(course.getCoursePointRatioCount() - 1);
                                        b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs);
                                    } else {
                                        course.setHavePointRatio(true);
                                        course.setCoursePointRatioCount(course.getCoursePointRatioCount() + 1);
                                        b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs_up);
                                    }
                                    b.tvThumbsCount.setText("" + course.getCoursePointRatioCount());
                                    hideLoading();
                                }

                                @Override
                                public void onFail(BaseBean baseBean) {
                                    loadDataFail(baseBean.getMsg());
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onPause() {
        // Progress is saved before the player is released, while its limit can still be read.
        if (course != null)
            learnSave();
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Posted every time the screen is destroyed, whether or not a save happened.
        EventBus.getDefault().post(new EventMessage(EventConstant.TRAIN_CHANGE));
        // Read once: the timer may clear the field on its own thread meanwhile.
        ScheduledExecutorService service = mService;
        if (service != null && !service.isShutdown()) {
            service.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd handles the back press itself, the activity stays open.
        if (Jzvd.backPress())
            return;
        super.onBackPressed();
    }

    @Override
    public void complete() {
        // Finishing playback triggers one more save with the player's current limit.
        learnSave();
    }

    @Override
    public View getScrollableView() {
        // The review list is the inner view that the scroll layout helper treats as scrollable.
        return b.rvReview;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_course_learn;
    }
}
