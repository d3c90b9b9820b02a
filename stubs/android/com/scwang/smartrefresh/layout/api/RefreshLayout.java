// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
// written from the app's calls only; not the library's code.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * What the app's listeners receive: a layout whose refresh / load-more can be closed.
 */
public interface RefreshLayout {

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Closes the header of a running refresh. */
    RefreshLayout finishRefresh();

    /** Closes the footer of a running load-more. */
    RefreshLayout finishLoadMore();

    /** Closes the footer and stops further load-more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Starts a refresh as if the user had pulled; false when one is already running. */
    boolean autoRefresh();
}
