/*
 * Request body for sending an SMS code; until set, phone is null and smsType is 0, which matches
 * neither documented type.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

/**
 * 发送短信验证码 {phone, smsType}；smsType 1 登录，2 绑定手机
 */
public class GetVerificationCodeRequest extends BaseBean {

    private String phone;
    private int smsType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
