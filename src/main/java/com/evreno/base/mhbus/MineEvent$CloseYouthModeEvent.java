package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 关闭青少年模式事件
 */

public class MineEvent$CloseYouthModeEvent extends BaseBusEvent {
}
