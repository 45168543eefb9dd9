/*
 * Request body that changes one setting, named by a string code, to an int state; a new request
 * starts with state 0.
 */
package com.evreno.base.net.data.mine.setting;

import com.evreno.base.net.data.BaseBean;

/**
 * 修改一项设置 {code, state}；state 1 开，0 关
 */
public class EditSettingRequest extends BaseBean {

    private String code;
    private int state;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
