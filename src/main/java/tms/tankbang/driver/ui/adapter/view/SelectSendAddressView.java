/*
 * Fills one row of an unloading-address picker from a WaybillAddressVO with the address name, its
 * detail, the unloading time, and a tv_send marker that appears only when the actual status is 1.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.WaybillAddressVO;

import zuo.biao.library.base.BaseView;

public class SelectSendAddressView extends BaseView<WaybillAddressVO> {

    public SelectSendAddressView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_select_send_address, parent);
    }

    TextView tv_address_name;
    TextView tv_send;
    TextView tv_address_detail;
    TextView tv_send_time;

    @Override
    public View createView() {
        tv_address_name = findView(R.id.tv_address_name);
        tv_send = findView(R.id.tv_send);
        tv_address_detail = findView(R.id.tv_address_detail);
        tv_send_time = findView(R.id.tv_send_time);
        return super.createView();
    }

    @Override
    public void bindView(WaybillAddressVO addressDTO) {
        // The item is dereferenced directly with no empty-item substitution, so a null addressDTO
        // throws NullPointerException here.
        super.bindView(addressDTO);
        tv_address_name.setText(addressDTO.getAddressName());
        // Status 1 shows the marker, and any other value, including 0, hides it.
        tv_send.setVisibility(addressDTO.getActualStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_address_detail.setText(addressDTO.getDetail());
        tv_send_time.setText("卸货时间：" + addressDTO.getFullTime());
    }
}
