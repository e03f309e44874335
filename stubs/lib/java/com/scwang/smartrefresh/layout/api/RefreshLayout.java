/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves
 * for the support library: the refresh layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Declares only five of the many methods of SmartRefreshLayout's RefreshLayout.
 */
public interface RefreshLayout {

    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);
}
