package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 第三方登陆获取到信息事件
 */

public class AccountEvent$ThirdLoginEvent extends BaseBusEvent  {
    private String loginType;

    private String authCode;


    /**
     * Carries the login type and auth code obtained from a third-party login.
     */
    public AccountEvent$ThirdLoginEvent(String loginType, String authCode) {
        this.loginType = loginType;
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getLoginType() {
        return loginType;
    }
}
