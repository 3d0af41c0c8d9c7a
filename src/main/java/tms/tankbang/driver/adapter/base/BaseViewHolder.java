/*
 * Holds a generated data binding and gives its root view to RecyclerView, so adapters reach child
 * views through b.
 */
package tms.tankbang.driver.adapter.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B b;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.b = binding;
    }
}
