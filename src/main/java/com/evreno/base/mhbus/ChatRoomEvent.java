package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Chat room events posted on RxBus.
 */
public class ChatRoomEvent {

    /**
     * 数据刷新Event
     */

    public static class RefreshEvent extends BaseBusEvent {
    }
}
