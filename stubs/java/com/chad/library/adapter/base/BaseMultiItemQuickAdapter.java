/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the adapter whose rows
 * take their layout from the item's type (MultiItemEntity.getItemType), registered with addItemType.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    public BaseMultiItemQuickAdapter() {
        this(null);
    }

    /** addItemType: rows of this type use this layout. */
    protected void T0(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected void addItemType(int type, int layoutResId) {
        T0(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return d0().get(position).getItemType();
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout for view type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
