/*
 * Builds a scrollable tab strip of public course categories fetched from the server. initData
 * requests the module list and converts the response into DictionaryItem entries. initFragment
 * then creates one PublicCourseListFragment per entry, using the item's name and value, and links
 * the tab strip to the pager that hosts them. No tabs exist until that request succeeds. A failure
 * is passed to loadDataFail with the server message.
 */
package tms.tankbang.driver.ui.fragment.course;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseTabAdapter;
import tms.tankbang.driver.base.BaseTankBangFragment;
import tms.tankbang.driver.databinding.FragmentBaseManageBinding;
import tms.tankbang.driver.model.DictionaryItem;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.bean.BaseBean;

import zuo.biao.library.base.BaseFragment;

public class PublicCourseFragment extends BaseTankBangFragment<FragmentBaseManageBinding> {

    protected BaseTabAdapter mAdapter;

    public static PublicCourseFragment newInstance() {
        return new PublicCourseFragment();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_base_manage;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        RetrofitClient.create().create(CourseService.class)
                .getCourseModuleList()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        // bean.getData() comes back as an untyped object, so it is serialized to
                        // JSON again and parsed with a TypeToken to get a typed
                        // List<DictionaryItem>.
                        Gson gson = new Gson();
                        List<DictionaryItem> list = gson.fromJson(
                                gson.toJson(bean.getData()),
                                new TypeToken<List<DictionaryItem>>() {
                                }.getType()
                        );
                        initFragment(list);
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @Override
    public void initEvent() {

    }

    /**
     * 绑定页签
     *
     * @param list
     */
    private void initFragment(List<DictionaryItem> list) {
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Tab order follows the order of the server list. Each page gets its own category
            // value as its course type.
            fragments.add(PublicCourseListFragment.newInstance(list.get(i).getItemName(), list.get(i).getItemValue()));
        }
        // The child fragment manager is used because the pages live inside this fragment.
        mAdapter = new BaseTabAdapter(getChildFragmentManager(), fragments);
        b.viewPager.setAdapter(mAdapter);
        //保存页面
        b.viewPager.setOffscreenPageLimit(fragments.size());
        b.tabLayout.setupWithViewPager(b.viewPager);
        // Scrollable mode lets many categories fit without squeezing the tab labels.
        b.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
