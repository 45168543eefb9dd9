package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 刷新表白墙事件
 */

public class SystemEvent$RefreshLoveWallEvent extends BaseBusEvent {
}
