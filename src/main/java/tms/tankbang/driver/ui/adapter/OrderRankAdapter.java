/*
 * List adapter for order ranking statistics whose subclass picks a list type; each OrderRankView
 * row reads that type back through this adapter, and records supply their own ids as row ids.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.WaybillStatisticsDTO;
import tms.tankbang.driver.ui.adapter.view.OrderRankView;

import zuo.biao.library.base.BaseAdapter;

public abstract class OrderRankAdapter extends BaseAdapter<WaybillStatisticsDTO, OrderRankView> {
    public OrderRankAdapter(Activity context) {
        super(context);
    }

    @Override
    public OrderRankView createView(int position, ViewGroup parent) {
        return new OrderRankView(context, parent) {
            @Override
            public int getListType() {
                // Forwarded on every call, so the row follows whatever the subclass returns.
                return OrderRankAdapter.this.getListType();
            }
        };
    }

    public abstract int getListType();

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
