/*
 * Carries one block-list change: an int operation code applied to the user named by targetUid.
 * Both are set through plain setters and stay 0 and null if never set.
 */
package com.evreno.base.net.data.mine.setting;

import com.evreno.base.net.data.BaseBean;

public class BlockRelationRequest extends BaseBean {

    private int operation;
    private String targetUid;

    public int getOperation() {
        return operation;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

}
