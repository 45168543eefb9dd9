/*
 * Holds the state of the single current call: peer user, apply response, call type, numeric state,
 * connected flag and an elapsed-seconds counter. CallLauncher fills it when a call is applied.
 * startTimer counts seconds and pushes each count to the registered TickListeners. endCall shuts
 * down the RTC engine and the sound, may post a comment event, stops the call on the server and
 * then resets.
 */
package com.evreno.base.call.call;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evreno.base.mhbus.ChatEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.chat.ApplyChatResponse;
import com.evreno.base.net.data.chat.UserInfoBean;

import app.rtc.RtcManager;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CallManager {
    private static int timeoutMillis = 60 * 1000;
    private static CallManager instance;
    // 当前通话状态
    private int state;
    // 是否已经是通话状态
    private boolean connected;
    // 当前通话的对方信息
    private UserInfoBean peerUser;
    // 通话计时器
    private CountDownTimer timer;
    // 当前通话的相关信息
    private ApplyChatResponse chatResponse;
    //将要拨号的类型
    private int callType;

    private int elapsedSeconds;
    /**
     * Listeners are kept in the order they were added, and duplicates are allowed; removeListener
     * drops only the first match.
     */
    private List<TickListener> listeners = new ArrayList<>();

    public interface TickListener {
        void onTick(int elapsedSeconds, String formatted);
    }

    public static CallManager getInstance() {
        if (CallManager.instance == null) {
            CallManager.instance = new CallManager();
        }
        return CallManager.instance;
    }

    private void checkState() {
        if (this.state == 3 && !this.connected && TextUtils.isEmpty(chatResponse.getCallRecId())) {
        }
    }

    public void removeListener(TickListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Clears state, elapsed time, peer and timer, but leaves chatResponse, connected and callType
     * as they were.
     */
    public void reset() {
        this.state = 0;
        this.elapsedSeconds = 0;
        this.peerUser = null;
        this.stopTimer();
    }

    public void stopTimer() {
        if (this.timer == null) {
            return;
        }
        this.timer.cancel();
        // elapsedSeconds is zeroed here only when a timer existed; reset zeroes it either way.
        this.timer = null;
        this.elapsedSeconds = 0;
    }

    public ApplyChatResponse getChatResponse() {
        return chatResponse;
    }

    public int getState() {
        return this.state;
    }

    public UserInfoBean getPeerUser() {
        return this.peerUser;
    }

    public int getCallType() {
        return callType;
    }

    public void endCall() {

        if (RtcManager.engine != null) {
            RtcManager.engine.disableAudio();
        }
        if (RtcManager.engine != null) {
            RtcManager.engine.disableVideo();
        }
        if (RtcManager.engine != null) {
            RtcManager.engine.leaveChannel();
        }
        //停止播放电话呼叫音效
        AVChatSoundPlayer.getInstance().stop();

        // A comment event is posted only for a connected call in state 3 that lasted at least 20
        // seconds; it must run before reset, which nulls peerUser.
        if (isConnected() && elapsedSeconds >= 20 && state == 3) {
            RxBus.getInstance().post(new ChatEvent.CallCommentEvent(
                    chatResponse.getCallRecId(),
                    peerUser.getUsername(),
                    peerUser.getUid(),
                    peerUser.getAvatarSrc()));
        }
        // cancelCall reads the record id from chatResponse, which stays set after reset.
        CallLauncher.getInstance().cancelCall();

        RxBus.getInstance().post(new ChatEvent.CallVoiceEvent(1));

        reset();
    }

    public boolean isConnected() {
        return this.connected;
    }

    public void addListener(TickListener listener) {
        this.listeners.add(listener);
    }


    public void setChatResponse(ApplyChatResponse chatResponse) {
        this.chatResponse = chatResponse;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setPeerUser(UserInfoBean peerUser) {
        this.peerUser = peerUser;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void startTimer() {
        this.stopTimer();
        this.checkState();
        if (this.timer == null) {
            // Ticks once a second for 60 seconds. onFinish restarts the same timer without zeroing
            // elapsedSeconds, so counting runs past a minute until stopTimer.
            this.timer = new CountDownTimer(timeoutMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    elapsedSeconds++;
                    for (TickListener listener : listeners) {
                        // Example: after 75 ticks, listeners get 75 and
                        // DateUtils.formatDuration(75).
                        listener.onTick(elapsedSeconds, DateUtils.formatDuration(elapsedSeconds));
                    }
                }

                @Override
                public void onFinish() {
                    timer.start();
                }
            };
        }
        this.timer.start();
    }
}
