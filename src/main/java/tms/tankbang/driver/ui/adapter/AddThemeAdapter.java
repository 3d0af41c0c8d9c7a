/*
 * Shows a list of plain strings in a RecyclerView, one text row per string, and reports a tap on a
 * whole row to an optional listener. Rows are inflated from item_add_theme_list, the holder caches
 * the name TextView, and binding sets the text and installs the click handler. Taps that
 * FastClickUtil judges too quick after an earlier one are dropped.
 */
package tms.tankbang.driver.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.base.BaseRecyclerAdapter;
import zuo.biao.library.interfaces.OnItemViewClickListener;

/**
 * 添加主题
 */
public class AddThemeAdapter extends BaseRecyclerAdapter<AddThemeAdapter.ViewHolder, String> {
    private Context mContext;
    /**
     * Read at tap time, so it may be set or replaced after rows are bound; while it is null, taps
     * do nothing.
     */
    private OnItemViewClickListener<String> mOnItemViewClickListener;

    public AddThemeAdapter(Context mContext, List<String> data) {
        super(data);
        this.mContext = mContext;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<String> onItemViewClickListener) {
        this.mOnItemViewClickListener = onItemViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_theme_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position, String item) {
        if (item == null) return;
        //具体化
        viewHolder.tv_name.setText(item);
        //点击整个item
        viewHolder.itemView.setOnClickListener(view -> {
            // The debounce check runs before the null check, so a rapid second tap is dropped even
            // when no listener is set.
            if (!FastClickUtil.isFastClick()) {
                if (mOnItemViewClickListener != null) {
                    mOnItemViewClickListener.onItemViewClick(item, viewHolder.itemView, position);
                }
            }
        });
    }

    public static class ViewHolder extends BaseRecyclerViewHolder {
        private TextView tv_name;

        public ViewHolder(View contentView) {
            super(contentView);
            //初始化
            tv_name = contentView.findViewById(R.id.tv_name);
        }
    }
}
