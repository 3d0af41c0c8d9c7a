/*
 * Single-select list of StringValueBean text rows. A tap gives the row the dark background and
 * posts the bean on the default EventBus, leaving the receiver to act on it.
 */
package tms.tankbang.driver.adapter;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemStringValueBinding;
import tms.tankbang.driver.model.StringValueBean;

import zuo.biao.library.base.BaseActivity;

public class StringValueAdapter extends BaseRecyclerViewAdapter<ItemStringValueBinding, StringValueBean> {
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private int currentPosition = -1;

    public StringValueAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_string_value;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStringValueBinding> holder, int i) {
        StringValueBean vo = data.get(i);
        if (i == currentPosition) {
            holder.b.ll.setBackgroundResource(R.drawable.common_bg_dark);
        } else {
            holder.b.ll.setBackgroundResource(R.drawable.common_bg_white);

        }
        holder.b.tv.setText(vo.getStr());
        holder.b.ll.setOnClickListener(v -> {
            currentPosition = i;
            EventBus.getDefault().post(vo);
            // A full refresh repaints every row, which clears the old highlight from the
            // previously selected one.
            notifyDataSetChanged();
        });
    }
}
