/*
 * Fills one row of a list of waybills waiting to depart from a WaybillVO and wires its start
 * button to a listener. The list owner registers an OnOrderOperationClickListener through the
 * chained setter. The three-argument bind attaches a click handler to tv_start that reports
 * OrderOperation.START with the row's item and position.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.iml.OnOrderOperationClickListener;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.model.enem.OrderOperation;

import zuo.biao.library.base.BaseView;

public class ToDepartView extends BaseView<WaybillVO> {
    private static final String TAG = "ToDepartView";
    /**
     * May stay null. The click handler reads it on each click, so a listener set after binding
     * still receives later clicks.
     */
    private OnOrderOperationClickListener<WaybillVO> mOnOrderOperationClickListener;

    public ToDepartView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_to_depart_list, parent);
    }

    public ToDepartView setOnOrderOperationClickListener(OnOrderOperationClickListener<WaybillVO> onOrderOperationClickListener) {
        this.mOnOrderOperationClickListener = onOrderOperationClickListener;
        return this;
    }

    private TextView tv_orderNo;
    private TextView tv_carrier_name;
    private TextView tv_takeAddressName;
    private TextView tv_sendAddressName;
    private TextView tv_send_total;
    private TextView tv_takeTime;
    private TextView tv_sendTime;
    private TextView tv_goodsAndWeight;

    @Override
    public View createView() {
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
    public void bindView(WaybillVO data, int position, int length) {
        super.bindView(data == null ? new WaybillVO() : data, position, length);
        // The lambda captures the data parameter as passed in, not the substituted empty
        // WaybillVO, so a null item reaches the listener as null.
        findView(R.id.tv_start, v -> {
            if (mOnOrderOperationClickListener != null) {
                mOnOrderOperationClickListener.onOperationItemClick(OrderOperation.START, data, position);
            }
        });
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
        // Dispatch weight is concatenated without any number formatting, and the goods name and
        // weight are separated by a spaced bar.
        tv_goodsAndWeight.setText(data.getGoodName() + " | " + data.getDispatchWeight() + "吨");
    }
}
