package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 数据刷新Event
 */

public class ChatRoomEvent$RefreshEvent extends BaseBusEvent {
}
