package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

/**
 * 初始化个人信息 {gender}
 */
public class ProfileInitRequest extends BaseBean {

    private int gender;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
