package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 退出应用事件
 */

public class SystemEvent$ExitAppEvent extends BaseBusEvent {
}
