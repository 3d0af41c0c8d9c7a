/*
 * Renders one waybill as a list row showing order number, carrier, pickup and delivery addresses,
 * unloading-address count, times, goods and weights, and reports taps on tv_start as an ERROR
 * operation. The three-argument bindView puts an empty WaybillVO in place of null before calling
 * the base class, then attaches the click handler. The one-argument bindView fills the TextViews,
 * which createView has already looked up.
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

public class WaybillErrorView extends BaseView<WaybillVO> {

    private static final String TAG = "ToDepartView";
    private TextView tv_orderNo, tv_carrier_name, tv_takeAddressName, tv_sendAddressName, tv_send_total, tv_takeTime, tv_sendTime, tv_goodsAndWeight;


    //操作按钮点击监听
    private OnOrderOperationClickListener<WaybillVO> mOnOrderOperationClickListener;

    public WaybillErrorView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_waybill_error_list, parent);
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the view. Until a
     * listener is set, taps on tv_start do nothing.
     */
    public WaybillErrorView setOnOrderOperationClickListener(OnOrderOperationClickListener<WaybillVO> onOrderOperationClickListener) {
        mOnOrderOperationClickListener = onOrderOperationClickListener;
        return this;
    }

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
    public void bindView(WaybillVO data, int position, int viewType) {
        super.bindView(data != null ? data : new WaybillVO(), position, viewType);
        // The click passes the data argument as it was received, not the empty substitute, along
        // with the row position.
        findView(R.id.tv_start, v -> {
            if (mOnOrderOperationClickListener != null) {
                mOnOrderOperationClickListener.onOperationItemClick(OrderOperation.ERROR, data, position);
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
        // A count of 3 reads "共计3个卸货地址".
        tv_send_total.setText("共计" + data.getCountId() + "个卸货地址");
        tv_takeTime.setText("提货：" + data.getTakeFullTime());
        tv_sendTime.setText("送达：" + data.getSendFullTime());
        // A send weight of 0 shows "--" instead of "0吨". For example, take weight 20 with nothing
        // sent yet reads "goods | 提：20吨 | 送：--".
        tv_goodsAndWeight.setText(data.getGoodName() + " | 提：" + data.getTakeWeight() + "吨" + " | 送：" + (data.getSendWeight() == 0 ? "--" : data.getSendWeight() + "吨"));
    }
}
