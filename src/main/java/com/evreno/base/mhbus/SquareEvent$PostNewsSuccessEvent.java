package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 发表动态成功事件
 */
public class SquareEvent$PostNewsSuccessEvent extends BaseBusEvent {
}
