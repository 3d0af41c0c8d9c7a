/*
 * List adapter that turns each waybill address record into a SelectSendAddressView row; no display
 * logic lives in this class.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.WaybillAddressVO;
import tms.tankbang.driver.ui.adapter.view.SelectSendAddressView;

import zuo.biao.library.base.BaseAdapter;

public class SelectSendAddressAdapter extends BaseAdapter<WaybillAddressVO, SelectSendAddressView> {
    public SelectSendAddressAdapter(Activity context) {
        super(context);
    }

    @Override
    public SelectSendAddressView createView(int position, ViewGroup parent) {
        return new SelectSendAddressView(context, parent);
    }
}
