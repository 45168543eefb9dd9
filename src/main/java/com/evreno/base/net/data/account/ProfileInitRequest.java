/*
 * Request body for first-time profile setup made of plain fields with getters and setters; the
 * birthday goes as a string whose format is left to the caller, and an unset gender is 0.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

/**
 * 初始化个人信息 {gender, username, birthday}
 */
public class ProfileInitRequest extends BaseBean {

    private int gender;
    private String username;
    private String birthday;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
