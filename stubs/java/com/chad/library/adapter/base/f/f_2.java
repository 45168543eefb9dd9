/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the item long click
 * listener (OnItemLongClickListener). The position is the index in the adapter's data.
 */
package com.chad.library.adapter.base.f;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface f_2 {
    /** onItemLongClick; true when the long click was consumed. */
    boolean j(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
