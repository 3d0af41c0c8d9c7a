/*
 * List adapter for invite ranking statistics that builds one InviteRankView per row and uses each
 * record's own id as the row id.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.WaybillStatisticsVO;
import tms.tankbang.driver.ui.adapter.view.InviteRankView;

import zuo.biao.library.base.BaseAdapter;

public class InviteRankAdapter extends BaseAdapter<WaybillStatisticsVO, InviteRankView> {
    public InviteRankAdapter(Activity context) {
        super(context);
    }

    @Override
    public InviteRankView createView(int position, ViewGroup parent) {

        return new InviteRankView(context, parent);
    }

    @Override
    public long getItemId(int position) {
        // The record at the position must be non-null for its id to be read.
        return getItem(position).getId();
    }
}
