/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the item click listener
 * (OnItemClickListener). The position is the index in the adapter's data.
 */
package com.chad.library.adapter.base.f;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    /** onItemClick */
    void s(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
