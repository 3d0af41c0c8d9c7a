/*
 * Hosts the waybill screen as three tabbed child fragments (pending departure, current task,
 * ended), handed to the base manage fragment in that order. It listens for EventBus messages: it
 * refreshes the adapter when a title changes, jumps to the current-task page when a waybill
 * starts, and selects the first tab when a car is sent.
 */
package tms.tankbang.driver.ui.fragment.waybill;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseManageFragment;
import tms.tankbang.driver.constant.EventConstant;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.message.EventMessage;

public class WaybillManageFragment extends BaseManageFragment {

    public static WaybillManageFragment newInstance() {
        return new WaybillManageFragment();
    }

    @Override
    public int getTitleResId() {
        return R.string.waybill;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public List<BaseFragment> addFragments() {
        List<BaseFragment> list = new ArrayList<>();
        // List order sets the page index: 0 pending, 1 current task, 2 ended. receiveMessage
        // relies on indexes 0 and 1.
        list.add(ToStartFragment.newInstance("待发车"));
        list.add(WaybillExecuteFragment.newInstance("当前任务"));
        list.add(WaybillEndFragment.newInstance("已结束"));
        return list;
    }

    /**
     * Only the from codes FRAGMENT_TITLE_CHANGED, WAYBILL_START and SEND_CAR are handled; any other
     * code is ignored.
     */
    @Subscribe
    public void receiveMessage(EventMessage eventMessage) {
        if (eventMessage.from == EventConstant.FRAGMENT_TITLE_CHANGED) {
            // Re-runs the adapter's binding so a changed page title can reach the tabs.
            mAdapter.notifyDataSetChanged();
        } else if (eventMessage.from == EventConstant.WAYBILL_START) {
            mAdapter.notifyDataSetChanged();
            // Index 1 is the current-task page, added second in addFragments.
            b.viewPager.setCurrentItem(1);

        } else if (eventMessage.from == EventConstant.SEND_CAR) {
            // getTabAt returns null for an index out of range, hence the check before select.
            TabLayout.Tab tab = b.tabLayout.getTabAt(0);
            if (tab != null)
                tab.select();
        }
    }
}
