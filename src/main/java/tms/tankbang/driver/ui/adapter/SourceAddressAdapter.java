/*
 * Binds unloading address entries into data-bound rows of item_source_address_list, showing
 * weight, province plus city, and unloading time on every row. Two adapter-wide settings shape
 * each row: a pack flag that hides the price block and loss rate, and a settlement method label
 * shown with the price. Both are read during binding, so after changing them the list must be
 * refreshed for rows that are already bound to update.
 */
package tms.tankbang.driver.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemSourceAddressListBinding;
import tms.tankbang.driver.model.PublishAddressInfoVO;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseActivity;

/**
 * 详情界面-指派运单-源地址
 */
public class SourceAddressAdapter extends BaseRecyclerViewAdapter<ItemSourceAddressListBinding, PublishAddressInfoVO> {
    private String settleMethodString;
    private boolean isPack = false;

    public SourceAddressAdapter(BaseActivity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSourceAddressListBinding> holder, int position) {
        PublishAddressInfoVO data = this.data.get(position);
        // In pack mode the price and settlement texts are not rewritten; only their views are
        // hidden.
        if (isPack) {
            holder.b.llPrice.setVisibility(View.GONE);
            holder.b.tvLossRate.setVisibility(View.GONE);
        } else {
            holder.b.llPrice.setVisibility(View.VISIBLE);
            holder.b.tvLossRate.setVisibility(View.VISIBLE);
            //单价
            if (data.getUnitPrice() == 0) {
                holder.b.tvPrice.setText("——");
            } else {
                holder.b.tvPrice.setText(JUtils.formatDoubleGrouping(data.getUnitPrice()));
            }
            holder.b.tvSettleMethod.setText(settleMethodString);

            //合理损耗
            String s = "合理损耗：" + data.getAgreedLossRate() + "‰";
            holder.b.tvLossRate.setText(s);
        }


        //重量
        String s = JUtils.formatDoubleGrouping(data.getWeight()) + "吨";
        holder.b.tvWeight.setText(s);

        //详细地址
        String address = data.getProvince() + data.getCity();
        holder.b.tvAddress.setText(address);
        //时间
        String timeText = "卸货时间：" + data.getTime();
        holder.b.tvTime.setText(timeText);
    }

    public void setSettleMethodString(String settleMethodString) {
        this.settleMethodString = settleMethodString;
    }

    public int getSize() {
        return data.size();
    }

    public void setPack(boolean pack) {
        isPack = pack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_source_address_list;
    }
}
