// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a SwipeRefreshLayout around one content view that also loads more when its RecyclerView is scrolled to the end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Fully qualified: SwipeRefreshLayout's own OnRefreshListener would shadow an import.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean loadingMore;
    private boolean disableContentWhenLoading;
    private RecyclerView content;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only a scroll down that reaches the end loads more; layout passes report dy 0.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pull-down gesture starts a refresh just as autoRefresh does.
        super.setOnRefreshListener(this::notifyRefresh);
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    /**
     * Shows the spinner and calls the refresh listener from the message queue. Refused (false)
     * while a refresh is already running.
     */
    @Override
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        post(this::notifyRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            setRefreshing(false);
        }
    }

    private void loadMore() {
        if (enableLoadMore && !noMoreData && !loadingMore && !isRefreshing() && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            content = findRecyclerView(this);
            if (content != null) {
                content.addOnScrollListener(endListener);
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallows touches while a refresh or load is running, if the caller asked for that.
        if (disableContentWhenLoading && (isRefreshing() || loadingMore)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
