/*
 * Base for tabbed fragments: subclasses supply a fragment list, and optionally a title, and
 * initView puts the fragments into a ViewPager through BaseTabAdapter and links the TabLayout to
 * it.
 */
package tms.tankbang.driver.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseTabAdapter;
import tms.tankbang.driver.databinding.FragmentBaseManageBinding;

import zuo.biao.library.base.BaseFragment;

public abstract class BaseManageFragment extends BaseTankBangFragment<FragmentBaseManageBinding> {

    protected BaseTabAdapter mAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_base_manage;
    }

    @Override
    public void initView() {


        // The title bar is named and made visible only when a subclass overrides showTitle to
        // return true.
        if (showTitle()==true){
            b.btv.setName(getTitleResId());
            b.btv.setVisibility(View.VISIBLE);

        }

        List<BaseFragment> list = addFragments();
        // The child fragment manager is used because the tab fragments are nested inside this
        // fragment; mAdapter stays in a field so subclasses can reach it.
        mAdapter = new BaseTabAdapter(getChildFragmentManager(), list);
        b.viewPager.setAdapter(mAdapter);
        // Setting the limit to the page count keeps every tab fragment alive while switching.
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


    public int getTabMode() {
        return TabLayout.MODE_FIXED;
    }
    public boolean showTitle(){
        return  false;
    }

}
