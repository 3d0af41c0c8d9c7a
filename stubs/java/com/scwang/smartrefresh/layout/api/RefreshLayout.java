// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);
}
