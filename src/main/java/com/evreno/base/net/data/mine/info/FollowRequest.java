/*
 * Pairs an int operation code with a target uid string. The operation's values are not defined
 * here, and as an int it defaults to 0 when never set.
 */
package com.evreno.base.net.data.mine.info;

import com.evreno.base.net.data.BaseBean;

public class FollowRequest extends BaseBean {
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
