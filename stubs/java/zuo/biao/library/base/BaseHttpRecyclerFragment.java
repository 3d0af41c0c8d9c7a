// Stand-in for the ZBLibrary UI framework (not served by any registry): base of the HTTP list fragments.
package zuo.biao.library.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnItemViewClickListener;

/**
 * List screen over @id/srlBaseHttpRecycler and @id/rvBaseRecycler of view, bound in
 * initView. getListAsync(page) loads a page (from 1) and answers onHttpResponse(-page, json, e).
 */
public abstract class BaseHttpRecyclerFragment<T, VH extends RecyclerView.ViewHolder, A extends RecyclerView.Adapter<VH>>
        extends BaseFragment implements HttpRecycler.Host<T>, OnItemViewClickListener<T> {

    protected SmartRefreshLayout srlBaseHttpRecycler;
    protected A adapter;
    private HttpRecycler<T> recycler;

    @Override
    public void initView() {
        super.initView();
        recycler = new HttpRecycler<>(this, view);
        srlBaseHttpRecycler = recycler.srl;
    }

    /** Makes the adapter on the first call (routing row clicks to onItemViewClick), then refreshes it. */
    public void setList(AdapterCallBack<A> callBack) {
        if (adapter == null) {
            adapter = recycler.attach(callBack.createAdapter(), this);
        }
        callBack.refreshAdapter();
    }

    /** Shows this layout in the list's place while the list is empty. */
    public void setEmptyView(@LayoutRes int layoutRes) {
        recycler.setEmptyView(layoutRes);
    }

    public void onHttpResponse(int requestCode, String json, Exception e) {
        recycler.onHttpResponse(requestCode, json, e);
    }

    @Override
    public void onItemViewClick(T item, View view, int position) {
    }

    @Override
    public abstract void getListAsync(int page);

    @Override
    public abstract List<T> parseArray(String json);

    @Override
    public abstract void setList(List<T> list);
}
