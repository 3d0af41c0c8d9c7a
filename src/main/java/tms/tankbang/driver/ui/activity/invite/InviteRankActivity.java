/*
 * Hosts four invite ranking tabs, each a NumberInviteFragment, and one period selector for all,
 * this week or this month. The chosen period is kept in searchInvite, seeded from the extras and
 * exposed through getSearchInvite. Tapping the period label opens a popup list filled from
 * mInviteAdapter. When refreshMessage receives a StringValueBean while that popup is showing, it
 * closes the popup and updates the label and period. It then posts SWITCH_INVITE so listeners can
 * reload with the new period.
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
import tms.tankbang.driver.ui.fragment.invite.NumberInviteFragment;
import tms.tankbang.driver.weight.pop.CommonPopupWindow;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.message.EventMessage;

/**
 * 邀请榜单
 */
public class InviteRankActivity extends BaseTankBangActivity<ActivityInviteManageBinding> implements CommonPopupWindow.ViewInterface {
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
     * Holds one of the SEARCH_INVITE_* values. It changes only in getBundleExtras and
     * refreshMessage.
     */
    private int searchInvite;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_manage;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to SEARCH_INVITE_WEEK when the extra is absent. SEARCH_INVITE_* values match the
        // popup options built in initData.
        searchInvite = extras.getInt("SEARCH_INVITE_TYPE", Constant.SEARCH_INVITE_WEEK);
    }

    @Override
    public void initView() {
        b.btv.setName(R.string.rank_list);
        List<BaseFragment> fragmentList = addFragments();
        BaseTabAdapter baseTabAdapter = new BaseTabAdapter(getSupportFragmentManager(), fragmentList);
        b.viewPager.setAdapter(baseTabAdapter);
        // The offscreen limit equals the tab count, four, so every ranking fragment stays alive
        // while tabs are switched.
        b.viewPager.setOffscreenPageLimit(fragmentList.size());
        b.tabLayout.setupWithViewPager(b.viewPager);
        // TabLayout.MODE_SCROLLABLE lets four tabs scroll instead of squeezing.
        b.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        //初始化数据
        switch (searchInvite) {
            case Constant.SEARCH_INVITE_MONTH:
                b.tvSearchInvite.setText("本月");
                break;
            case Constant.SEARCH_INVITE_WEEK:
                b.tvSearchInvite.setText("本周");
                break;
            case Constant.SEARCH_INVITE_ALL:
                b.tvSearchInvite.setText("全部");
                break;

        }
    }

    /**
     * Each fragment is given its rank type and its tab title. The list order is the left-to-right
     * tab order.
     */
    public List<BaseFragment> addFragments() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Tab order differs from the type order: the types run RANK_TYPE_CONSIGER, _CARRIER,
        // _DRIVER, _ESCORT from left to right.
        fragmentList.add(NumberInviteFragment.start(Constant.RANK_TYPE_CONSIGER, "货主邀请榜"));
        fragmentList.add(NumberInviteFragment.start(Constant.RANK_TYPE_CARRIER, "承运商邀请榜"));
        fragmentList.add(NumberInviteFragment.start(Constant.RANK_TYPE_DRIVER, "驾驶员邀请榜"));
        fragmentList.add(NumberInviteFragment.start(Constant.RANK_TYPE_ESCORT, "押运员邀请榜"));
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
        // The popup lists the options in this order: all, week, month.
        mInviteAdapter.addOneData(new StringValueBean("全部", Constant.SEARCH_INVITE_ALL));
        mInviteAdapter.addOneData(new StringValueBean("本周", Constant.SEARCH_INVITE_WEEK));
        mInviteAdapter.addOneData(new StringValueBean("本月", Constant.SEARCH_INVITE_MONTH));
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
            EventBus.getDefault().post(new EventMessage(EventConstant.SWITCH_INVITE));
        }
    }
}
