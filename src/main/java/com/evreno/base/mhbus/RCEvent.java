package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * IM login events posted on RxBus.
 */
public class RCEvent {

    /**
     * 登录事件
     */

    public static class LoginEvent extends BaseBusEvent {
    }

    /**
     * 登录成功事件
     */

    public static class LoginSuccess extends BaseBusEvent {
    }
}
