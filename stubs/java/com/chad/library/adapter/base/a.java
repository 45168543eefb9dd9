/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): BaseMultiItemQuickAdapter
 * under the short name some callers import.
 */
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class a<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {

    public a(List<T> data) {
        super(data);
    }

    public a() {
        super();
    }
}
