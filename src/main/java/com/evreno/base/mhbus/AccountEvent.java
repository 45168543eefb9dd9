/*
 * Holds one event type that carries a third-party login result, its login type and its
 * authorization code, set once in the constructor and read through getters.
 */
package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Account events posted on RxBus.
 */
public class AccountEvent {

    /**
     * 第三方登陆获取到信息事件
     */

    public static class ThirdLoginEvent extends BaseBusEvent  {
        private String loginType;

        private String authCode;


        public ThirdLoginEvent(String loginType, String authCode) {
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
}
