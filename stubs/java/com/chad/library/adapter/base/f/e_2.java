/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the drag listener
 * (OnItemDragListener). The callers' code shows a = drag end and c = drag start.
 */
package com.chad.library.adapter.base.f;

import androidx.recyclerview.widget.RecyclerView;

public interface e_2 {
    /** onItemDragEnd */
    void a(RecyclerView.ViewHolder viewHolder, int pos);

    /** onItemDragMoving */
    void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /** onItemDragStart */
    void c(RecyclerView.ViewHolder viewHolder, int pos);
}
