/*
 * Carries a real id and a real name. Both setters return this, so a request can be built in one
 * chained expression such as new RealNameRequest().setRealId(a).setRealName(b).
 */
package com.evreno.base.net.data.mine;

import com.evreno.base.net.data.BaseBean;

public class RealNameRequest extends BaseBean {
    private String realId;
    private String realName;

    public String getRealId() {
        return realId;
    }

    public String getRealName() {
        return realName;
    }

    public RealNameRequest setRealId(String realId) {
        this.realId = realId;
        return this;
    }

    public RealNameRequest setRealName(String realName) {
        this.realName = realName;
        return this;
    }
}
