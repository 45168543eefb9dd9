package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 登录事件
 */

public class RCEvent$LoginEvent extends BaseBusEvent {
}
