/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the entity interface that
 * multi-type lists implement. Only the member that the code calls.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type of this item in a multi-type adapter. */
    int getItemType();
}
