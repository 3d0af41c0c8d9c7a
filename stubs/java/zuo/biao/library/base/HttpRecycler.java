// Stand-in for the ZBLibrary UI framework (not served by any registry): the paged list logic of the HTTP list screens.
package zuo.biao.library.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.R;
import zuo.biao.library.interfaces.OnItemViewClickListener;

/**
 * Binds @id/srlBaseHttpRecycler and @id/rvBaseRecycler under a root. A refresh asks the host for
 * page 1 and a load-more for the page after the last one that brought items; the host answers with
 * requestCode -page, and the items so far go to its setList.
 */
final class HttpRecycler<T> implements OnRefreshListener, OnLoadMoreListener {

    interface Host<T> {
        void getListAsync(int page);

        List<T> parseArray(String json);

        void setList(List<T> list);
    }

    final SmartRefreshLayout srl;
    final RecyclerView rv;
    private final Host<T> host;
    private final List<T> list = new ArrayList<>();
    private int page = 1;
    private View emptyView;

    HttpRecycler(Host<T> host, View root) {
        this.host = host;
        srl = root.findViewById(R.id.srlBaseHttpRecycler);
        rv = root.findViewById(R.id.rvBaseRecycler);
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        }
        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        host.getListAsync(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        host.getListAsync(page + 1);
    }

    /** Shows the new adapter in the list, routing its row clicks to the listener. */
    @SuppressWarnings("unchecked")
    <A extends RecyclerView.Adapter<?>> A attach(A adapter, OnItemViewClickListener<T> listener) {
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter<T, ?>) adapter).setOnItemViewClickListener(listener);
        }
        rv.setAdapter(adapter);
        return adapter;
    }

    /** json null (or e) is a failed load: it ends the refresh or load-more and keeps the list. */
    void onHttpResponse(int requestCode, String json, Exception e) {
        int loaded = Math.max(1, -requestCode);
        List<T> items = json == null || e != null ? null : host.parseArray(json);
        if (loaded == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        if (items != null) {
            if (loaded == 1) {
                list.clear();
            }
            list.addAll(items);
            if (loaded == 1 || !items.isEmpty()) {
                page = loaded;
            }
            srl.setNoMoreData(items.isEmpty());
        }
        host.setList(new ArrayList<>(list));
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (emptyView != null) {
            emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the list in a frame with the empty view over it, shown while the list is empty. The
     * frame keeps the list the one scrolling child of the refresh layout.
     */
    void setEmptyView(int layoutRes) {
        ViewGroup parent = (ViewGroup) rv.getParent();
        int index = parent.indexOfChild(rv);
        FrameLayout frame = new FrameLayout(rv.getContext());
        parent.removeViewAt(index);
        parent.addView(frame, index, rv.getLayoutParams());
        frame.addView(rv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = LayoutInflater.from(rv.getContext()).inflate(layoutRes, frame, false);
        emptyView.setVisibility(View.GONE);
        frame.addView(emptyView);
    }
}
