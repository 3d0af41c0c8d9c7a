package tms.tankbang.driver.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;

/**
 * Each row is the data-binding layout getLayoutId(), held by a BaseViewHolder. data is never null,
 * so subclasses may add to it in their constructor.
 */
public abstract class BaseRecyclerViewAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    protected BaseActivity mActivity;
    protected List<T> data = new ArrayList<>();

    public BaseRecyclerViewAdapter(BaseActivity activity) {
        this.mActivity = activity;
    }

    protected abstract int getLayoutId();

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends a page to the rows already shown. A null list changes nothing.
     */
    public void update(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with list; null leaves the adapter empty.
     */
    public void updateWithClear(List<T> list) {
        data.clear();
        update(list);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addOneData(T t) {
        data.add(t);
        notifyDataSetChanged();
    }

    public void addOneDataFirst(T t) {
        data.add(0, t);
        notifyDataSetChanged();
    }
}
