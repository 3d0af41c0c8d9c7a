/*
 * Hosts two order ranking tabs, completed transport orders and pickup volume, each an
 * OrderInviteFragment. One period selector covers them: today, this week or this month. The chosen
 * period is kept in searchInvite, seeded from the extras and exposed through getSearchInvite.
 * Tapping the label opens a popup list filled from mInviteAdapter. A StringValueBean received
 * while the popup shows closes it, updates the label and period, and posts SWITCH_INVITE.
 */
package tms.tankbang.driver.ui.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.StringValueAdapter;
import tms.tankbang.driver.adapter.base.BaseTabAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityInviteManageBinding;
import tms.tankbang.driver.model.StringValueBean;
import tms.tankbang.driver.ui.fragment.invite.OrderInviteFragment;
import tms.tankbang.driver.weight.pop.CommonPopupWindow;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.message.EventMessage;

/**
 * 运单榜单
 */
public class OrderRankActivity extends BaseTankBangActivity<ActivityInviteManageBinding> implements CommonPopupWindow.ViewInterface {
    /**
     * Built on the first tap of the period label and reused for later taps.
     */
    private CommonPopupWindow invitePopupWindow;

    /**
     * Filled in initData with the three period options. getChildView attaches it to the popup's
     * list.
     */
    private StringValueAdapter mInviteAdapter;
    /**
     * Holds one of the SEARCH_DATA_* values, although the field shares its name with the invite
     * ranking screen.
     */
    private int searchInvite;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_manage;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to SEARCH_DATA_WEEK when the extra is absent. SEARCH_DATA_* values match the
        // today, week and month options built in initData.
        searchInvite = extras.getInt("SEARCH_DATA_TYPE", Constant.SEARCH_DATA_WEEK);
    }

    @Override
    public void initView() {
        b.btv.setName(R.string.rank_list);
        List<BaseFragment> fragmentList = addFragments();
        BaseTabAdapter baseTabAdapter = new BaseTabAdapter(getSupportFragmentManager(), fragmentList);
        b.viewPager.setAdapter(baseTabAdapter);
        // The offscreen limit equals the tab count, two, so both fragments stay alive while tabs
        // are switched.
        b.viewPager.setOffscreenPageLimit(fragmentList.size());
        b.tabLayout.setupWithViewPager(b.viewPager);
        // With TabLayout.MODE_FIXED the two tabs share the width evenly.
        b.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //初始化数据
        switch (searchInvite) {
            case Constant.SEARCH_DATA_TODAY:
                b.tvSearchInvite.setText("今日");
                break;
            case Constant.SEARCH_DATA_WEEK:
                b.tvSearchInvite.setText("本周");
                break;
            case Constant.SEARCH_DATA_MONTH:
                b.tvSearchInvite.setText("本月");
                break;

        }
    }

    /**
     * The list order is the tab order: completed orders first, then pickup volume.
     */
    public List<BaseFragment> addFragments() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(OrderInviteFragment.start(Constant.RANK_TYPE_COMPLETE, "完成运输单"));
        fragmentList.add(OrderInviteFragment.start(Constant.RANK_TYPE_TAKE, "提货量"));
        return fragmentList;
    }

    /**
     * Returns the period currently selected, already updated by the time SWITCH_INVITE is posted.
     */
    public int getSearchInvite() {
        return searchInvite;
    }

    @Override
    public void initData() {
        mInviteAdapter = new StringValueAdapter(this);
        // The popup lists the options in this order: today, week, month.
        mInviteAdapter.addOneData(new StringValueBean("今日", Constant.SEARCH_DATA_TODAY));
        mInviteAdapter.addOneData(new StringValueBean("本周", Constant.SEARCH_DATA_WEEK));
        mInviteAdapter.addOneData(new StringValueBean("本月", Constant.SEARCH_DATA_MONTH));
    }

    @Override
    public void initEvent() {
        b.tvSearchInvite.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        // The base handling runs first; only the period label is handled here.
        super.unfastClick(v);
        switch (v.getId()) {
            case R.id.tv_search_invite:
                if (invitePopupWindow == null) {
                    // The activity is passed as the ViewInterface, so its getChildView fills the
                    // popup's list with mInviteAdapter.
                    invitePopupWindow = new CommonPopupWindow.Builder(context)
                            .setView(R.layout.popup_invite_select_layout)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.AnimDown)
                            .setBackGroundLevel(0.5f)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create();
                }
                // A tap while the popup is already open does nothing, rather than showing it
                // again.
                if (invitePopupWindow.isShowing()) {
                    return;
                }
                invitePopupWindow.showAsDropDown(b.tvSearchInvite);
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Expects the popup layout to contain a RecyclerView with id rv. The list is laid out
        // vertically.
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mInviteAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(StringValueBean bean) {
        // The event is only acted on while the popup is open. A StringValueBean posted with the
        // popup closed leaves the period unchanged.
        if (invitePopupWindow != null && invitePopupWindow.isShowing()) {
            invitePopupWindow.dismiss();
            b.tvSearchInvite.setText(bean.getStr());
            // The period is updated before event SWITCH_INVITE is posted, so anything reading
            // getSearchInvite on that event sees the new value.
            searchInvite = bean.getValue();
            // Posts the same SWITCH_INVITE event as the invite ranking screen, so listeners cannot
            // tell from the event which screen sent it.
            EventBus.getDefault().post(new EventMessage(EventConstant.SWITCH_INVITE));
        }
    }
}
