// Stand-in for SmartRefreshLayout's RefreshLayout (the served artifact is built on the old support
// library, so it is not on the build's class path): what the app tells a refresh layout.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Loads more by itself when the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Pulling down at the top refreshes. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Pulling up at the end loads more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    /** Ends the refresh and marks that there is no more data to load. */
    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    /** Ends loading more and marks that there is no more data to load. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
