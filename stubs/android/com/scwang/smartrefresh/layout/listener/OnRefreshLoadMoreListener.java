// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout.listener),
// written from the app's calls only; not the library's code.
package com.scwang.smartrefresh.layout.listener;

/** Both callbacks in one listener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
