// Stand-in for the ZBLibrary UI framework (not served by any registry): list adapter over BaseView rows.
package zuo.biao.library.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.interfaces.OnItemViewClickListener;

public abstract class BaseAdapter<T, BV extends BaseView<T>> extends RecyclerView.Adapter<BV> {
    protected Activity context;
    private List<T> list = new ArrayList<>();
    private OnItemViewClickListener<T> onItemViewClickListener;

    public BaseAdapter(Activity context) {
        this.context = context;
    }

    /** A new row of the given view type. */
    public abstract BV createView(int viewType, ViewGroup parent);

    /** Gets each click on a whole row. */
    public void setOnItemViewClickListener(OnItemViewClickListener<T> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @NonNull
    @Override
    public BV onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BV bv = createView(viewType, parent);
        bv.createView();
        bv.itemView.setOnClickListener(v -> {
            int position = bv.getAdapterPosition();
            if (onItemViewClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemViewClickListener.onItemViewClick(getItem(position), v, position);
            }
        });
        return bv;
    }

    @Override
    public void onBindViewHolder(@NonNull BV bv, int position) {
        bv.bindView(getItem(position), position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public List<T> getList() {
        return list;
    }

    /** Shows a copy of the list in place of the old one. */
    public void refresh(List<T> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }
}
