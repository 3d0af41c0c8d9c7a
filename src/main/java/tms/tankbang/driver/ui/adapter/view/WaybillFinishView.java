/*
 * Uses the same row fields as the error view, but inflates item_waybill_finish_list and handles no
 * clicks. createView caches the eight TextViews. The three-argument bindView puts an empty
 * WaybillVO in place of null before handing it to the base class. The one-argument bindView writes
 * the labelled fields.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.WaybillVO;

import zuo.biao.library.base.BaseView;

public class WaybillFinishView extends BaseView<WaybillVO> {

    private TextView tv_orderNo, tv_carrier_name, tv_takeAddressName, tv_sendAddressName, tv_send_total, tv_takeTime, tv_sendTime, tv_goodsAndWeight;

    public WaybillFinishView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_waybill_finish_list, parent);
    }

    @Override
    public View createView() {
        // These lookups must happen here, because bindView writes to every one of these fields
        // without a null check.
        tv_orderNo = findView(R.id.tv_orderNo);
        tv_carrier_name = findView(R.id.tv_carrier_name);
        tv_takeAddressName = findView(R.id.tv_takeAddressName);
        tv_sendAddressName = findView(R.id.tv_sendAddressName);
        tv_send_total = findView(R.id.tv_send_total);
        tv_takeTime = findView(R.id.tv_takeTime);
        tv_sendTime = findView(R.id.tv_sendTime);
        tv_goodsAndWeight = findView(R.id.tv_goodsAndWeight);
        return super.createView();
    }

    @Override
    public void bindView(WaybillVO data, int position, int viewType) {
        super.bindView(data != null ? data : new WaybillVO(), position, viewType);
    }

    @Override
    public void bindView(WaybillVO data) {
        super.bindView(data);
        tv_orderNo.setText("单号：" + data.getWaybillNo());
        tv_carrier_name.setText(data.getOrganizationName());
        tv_takeAddressName.setText(data.getTakeAddressName());
        tv_sendAddressName.setText(data.getSendAddressName());
        tv_send_total.setText("共计" + data.getCountId() + "个卸货地址");
        tv_takeTime.setText("提货：" + data.getTakeFullTime());
        tv_sendTime.setText("送达：" + data.getSendFullTime());
        // A take weight of 15 and a send weight of 12 give "goods | 提：15吨 | 送：12吨". A send weight
        // of 0 gives "送：--".
        tv_goodsAndWeight.setText(data.getGoodName() + " | 提：" + data.getTakeWeight() + "吨" + " | 送：" + (data.getSendWeight() == 0 ? "--" : data.getSendWeight() + "吨"));
    }
}
