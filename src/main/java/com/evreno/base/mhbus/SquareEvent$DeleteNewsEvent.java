package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Carries the list position of the deleted news item. The setter lets one instance be reused with
 * a new position.
 */
public class SquareEvent$DeleteNewsEvent extends BaseBusEvent {
    private int deleteNewsPosition;

    public SquareEvent$DeleteNewsEvent(int deleteNewsPosition) {
        this.deleteNewsPosition = deleteNewsPosition;
    }

    public int getDeleteNewsPosition() {
        return deleteNewsPosition;
    }

    public void setDeleteNewsPosition(int deleteNewsPosition) {
        this.deleteNewsPosition = deleteNewsPosition;
    }
}
