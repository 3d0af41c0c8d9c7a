// Stand-in for the ZBLibrary UI framework (not served by any registry): a list row of BaseAdapter.
package zuo.biao.library.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Inflates its layout at construction. Subclasses find their views in createView and fill them in
 * bindView(T), which bindView(T, position, viewType) calls.
 */
public abstract class BaseView<T> extends RecyclerView.ViewHolder {
    protected Activity context;
    protected T data;
    protected int position;

    public BaseView(Activity context, @LayoutRes int layoutResId, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        this.context = context;
    }

    public View createView() {
        return itemView;
    }

    public void bindView(T data, int position, int viewType) {
        this.position = position;
        bindView(data);
    }

    public void bindView(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public <V extends View> V findView(int id) {
        return itemView.findViewById(id);
    }

    public <V extends View> V findView(int id, View.OnClickListener listener) {
        V view = findView(id);
        view.setOnClickListener(listener);
        return view;
    }

    public <V extends View> V findViewById(int id) {
        return findView(id);
    }

    public <V extends View> V findViewById(int id, View.OnClickListener listener) {
        return findView(id, listener);
    }
}
