/*
 * Base for tabbed screens: the subclass supplies a title and a fragment list, and initView places
 * them in a ViewPager through BaseTabAdapter and links the TabLayout to it.
 */
package tms.tankbang.driver.base;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseTabAdapter;
import tms.tankbang.driver.databinding.ActivityBaseManageBinding;

import zuo.biao.library.base.BaseFragment;

public abstract class BaseManageActivity extends BaseTankBangActivity<ActivityBaseManageBinding> {


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_base_manage;
    }

    @Override
    public void initView() {
        b.btv.setName(getTitleResId());
        List<BaseFragment> list = addFragments();
        BaseTabAdapter baseTabAdapter = new BaseTabAdapter(getSupportFragmentManager(), list);
        b.viewPager.setAdapter(baseTabAdapter);
        // The limit equals the page count, so every tab stays alive; with three fragments the
        // limit is 3 and no page is torn down when switching tabs.
        b.viewPager.setOffscreenPageLimit(list.size());
        b.tabLayout.setupWithViewPager(b.viewPager);
        b.tabLayout.setTabMode(getTabMode());
    }

    public abstract int getTitleResId();

    public abstract List<BaseFragment> addFragments();

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    /**
     * Defaults to fixed tabs; a subclass can return MODE_SCROLLABLE when its tabs do not fit.
     */
    public int getTabMode() {
        return TabLayout.MODE_FIXED;
    }

}
