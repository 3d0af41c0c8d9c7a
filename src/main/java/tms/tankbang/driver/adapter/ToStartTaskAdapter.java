/*
 * Binds a waybill that has not started yet into a card showing its number, carrier, pickup and
 * delivery addresses and times, the count of unloading addresses, and the goods with dispatch
 * weight. Most text views are looked up by id on the item view, while the goods line and the see
 * button go through the binding. The see button switches the host MainTabActivity to fragment 1.
 */
package tms.tankbang.driver.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemToStartTaskBinding;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;

import zuo.biao.library.base.BaseActivity;

public class ToStartTaskAdapter extends BaseRecyclerViewAdapter<ItemToStartTaskBinding, WaybillVO> {
    public ToStartTaskAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_to_start_task;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemToStartTaskBinding> holder, int i) {
        WaybillVO waybill = data.get(i);

        ((TextView) holder.itemView.findViewById(R.id.tv_orderNo)).setText("单号：" + waybill.getWaybillNo());
        ((TextView) holder.itemView.findViewById(R.id.tv_carrier_name)).setText(waybill.getOrganizationName());
        ((TextView) holder.itemView.findViewById(R.id.tv_takeAddressName)).setText(waybill.getTakeAddressName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sendAddressName)).setText(waybill.getSendAddressName());
        ((TextView) holder.itemView.findViewById(R.id.tv_send_total)).setText("共计" + waybill.getCountId() + "个卸货地址");

        ((TextView) holder.itemView.findViewById(R.id.tv_takeTime)).setText("提货：" + waybill.getTakeFullTime());
        ((TextView) holder.itemView.findViewById(R.id.tv_sendTime)).setText("送达：" + waybill.getSendFullTime());
        // For example, a goods name followed by a dispatch weight of 20 is shown as the name, " |
        // ", then 20 with the ton suffix.
        holder.b.tvGoodsAndWeight.setText(waybill.getGoodName() + " | " + waybill.getDispatchWeight() + "吨");
        // mActivity must be a MainTabActivity; under any other host this cast throws
        // ClassCastException when the button is tapped.
        holder.b.tvSee.setOnClickListener(v -> ((MainTabActivity) mActivity).selectFragment(1));
    }
}
