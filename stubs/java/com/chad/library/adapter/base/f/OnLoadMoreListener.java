/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): called when the list
 * reaches its end and the next page should be loaded.
 */
package com.chad.library.adapter.base.f;

public interface OnLoadMoreListener {
    void onLoadMore();
}
