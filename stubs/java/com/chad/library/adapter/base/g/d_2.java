/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the marker an adapter
 * implements to get a drag module (DraggableModule; see BaseQuickAdapter.g0()).
 */
package com.chad.library.adapter.base.g;

public interface d_2 {
}
