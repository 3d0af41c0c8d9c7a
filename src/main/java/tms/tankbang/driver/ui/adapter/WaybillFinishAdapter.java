/*
 * List adapter for waybills that creates a WaybillFinishView per row and reports each waybill's id
 * as its row id, so the waybill at a position must not be null.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.ui.adapter.view.WaybillFinishView;

import zuo.biao.library.base.BaseAdapter;

public class WaybillFinishAdapter extends BaseAdapter<WaybillVO, WaybillFinishView> {
    public WaybillFinishAdapter(Activity context) {
        super(context);
    }

    @Override
    public WaybillFinishView createView(int position, ViewGroup parent) {
        return new WaybillFinishView(context, parent);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
