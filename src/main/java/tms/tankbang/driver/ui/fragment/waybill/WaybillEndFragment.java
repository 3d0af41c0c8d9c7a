/*
 * Hosts the finished and error waybill tabs as child fragments. It keeps its own title as the sum
 * of the counts the children report over EventBus.
 */
package tms.tankbang.driver.ui.fragment.waybill;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseManageFragment;
import tms.tankbang.driver.constant.EventConstant;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.message.EventMessage;

public class WaybillEndFragment extends BaseManageFragment {
    /**
     * These hold the last total reported by each child. Both start at 0, so the sum is correct
     * before either child has reported.
     */
    private int finishCount = 0;
    private int errorCount = 0;

    public static WaybillEndFragment newInstance(String title) {
        Bundle b = new Bundle();
        b.putString("TITLE", title);
        WaybillEndFragment tmpFragment = new WaybillEndFragment();
        tmpFragment.setArguments(b);
        return tmpFragment;
    }

    @Override
    public List<BaseFragment> addFragments() {
        List<BaseFragment> list = new ArrayList<>();
        list.add(WaybillFinishedFragment.newInstance("已送达"));
        // The error tab's label starts with a literal count. WaybillErrorFragment later calls
        // setTitle with the server total once its load returns.
        list.add(WaybillErrorFragment.newInstance("异常单(1)"));
        return list;
    }

    @Subscribe
    public void receiveMessage(EventMessage msg) {
        // A child title change notifies mAdapter so that the tab labels can pick up the change.
        if (msg.from == EventConstant.FRAGMENT_TITLE_CHANGED) {
            mAdapter.notifyDataSetChanged();
        } else if (msg.from == EventConstant.LIST_WAYBILL_FINISH) {
            // Each event replaces one count and recomputes the sum. For example, finish 3 then
            // error 2 gives (5), and a later error of 0 gives (3).
            finishCount = (int) msg.org;
            setTitle("已结束(" + (finishCount + errorCount) + ")");
        } else if (msg.from == EventConstant.LIST_WAYBILL_ERROR) {
            errorCount = (int) msg.org;
            setTitle("已结束(" + (finishCount + errorCount) + ")");
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.waybill;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
