/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the marker an adapter
 * implements to get a load-more module (see BaseQuickAdapter.q0()).
 */
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
