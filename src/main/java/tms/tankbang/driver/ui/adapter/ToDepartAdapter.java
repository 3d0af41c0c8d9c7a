/*
 * List adapter for waybills waiting to depart. Each row is a ToDepartView that receives the
 * adapter's order operation listener when it is created, and each waybill's id serves as its row
 * id.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.iml.OnOrderOperationClickListener;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.ui.adapter.view.ToDepartView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 待发车
 */
public class ToDepartAdapter extends BaseAdapter<WaybillVO, ToDepartView> {
    private OnOrderOperationClickListener<WaybillVO> mOnOrderOperationClickListener;

    public ToDepartAdapter(Activity context) {
        super(context);
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener is passed on
     * only in createView, so set it before the list builds its rows.
     */
    public ToDepartAdapter setOnOrderOperationClickListener(OnOrderOperationClickListener<WaybillVO> onOrderOperationClickListener) {
        this.mOnOrderOperationClickListener = onOrderOperationClickListener;
        return this;
    }

    @Override
    public ToDepartView createView(int position, ViewGroup parent) {
        return new ToDepartView(context, parent)
                .setOnOrderOperationClickListener(mOnOrderOperationClickListener);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
