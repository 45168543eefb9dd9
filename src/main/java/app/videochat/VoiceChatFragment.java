/*
 * Runs the screen for a one-to-one voice call, for both the calling and the called side, using
 * Agora RTC for audio and Agora RTM for signalling. initAfterLayout binds the views, reads the
 * peer user from the CallManager singleton, hooks into the shared RtcManager engine, then lets
 * updateCallState draw the screen for CallManager's current state. State 1 (waiting for the other
 * side) joins the RTC channel, loops a connecting sound and starts RTM login; state 2 (incoming
 * invitation) rings; state 3 shows the in-call controls. RTM login leads to an RTM channel join
 * and then to the server startCall request. The RTC event handler moves the call to state 3 when a
 * remote user joins and ends it when one goes offline, while channel ids, the call record id and
 * the state all live in CallManager.
 */
package app.videochat;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreno.base.call.call.AVChatSoundPlayer;
import com.evreno.base.call.call.CallManager;
import com.evreno.base.mhbus.ChatEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.base.net.data.mine.info.FollowRequest;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.common.widget.ToastUtils;
import com.evreno.widget.user.GenderAndAgeView;
import com.evreno.widget.user.Level;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.rtc.RtcManager;
import app.router.ChatRouter;
import app.ui.BaseViewActivity;
import app.main.base.util.ResourceUtils;
import app.config.RtcConfig;
import app.resource2.CallIds;
import app.resource2.CallLayouts;
import app.resource2.StringRes;
import app.resource2.StringRes2;
import app.image.ImageLoader;
import app.util.LogUtils;

import app.permission.rx.PermissionRequest;

import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * describe Voice call
 */
public class VoiceChatFragment extends BaseViewActivity implements CallManager.TickListener {

    /**
     * All view fields below are bound in initAfterLayout and stay null until it runs, so no method
     * that touches them may be called before the layout is ready.
     */
    private ImageView backgroundImage;
    private ImageView minimizeButton;
    private ImageView moreButton;
    private CircleImageView avatarView;
    private TextView appreciateView;
    private TextView nameText;
    private VipView vipView;
    private GenderAndAgeView genderAgeView;
    private Level levelView;
    private TextView callTimeText;
    private TextView statusText;
    private LinearLayout callStartLayout;
    private ImageView cancelButton;
    private LinearLayout acceptCallLayout;
    private ImageView refuseButton;
    private ImageView acceptButton;
    private LinearLayout callingStatusLayout;
    private ImageView sendGiftButton;
    private ImageView stopCallButton;
    private ImageView muteMineButton;
    private ImageView loudOtherButton;
    /**
     * 声网引擎
     */
    private RtcEngine rtcEngine;
    /**
     * Created anew by every loginRtmClient call and logged out in releaseResources and onDestroy;
     * null until the first login attempt.
     */
    private RtmClient rtmClient;
    /**
     * Set by joinRtmChannel once login succeeds; releaseRtmChannel resets it to null so that a
     * later release does nothing.
     */
    private RtmChannel rtmChannel;
    /**
     * Set only through newInstance. The layout shown is driven by CallManager's state, not by this
     * flag; the flag only decides whether state 3 starts the call timer.
     */
    private boolean outgoing;
    private UserInfoBean userInfo;
    private boolean muted = false; // 麦克风静音状态
    private boolean speakerOn = false; // 扬声器开启状态
    /**
     * Stays null unless an outgoing join in state 1 succeeds; the null checks in state 3 and
     * releaseResources depend on that.
     */
    private IAudioEffectManager audioEffectManager;

    /**
     * Creates the RTM client with the configured app id and logs in; on success the chain
     * continues in joinRtmChannel. Nearly every client listener callback only logs or does
     * nothing.
     */
    private void loginRtmClient() {
        rtmClient = RtmClient.createInstance(activity, RtcConfig.getAppId(), new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
                Log.d("TAG", "Connection state changes to " + state + " reason: " + reason);
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
                Log.d("TAG", "Message received  from " + peerId + message.getText());
            }

            @Override
            public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

            }

            @Override
            public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

            }

            @Override
            public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

            }

            @Override
            public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

            }
        });
        // A null token is passed, and login runs under the stored user id. On success the call
        // channel is joined; on failure the call is ended and startCall is never sent.
        rtmClient.login(null, AppPrefs.getUserId(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                joinRtmChannel();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // Login failed
                endFailedCall();
            }
        });
    }

    private void joinRtmChannel() {
        // The channel name comes from the chat response held by CallManager, so the response must
        // already be set before login succeeds.
        rtmChannel =
                rtmClient.createChannel(CallManager.getInstance().getChatResponse().getRtmChannelId(),
                        new RtmChannelListener() {
                            @Override
                            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                            }

                            @Override
                            public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

                            }

                            @Override
                            public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

                            }

                            @Override
                            public void onMemberJoined(RtmChannelMember member) {

                            }

                            @Override
                            public void onMemberLeft(RtmChannelMember member) {
                            }

                            @Override
                            public void onAttributesUpdated(List<RtmChannelAttribute> list) {
                            }

                            @Override
                            public void onMemberCountUpdated(int count) {
                            }

                        });
        // The server is told the call has started only after the RTM channel join succeeds, so a
        // failed login or join never reaches startCall.
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Join channel success
                System.out.println("KaiMorrow Join Success");
                // The call record id from the same chat response identifies the call on the
                // server.
                ServiceLocator.getInstance().getChatApi().startCall(CallManager.getInstance().getChatResponse().getCallRecId(), new ErrorSubscriber<Object>() {
                    @Override
                    protected void onApiError(int code, String message) {
                        // The parent handling runs first; then a CallVoiceEvent with code 1 and
                        // the server's message is posted on RxBus for other listeners.
                        super.onApiError(code, message);
                        System.out.println("KaiMorrow start Call Error");
                        LogUtils.printTaggedObject("VoiceChatFragment", "服务器通话订单失败:" + message);
                        RxBus.getInstance().post(new ChatEvent.CallVoiceEvent(1, message));
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        System.out.println("KaiMorrow start Call Success");
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // Join channel failed
                endFailedCall();
            }
        });

    }

    /**
     * An RTM login or channel join failed: tells the user and ends the call.
     */
    private void endFailedCall() {
        // RTM login and join failures call this from SDK callbacks, so the toast and endCall are
        // posted to the UI thread.
        activity.runOnUiThread(() -> {
            ToastUtils.postShortToast("语音通话连接失败，请稍后再试");
            CallManager.getInstance().endCall();
        });
    }

    /**
     * The channel is left with no result callback and then released. Both releaseResources and
     * onDestroy call this, and nulling the field makes the second call skip.
     */
    private void releaseRtmChannel() {
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
    }

    /**
     * The instance is built with the no-argument constructor and the flag is set on the field
     * directly.
     */
    public static VoiceChatFragment newInstance(boolean outgoing) {
        VoiceChatFragment fragment = new VoiceChatFragment();
        fragment.outgoing = outgoing;
        return fragment;
    }

    /**
     * Stops and unloads effect 1010, unregisters the RTC handler and the tick listener, logs out
     * of RTM and releases the channel. onDestroy repeats every step of this except the effect
     * cleanup.
     */
    public void releaseResources() {
        if (audioEffectManager != null) {
            audioEffectManager.stopEffect(1010);
            audioEffectManager.unloadEffect(1010);
        }
        RtcManager.eventHandler.removeHandler(eventHandler);
        CallManager.getInstance().removeListener(this);
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
        releaseRtmChannel();
    }

    /**
     * Uses the engine shared through RtcManager rather than creating one. It must run before
     * updateCallState, because state 1 joins the channel through rtcEngine. A new handler is built
     * on each call and added to RtcManager's handler list.
     */
    public void initRtcEngine() {
        rtcEngine = RtcManager.engine;
        rtcEngine.setClientRole(1);
        rtcEngine.setAudioProfile(4, 3);
        rtcEngine.enableAudio();
        // 处理声网事件
        eventHandler = new AgoraEventHandler();
        RtcManager.eventHandler.addHandler(eventHandler);
    }

    /**
     * Uses the peer's avatar as the background image, so userInfo must already be read from
     * CallManager.
     */
    public void loadAvatar() {
        ImageLoader.loadTransparent(activity, userInfo.getAvatarSrc(), backgroundImage);
    }

    @Override
    public int getLayoutId() {
        return CallLayouts.fragment_voice_chat;
    }

    /**
     * Redraws the screen from CallManager's state, and states 1 and 3 also drive audio and
     * signalling. Any other state value falls through the switch and changes nothing.
     */
    public void updateCallState() {
        switch (CallManager.getInstance().getState()) {
            case 1:
                callTimeText.setVisibility(View.GONE);
                statusText.setText("正在等待对方接受邀请...");
                statusText.setVisibility(View.VISIBLE);
                minimizeButton.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                callStartLayout.setVisibility(View.VISIBLE);
                acceptCallLayout.setVisibility(View.GONE);
                callingStatusLayout.setVisibility(View.GONE);
                // 加入声网频道，0 表示成功
                int rtcRoomJoinState = rtcEngine.joinChannel("", CallManager.getInstance().getChatResponse().getRtcChannelId(), "", Integer.parseInt(AppPrefs.getUserId()));
                if (rtcRoomJoinState == 0) {
                    // The connecting sound is effect 1010 with a loop count of -1. It keeps
                    // playing until state 3 or releaseResources stops and unloads it, and is
                    // skipped when the resource lookup returns null.
                    audioEffectManager = rtcEngine.getAudioEffectManager();
                    String connectingUri;
                    if ((connectingUri = ResourceUtils.getString(activity, StringRes.avchat_connecting)) != null)
                        audioEffectManager.playEffect(1010, connectingUri, -1, 1.0, 0.0, 100.0, false);
                    // RTM login starts only after a successful RTC join, and any exception it
                    // throws is caught here, so the screen stays in the waiting layout.
                    try {
                        loginRtmClient();
                    } catch (Exception ignored) {
                    }
                } else {
                    // A non-zero return from joinChannel is shown in the toast, so a return of -2
                    // reads "[-2]", and RTM login is not attempted.
                    ToastUtils.postShortToast("拨打失败，错误码["+rtcRoomJoinState+"]");
                }
                break;
            case 2:
                callTimeText.setVisibility(View.GONE);
                statusText.setText("邀请你进行语音通话...");
                statusText.setVisibility(View.VISIBLE);
                minimizeButton.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                callStartLayout.setVisibility(View.GONE);
                acceptCallLayout.setVisibility(View.VISIBLE);
                callingStatusLayout.setVisibility(View.GONE);
                // The call is marked as not connected while the ringer plays; the ring is stopped
                // in state 3.
                CallManager.getInstance().setConnected(false);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
                break;
            case 3:
                // Stops the connecting sound if state 1 started it; on the called side
                // audioEffectManager is null and this is skipped.
                if (audioEffectManager != null) {
                    audioEffectManager.stopEffect(1010);
                    audioEffectManager.unloadEffect(1010);
                }

                // Only the called side starts the timer here. The first onTick then swaps the
                // status text for the time text, which this case leaves hidden.
                if (!outgoing)
                    CallManager.getInstance().startTimer();
                minimizeButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);
                callStartLayout.setVisibility(View.GONE);
                acceptCallLayout.setVisibility(View.GONE);
                callingStatusLayout.setVisibility(View.VISIBLE);
                // Reapplies the current speaker choice, which stays false unless the speaker
                // button was tapped earlier.
                rtcEngine.setEnableSpeakerphone(speakerOn);
                AVChatSoundPlayer.instance().stop();
                break;
        }
    }

    public void initData() {
        // The follow button is hidden when the relation is 1 or 3 and shown for any other value,
        // so relation 2 shows it. A successful follow in onClick sets the relation to 1.
        appreciateView.setVisibility(userInfo.getRelation() == 1 || userInfo.getRelation() == 3 ? View.GONE : View.VISIBLE);
        ImageLoader.load(activity, userInfo.getAvatarSrc(), avatarView);
        nameText.setText(userInfo.getUsername());
        genderAgeView.setGenderAndAge(userInfo.getGender(), userInfo.getAge());
        levelView.setLevel(userInfo.getLevel());
        // The VIP badge appears only when VIP info is present; otherwise it is hidden rather than
        // left at its layout default.
        if (userInfo.getVipInfo() != null) {
            vipView.setVipLevel(userInfo.getVipInfo());
            vipView.setVisibility(View.VISIBLE);
        } else {
            vipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the view id picks the branch; an id
        // matching no branch is ignored here.
        super.onClick(v);
        if (v.getId() == CallIds.iv_minize_dialog) {
            // Minimizing only posts a CallVoiceEvent with code 2; the call itself keeps running.
            RxBus.getInstance().post(new ChatEvent.CallVoiceEvent(2));
        } else if (v.getId() == CallIds.iv_more) {
            ToastUtils.postShortToast("举报");
        } else if (v.getId() == CallIds.tv_appreciate) {
            FollowRequest request = new FollowRequest();
            request.setTargetUid(userInfo.getUid());
            request.setOperation(1);
            // On success the button is hidden and the updated user is written back to CallManager,
            // so its copy matches this screen.
            ServiceLocator.getInstance().getProfileApi().followUser(request, new ErrorSubscriber<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    appreciateView.setVisibility(View.GONE);
                    userInfo.setRelation(1);
                    CallManager.getInstance().setPeerUser(userInfo);
                }
            });
        } else if (v.getId() == CallIds.iv_cancel || v.getId() == CallIds.iv_refuse) {
            //挂断电话（被叫点拒绝，主叫点挂断）
            CallManager.getInstance().endCall();
        } else if (v.getId() == CallIds.iv_accept) {//同意电话
            // Builds the permission list at runtime: on API 28 it holds four entries, while on
            // Android Q (API 29) and later storage is left out and it holds three.
            List<String> ps = new ArrayList<>();
            ps.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                ps.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ps.add(Manifest.permission.RECORD_AUDIO);
            ps.add(Manifest.permission.CAMERA);
            PermissionRequest permissions = new PermissionRequest(activity);
            permissions.request(ps.toArray(new String[ps.size()])).subscribe(result -> {
                // The request yields one boolean for the whole list; false shows a toast and
                // returns without joining, so the call stays in state 2.
                if (!result) {
                    ToastUtils.showResToast(StringRes2.str_phone_auth);
                    return;
                }
                // Joins with the same empty token and numeric uid as state 1. The state is set to
                // 3 before updateCallState so the in-call case runs, and that case does not join
                // again.
                int rtcRoomJoinState = rtcEngine.joinChannel("", CallManager.getInstance().getChatResponse().getRtcChannelId(), "", Integer.parseInt(AppPrefs.getUserId()));
                if (rtcRoomJoinState == 0) {
                    CallManager.getInstance().setState(3);
                    updateCallState();
                    // Unlike state 1, this RTM login has no surrounding try/catch.
                    loginRtmClient();
                } else {
                    ToastUtils.postShortToast("语音接听失败，请稍后再试");
                }

            });
        } else if (v.getId() == CallIds.iv_stop_call) {
            //挂断电话
            CallManager.getInstance().endCall();
        } else if (v.getId() == CallIds.iv_mute_mine) {
            // Each tap flips the flag: the first tap mutes the local microphone and selects the
            // button, the second unmutes and deselects it.
            muted = !muted;
            rtcEngine.muteLocalAudioStream(muted);
            muteMineButton.setSelected(muted);
        } else if (v.getId() == CallIds.iv_loud_other) {
            // Each tap flips the speaker flag and the button's selected look together; state 3
            // reapplies the flag whenever it redraws.
            speakerOn = !speakerOn;
            rtcEngine.setEnableSpeakerphone(speakerOn);
            loudOtherButton.setSelected(speakerOn);
        } else if (v.getId() == CallIds.iv_send_gift) {
            ChatRouter.sendGift(getActivity(), userInfo.getUid(), userInfo.getUsername(), 13);
        }
    }

    /**
     * Runs the same cleanup as releaseResources except the effect stop and unload, after the base
     * class's own onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RtcManager.eventHandler.removeHandler(eventHandler);
        CallManager.getInstance().removeListener(this);
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
        releaseRtmChannel();
    }

    /**
     * Set in initRtcEngine and removed from RtcManager's handler list in releaseResources and
     * onDestroy.
     */
    protected AgoraEventHandler eventHandler;

    /**
     * View binding comes first, so updateCallState can draw into the views. userInfo is read
     * before initData and loadAvatar, which both use it, and initRtcEngine runs before
     * updateCallState, which may join the channel.
     */
    @Override
    public void initAfterLayout() {
        backgroundImage = (ImageView) findView(CallIds.iv_background);
        vipView = (VipView) findView(CallIds.vip_info);
        minimizeButton = (ImageView) findView(CallIds.iv_minize_dialog);
        moreButton = (ImageView) findView(CallIds.iv_more);
        avatarView = (CircleImageView) findView(CallIds.civ_photo);
        appreciateView = (TextView) findView(CallIds.tv_appreciate);
        nameText = (TextView) findView(CallIds.tv_name);
        genderAgeView = (GenderAndAgeView) findView(CallIds.user_info);
        levelView = (Level) findView(CallIds.user_level);
        callTimeText = (TextView) findView(CallIds.tv_call_time);
        statusText = (TextView) findView(CallIds.tv_status);
        callStartLayout = (LinearLayout) findView(CallIds.ll_call_start);
        cancelButton = (ImageView) findView(CallIds.iv_cancel);
        acceptCallLayout = (LinearLayout) findView(CallIds.ll_accept_call);
        refuseButton = (ImageView) findView(CallIds.iv_refuse);
        acceptButton = (ImageView) findView(CallIds.iv_accept);
        callingStatusLayout = (LinearLayout) findView(CallIds.ll_calling_status);
        sendGiftButton = (ImageView) findView(CallIds.iv_send_gift);
        stopCallButton = (ImageView) findView(CallIds.iv_stop_call);
        muteMineButton = (ImageView) findView(CallIds.iv_mute_mine);
        loudOtherButton = (ImageView) findView(CallIds.iv_loud_other);
        minimizeButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        appreciateView.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        stopCallButton.setOnClickListener(this);
        muteMineButton.setOnClickListener(this);
        loudOtherButton.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);
        userInfo = CallManager.getInstance().getPeerUser();
        initRtcEngine();
        initData();
        updateCallState();
        CallManager.getInstance().addListener(this);
        loadAvatar();
    }

    /**
     * The first tick hides the status text and shows the time text; after that the status is
     * already hidden, so later ticks only set the text.
     */
    @Override
    public void onTick(int second, String formattedTime) {
        if (statusText.getVisibility() == View.VISIBLE) {
            statusText.setVisibility(View.GONE);
            callTimeText.setVisibility(View.VISIBLE);
        }
        callTimeText.setText(formattedTime);
    }

    /**
     * Engine callbacks that touch the screen or CallManager are posted to the UI thread through
     * activity.
     */
    public class AgoraEventHandler extends io.agora.rtc.IRtcEngineEventHandler {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Log.d("VoiceChatFragment", "onJoinChannelSuccess" + uid);
            // The uid is compared with the stored user id parsed as an int, the same value passed
            // to joinChannel.
            if (uid == Integer.parseInt(AppPrefs.getUserId())) {
                LogUtils.printObject("onJoinChannelSuccess:" + uid);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Log.d("VoiceChatFragment", "onUserJoined" + uid);
            // Any remote user joining moves the call to state 3. This is how the calling side
            // leaves its waiting layout and stops the connecting sound.
            activity.runOnUiThread(() -> {
                CallManager.getInstance().setState(3);
                updateCallState();
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Log.d("VoiceChatFragment", "onUserOffline+1" + uid);
            // When a remote user leaves, the local side leaves the RTC channel first if the engine
            // is set, then ends the call through CallManager.
            activity.runOnUiThread(() -> {
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                }
                CallManager.getInstance().endCall();
            });
        }
    }
}
