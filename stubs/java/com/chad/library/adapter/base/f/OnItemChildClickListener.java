/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the listener for clicks
 * on the child views registered with addChildClickViewIds. The position is the index in the data.
 */
package com.chad.library.adapter.base.f;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
