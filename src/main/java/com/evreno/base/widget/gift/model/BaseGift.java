/*
 * Base for gift display items that stores a start timestamp and an order number. The start time
 * set through setStartTime is what getEndTime returns, and compareTo orders items by that value,
 * earlier first.
 */
package com.evreno.base.widget.gift.model;

import com.evreno.gift.model.GiftItem;

public abstract class BaseGift implements GiftItem, Cloneable {

    private long timestamp;
    private int order;

    @Override
    public void setStartTime(long startTime) {
        this.timestamp = startTime;
    }

    @Override
    public void setLevel(int level) {

    }

    @Override
    public int compareTo(GiftItem o) {
        // Difference of the end times cast to int; e.g. 1000 against 1500 gives -500, so the first
        // item sorts ahead.
        return (int) (getEndTime() - o.getEndTime());
    }

    /**
     * Shallow copy through Object.clone, which succeeds because the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getOrder() {
        return order;
    }

    @Override
    public long getEndTime() {
        return timestamp;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
