package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 登录成功事件
 */

public class RCEvent$LoginSuccess extends BaseBusEvent {
}
