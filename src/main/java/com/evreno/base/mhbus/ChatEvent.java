/*
 * Defines three call-related RxBus event types, each filled in its constructor and read through
 * getters. One carries a call state change as a numeric type with an optional message. Another
 * carries an incoming call's info object, and the third carries what is needed to rate a finished
 * call.
 */
package com.evreno.base.mhbus;

import com.evreno.base.net.data.ry.CusomCallInfo;
import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Call events posted on RxBus.
 */
public class ChatEvent {

    /**
     * 通话状态事件: type 1 ends the call, type 2 asks to leave the call screen.
     */
    public static class CallVoiceEvent extends BaseBusEvent {
        private int type;
        /**
         * Stays null when the one-argument constructor is used.
         */
        private String message;

        public CallVoiceEvent(int type) {
            this.type = type;
        }

        public CallVoiceEvent(int type, String message) {
            this.type = type;
            this.message = message;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 收到语音视频通话消息事件
     */
    public static class CallEvent extends BaseBusEvent {
        /**
         * Only the constructor sets this, so receivers get the same info object that was posted.
         */
        private CusomCallInfo cusomCallInfo;

        public CallEvent(CusomCallInfo cusomCallInfo) {
            this.cusomCallInfo = cusomCallInfo;
        }

        public CusomCallInfo getCusomCallInfo() {
            return cusomCallInfo;
        }
    }

    /**
     * 通话结束评价事件: the call record id and the other user's name, id and avatar.
     */
    public static class CallCommentEvent extends BaseBusEvent {
        /**
         * All four values are set only by the constructor and have no setters, so an event keeps
         * what it was posted with.
         */
        private String callerId;
        private String userName;
        private String userId;
        private String avater;

        public CallCommentEvent(String callerId, String userName, String userId, String avater) {
            this.callerId = callerId;
            this.userName = userName;
            this.userId = userId;
            this.avater = avater;
        }

        public String getCallerId() {
            return callerId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvater() {
            return avater;
        }
    }
}
