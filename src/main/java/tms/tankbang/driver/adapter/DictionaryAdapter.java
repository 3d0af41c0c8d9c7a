/*
 * Shows dictionary items as a single-choice list: the row at currentPosition gets the accent
 * background and white text, and every other row gets the gray background and normal text. A tap
 * stores that row's position and rebinds the whole list to move the highlight. The getters read
 * the selected item's id, value and name from that same index.
 */
package tms.tankbang.driver.adapter;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemDictionaryBinding;
import tms.tankbang.driver.model.DictionaryItem;

import zuo.biao.library.base.BaseActivity;

/**
 * 字典选择适配器
 */
public class DictionaryAdapter extends BaseRecyclerViewAdapter<ItemDictionaryBinding, DictionaryItem> {
    /**
     * Starts at 0, so the first item counts as selected before any tap.
     */
    private int currentPosition = 0;

    public DictionaryAdapter(BaseActivity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemDictionaryBinding> holder, int position) {
        DictionaryItem item = data.get(position);
        holder.b.tvName.setText(item.getItemName());
        if (position == currentPosition) {
            holder.b.tvName.setBackgroundResource(R.drawable.common_bg_accent);
            holder.b.tvName.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else {
            holder.b.tvName.setBackgroundResource(R.drawable.common_bg_gray);
            holder.b.tvName.setTextColor(mActivity.getResources().getColor(R.color.textColor));
        }
        holder.b.tvName.setOnClickListener(v -> {
            // The position captured at bind time becomes the selection, and notifyDataSetChanged
            // redraws every row so the old highlight clears.
            currentPosition = position;
            notifyDataSetChanged();
        });
    }

    /**
     * These getters need data to hold more than currentPosition items, which an empty list does
     * not.
     */
    public DictionaryItem getCurrentItem() {
        return data.get(currentPosition);
    }

    public String getDictionaryItemId() {
        return data.get(currentPosition).getDictionaryItemId();
    }

    public int getItemValue() {
        return data.get(currentPosition).getItemValue();
    }

    public String getItemName() {
        return data.get(currentPosition).getItemName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dictionary;
    }
}
