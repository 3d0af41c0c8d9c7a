/*
 * Single-select list of statistics carriers that always starts with a fixed leading entry, built
 * in the constructor and added again by updateWithClear before the supplied list. Tapping a row
 * highlights it and posts that StatisCarrier on the default EventBus for any subscriber to handle.
 */
package tms.tankbang.driver.adapter;

import androidx.annotation.NonNull;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemStringValueBinding;
import tms.tankbang.driver.model.StatisCarrier;

import zuo.biao.library.base.BaseActivity;

public class StatisCarrierSelectAdapter extends BaseRecyclerViewAdapter<ItemStringValueBinding, StatisCarrier> {
    /**
     * Starts at 0, so the leading entry is highlighted before any tap. updateWithClear keeps this
     * index, so the highlight stays at the same position after new data arrives.
     */
    private int currentPosition = 0;

    public StatisCarrierSelectAdapter(BaseActivity activity) {
        super(activity);
        data.add(new StatisCarrier("", "全部物流公司"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_string_value;
    }

    @Override
    public void updateWithClear(List<StatisCarrier> list) {
        data.clear();
        data.add(new StatisCarrier("", "全部物流公司"));
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStringValueBinding> holder, int i) {
        StatisCarrier vo = data.get(i);
        if (i == currentPosition) {
            holder.b.ll.setBackgroundResource(R.drawable.common_bg_dark);
        } else {
            holder.b.ll.setBackgroundResource(R.drawable.common_bg_white);

        }
        holder.b.tv.setText(vo.getCarrierName());
        holder.b.ll.setOnClickListener(v -> {
            // i is the position at bind time. The whole list is redrawn so the previously
            // highlighted row turns back to white.
            currentPosition = i;
            EventBus.getDefault().post(vo);
            notifyDataSetChanged();
        });
    }
}
