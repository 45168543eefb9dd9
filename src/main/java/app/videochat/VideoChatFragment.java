/*
 * Runs a one-to-one video call screen on top of an RTC engine for audio and video and an RTM
 * client for signalling. initAfterLayout binds the views and reads the peer user, then sets up the
 * shared camera and its beauty preprocessor before creating the engine with a CustomVideoSource.
 * refreshCallState applies the layout for CallManager's current state, and state 3 is reached
 * either from the accept button or when the engine first reports a remote user. After any RTM
 * login, a successful RTM channel join asks the server to start the call record. Engine and RTM
 * callbacks reach views only through activity.runOnUiThread, and failures end the call through
 * CallManager.endCall.
 */
package app.videochat;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.faceunity.nama.ui.FaceUnityView;
import com.evreno.base.call.call.AVChatSoundPlayer;
import com.evreno.base.call.call.CallManager;
import com.evreno.base.mhbus.ChatEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.base.net.data.mine.info.FollowRequest;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.base.widget.effect.SendGiftDialog;
import com.evreno.common.widget.ToastUtils;
import com.evreno.widget.user.GenderAndAgeView;

import app.keys.AppInitializer;
import app.resource.AppPrefs;
import app.core.base.capture.BeautyPreprocessor;
import app.core.base.capture.CustomVideoSource;
import app.core.base.helper.AnimationHelper;
import app.config.RtcConfig;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseViewActivity;
import app.ui.MainApplication;
import app.ui.dialog.BaseDialogFragment;
import app.image.ImageLoader;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.resource2.DrawableRes;
import app.core.videochat.R;
import app.resource2.StringRes2;
import app.permission.rx.PermissionRequest;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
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
import java.util.concurrent.CountDownLatch;

/**
 * Screen for a one-to-one video call, driven by the shared CallManager state: 1 means this side is
 * calling out, 2 means an incoming call is ringing, and 3 means the call is connected. It
 * registers as a CallManager tick listener in initAfterLayout and removes itself in onDestroy.
 */
public class VideoChatFragment extends BaseViewActivity implements CallManager.TickListener, SensorEventListener {
    /**
     * Created in initRtcEngine and handed to RtcEngine.create; its callbacks create the remote
     * view and end the call when the peer goes offline.
     */
    protected EngineEventHandler eventHandler;
    /**
     * Stays null if creation returned null or threw; initAfterLayout then ends the call and
     * returns before refreshCallState runs.
     */
    private RtcEngine rtcEngine;
    /**
     * Serves both as the camera preview target set in initCamera and as a tap target;
     * swapVideoViews trades its layout params with remoteVideoContainer's.
     */
    private TextureView localVideoView;
    private FrameLayout remoteVideoContainer;
    private LinearLayout userInfoLayout;
    private TextView appreciateButton, nameView, statusText;
    private TextView muteButton;

    private ImageView avatarBgView;
    private CircleImageView avatarView;
    private VipView vipView;
    private GenderAndAgeView genderAgeView;
    private LinearLayout videoStatusLayout;
    private LinearLayout startVideoLayout;
    private ImageView cancelButton;
    private LinearLayout acceptLayout;
    private ImageView refuseButton;
    private ImageView acceptButton;
    private LinearLayout videoStartingLayout;
    private LinearLayout meiyanLayout;
    /**
     * Whether the user info and status bars are shown; toggleControls flips it only while the call
     * state is 3.
     */
    private boolean controlsVisible = true;

    /**
     * Null until the first remote user or stats callback; while set, setupRemoteView adds no
     * second view, and while null, swapVideoViews does nothing. onUserOffline resets it to null.
     */
    private SurfaceView remoteRenderView;
    private SurfaceView localRenderView;


    /**
     * Selects swapVideoViews' branch: when true, the next swap sizes the remote container to the
     * screen and shrinks the local view to an inset, then the flag flips to false. onClick swaps
     * on a remote tap while it is true and on a local tap while it is false; the other tap toggles
     * controls.
     */
    private boolean isRemoteLarge = true;
    /**
     * Local microphone mute state, false at start and flipped on each tv_mute tap.
     */
    private boolean isMuted;
    /**
     * Peer user taken from CallManager in initAfterLayout before initData dereferences it; the
     * gift and follow taps read its uid.
     */
    private UserInfoBean userInfo;

    /**
     * App-wide instance fetched from MainApplication; this screen sets its state listener and
     * preview, then starts capture in onStart and stops it in onStop or onDestroyView.
     */
    private CameraVideoManager cameraManager;
    private RtmClient rtmClient;
    private RtmChannel rtmChannel;
    /**
     * Taken from the camera's BeautyPreprocessor; prepare and release are submitted through
     * queueEvent rather than called on the UI thread.
     */
    private AppInitializer beautyManager;
    private SensorManager sensorManager;
    /**
     * Set in onDestroyView; onStop skips stopCapture once it is true, because onDestroyView has
     * already stopped capture.
     */
    private boolean viewDestroyed;

    /**
     * Runs only from the RTM login success callback. It creates the channel named by the chat
     * response's RTM channel id, whose listener methods are all empty, and joins it. A successful
     * join starts the server call record, and a failed join ends the call through endFailedCall.
     */
    private void joinRtmChannel() {
        rtmChannel = rtmClient.createChannel(CallManager.getInstance().getChatResponse().getRtmChannelId(), new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int i) {

            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {

            }

            @Override
            public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onMemberJoined(RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onMemberLeft(RtmChannelMember rtmChannelMember) {

            }
        });
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                System.out.println("DevTrace Join Success");
                // The server call record, keyed by the call record id, is started only after the
                // RTM channel join has succeeded.
                ServiceLocator.getInstance().getChatApi().startCall(CallManager.getInstance().getChatResponse().getCallRecId(), new ErrorSubscriber<Object>() {
                    @Override
                    protected void onApiError(int i, String msg){
                        super.onApiError(i, msg);
                        System.out.println("DevTrace start Call Error");
                        LogUtils.printTaggedObject("VideoChatFragment", "服务器通话订单失败:" + msg);
                        // A server error does not end the call here; it posts a CallVoiceEvent
                        // with code 1 and the server message on RxBus.
                        RxBus.getInstance().post(new ChatEvent.CallVoiceEvent(1, msg));
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        System.out.println("DevTrace start Call Success");
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                endFailedCall();
            }
        });
    }


    /**
     * onUserJoined and onRemoteVideoStats both call setupRemoteView, which builds the view only
     * while remoteRenderView is null. Whichever callback arrives first creates it, and later
     * calls, including the repeated stats callbacks, change nothing.
     */
    public class EngineEventHandler extends IRtcEngineEventHandler {

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            Log.d("VideoChatFragment", "onFirstRemoteVideoDecoded");
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d("VideoChatFragment", "onJoinChannelSuccess" + uid);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            super.onRemoteVideoStats(stats);
            Log.d("VideoChatFragment", "onRemoteVideoStats" + stats.uid);
            setupRemoteView(stats.uid);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Log.d("VideoChatFragment", "onUserJoined:" + uid);
            setupRemoteView(uid);
        }

        /**
         * On the UI thread it removes the remote view, leaves the RTC channel and ends the call.
         * It then clears remoteRenderView so that setupRemoteView's null check would build a fresh
         * view.
         */
        @Override
        public void onUserOffline(final int uid, int reason) {
            Log.d("VideoChatFragment", "onUserOffline");
            activity.runOnUiThread(() -> {
                if (remoteRenderView != null)  remoteVideoContainer.removeView(remoteRenderView);
                if (rtcEngine != null) rtcEngine.leaveChannel();
                CallManager.getInstance().endCall();
                remoteRenderView = null;
            });
        }
    }

    /**
     * An RTM login or channel join failed: tells the user and ends the call.
     */
    private void endFailedCall() {
        activity.runOnUiThread(() -> {
            ToastUtils.postShortToast("视频通话连接失败，请稍后再试");
            CallManager.getInstance().endCall();
        });
    }

    /**
     * If engine creation returns null, the host activity finishes. Any exception here is only
     * printed and leaves rtcEngine null; in both cases initAfterLayout then ends the call instead of
     * calling rtcEngine.setVideoSource.
     */
    private void initRtcEngine() {
        try {
            eventHandler = new EngineEventHandler();
            rtcEngine = RtcEngine.create(this.activity.getBaseContext(), RtcConfig.getAppId(), eventHandler);
            if (null == rtcEngine) {
                getActivity().finish();
                return;
            }
            // Broadcaster role lets this side publish its own audio and video, not only receive.
            rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
            // Encodes 640x360 at 15 fps with standard bitrate, locked to portrait. This is
            // separate from the camera capture settings in initCamera, which are 1280x720 at 24
            // fps.
            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            // Local video is enabled and unmuted, and remote streams default to unmuted, so video
            // can flow both ways once the channel is joined.
            rtcEngine.enableLocalVideo(true);
            rtcEngine.muteLocalVideoStream(false);
            rtcEngine.enableVideo();
            rtcEngine.setDefaultMuteAllRemoteVideoStreams(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Login uses a null token and the stored user id. The channel join is chained from the login
     * success callback because joining is only valid once logged in. On login failure, the call
     * is ended.
     */
    private void loginRtmClient() throws Exception {
        // Only connection-state changes and peer text messages are logged; the other listener
        // methods are empty.
        rtmClient = RtmClient.createInstance(activity, RtcConfig.getAppId(), new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
                Log.d("TAG", "Connection state changes to "
                        + state + " reason: " + reason);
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

        rtmClient.login(null, AppPrefs.getUserId(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                joinRtmChannel();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                endFailedCall();
            }
        });
    }

    /**
     * Wires the shared camera manager into this screen. A capture error stops capture, and the
     * beauty manager from the preprocessor drives the beauty control view. Capture is requested at
     * 1280x720 and 24 fps, with facing and mirror values of 0, previewing into localVideoView.
     */
    private void initCamera() {
        cameraManager = MainApplication.getInstance().getCameraManager();
        cameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
            @Override
            public void onFirstCapturedFrame(int width, int height) {
                Log.i("VideoChatFragment", "onFirstCapturedFrame: " + width + "x" + height);
            }

            @Override
            public void onCameraCaptureError(int error, String message) {
                Log.i("VideoChatFragment", "onCameraCaptureError: error:" + error + " " + message);
                if (cameraManager != null) {
                    cameraManager.stopCapture();
                }
            }
        });
        FaceUnityView faceunityView = (FaceUnityView) findView(R.id.fu_beauty_control);
        // The cast throws ClassCastException if the camera's preprocessor is not a
        // BeautyPreprocessor.
        BeautyPreprocessor preprocessor = (BeautyPreprocessor) cameraManager.getPreprocessor();
        beautyManager = preprocessor.getBeautyManager();
        faceunityView.setModuleManager(beautyManager);
        beautyManager.setStatusListener(new AppInitializer.StatusListener() {
            @Override
            public void onStatusChanged(int itemid, int flag) {

            }
        });
        cameraManager.setPictureSize(1280, 720);
        cameraManager.setFrameRate(24);
        cameraManager.setFacing(0);
        cameraManager.setLocalPreviewMirror(0);
        cameraManager.setLocalPreview(localVideoView);
    }

    /**
     * Because of the null check and reset, a second call does nothing; onDestroy calls it after
     * the RTM logout.
     */
    private void leaveRtmChannel() {
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
    }

    public static VideoChatFragment newInstance() {
        return new VideoChatFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_chat;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cancel while calling, stop during the call, and refuse while ringing all end the call
        // through CallManager.
        if (v.getId() == R.id.iv_cancel || v.getId() == R.id.tv_stop_call || v.getId() == R.id.iv_refuse) {
            CallManager.getInstance().endCall();
        } else if (v.getId() == R.id.iv_accept) {
            // Builds the permission list for accepting. WRITE_EXTERNAL_STORAGE is added only below
            // Android Q, so API 28 asks for four permissions and API 29 asks for three.
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.RECORD_AUDIO);
            list.add(Manifest.permission.CAMERA);

            new PermissionRequest(this.activity)
                    .request(list.toArray(new String[list.size()]))
                    .subscribe(granted -> {
                        if (granted) {
                            // Joins the RTC channel with an empty token, using the stored user id
                            // as the int uid; Integer.parseInt throws if that id is not numeric. A
                            // 0 return moves the call to state 3, refreshes the layout and logs
                            // into RTM; any other return shows a failure toast and the call keeps
                            // ringing.
                            if (rtcEngine.joinChannel("", CallManager.getInstance().getChatResponse().getRtcChannelId(), "", Integer.parseInt(AppPrefs.getUserId())) == 0) {
                                CallManager.getInstance().setState(3);
                                refreshCallState();
                                loginRtmClient();
                            } else {
                                ToastUtils.postShortToast("视频接听失败，请稍后再试");
                            }
                        } else {
                            // If any permission is denied, a toast is shown and the incoming call
                            // stays in its ringing layout.
                            ToastUtils.showResToast(StringRes2.str_phone_auth);
                        }
                    });
        } else if (v.getId() == R.id.tv_faceu) {
            // Slides the beauty panel in over 300 ms; the tv_close branch reverses this with a 300
            // ms hide and sets the panel to GONE.
            AnimationHelper.getInstance().show(meiyanLayout, 300L);
            userInfoLayout.setVisibility(View.VISIBLE);
            videoStatusLayout.setVisibility(View.VISIBLE);
            findView(R.id.ll_meiyan).setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_switch_camera) {
            rtcEngine.switchCamera();
        } else if (v.getId() == R.id.tv_mute) {
            // Only the local audio stream is muted or unmuted; video keeps sending. The top
            // compound drawable is swapped to show the new state.
            isMuted = !isMuted;
            rtcEngine.muteLocalAudioStream(isMuted);
            Drawable drawable;
            if (isMuted) {
                drawable = getResources().getDrawable(DrawableRes.icon_mute_mine_unable);
            } else {
                drawable = getResources().getDrawable(DrawableRes.icon_mute_mine_normal);
            }

            muteButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (v.getId() == R.id.tv_gift) {
            // Opens the gift dialog for the peer, passing the peer's uid and name with scene type
            // 14.
            Bundle params = new Bundle();
            params.putString("intent_user_id", userInfo.getUid());
            params.putString("intent_user_name", userInfo.getUsername());
            params.putInt("intent_send_gift_scene_type", 14);
            BaseDialogFragment.showDialog(activity, SendGiftDialog.class, params);
        } else if (v.getId() == R.id.local_video_view_container) {
            if (!isRemoteLarge) {
                swapVideoViews();
            } else {
                toggleControls();
            }
        } else if (v.getId() == R.id.remote_video_view_container) {
            if (isRemoteLarge) {
                swapVideoViews();
            } else {
                toggleControls();
            }
        } else if (v.getId() == R.id.tv_close) {
            AnimationHelper.getInstance().hide(meiyanLayout, 300L);
            userInfoLayout.setVisibility(View.VISIBLE);
            videoStatusLayout.setVisibility(View.VISIBLE);
            findView(R.id.ll_meiyan).setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_appreciate) {
            // Sends a follow request with operation 1. On success the button is hidden and
            // relation is set to 1, the same value initData treats as already followed. The peer
            // is then written back to CallManager.
            FollowRequest request = new FollowRequest();
            request.setTargetUid(userInfo.getUid());
            request.setOperation(1);
            ServiceLocator.getInstance().getProfileApi().followUser(request, new ErrorSubscriber<Object>() {

                @Override
                protected void onSuccess(Object o) {
                    appreciateButton.setVisibility(View.GONE);
                    userInfo.setRelation(1);
                    CallManager.getInstance().setPeerUser(userInfo);
                }
            });
        }

    }

    /**
     * Applies the layout for CallManager's state; states other than 1, 2 and 3 change nothing. It
     * is called from initAfterLayout, from the accept path and from setupRemoteView. The state 3
     * branch can therefore run more than once in a call, for example after accepting and again
     * when the remote view appears, and each time it calls startTimer.
     */
    public void refreshCallState() {
        int status = CallManager.getInstance().getState();
        switch (status) {
            case 1:
                AVChatSoundPlayer.i().k(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
                statusText.setText("正在呼叫中…");
                userInfoLayout.setVisibility(View.VISIBLE);
                startVideoLayout.setVisibility(View.VISIBLE);
                acceptLayout.setVisibility(View.GONE);
                videoStartingLayout.setVisibility(View.GONE);
                // A non-zero joinChannel return means the join request was rejected; the caller
                // then sees a toast and the activity finishes.
                if (rtcEngine.joinChannel(null, CallManager.getInstance().getChatResponse().getRtcChannelId(), "", Integer.parseInt(AppPrefs.getUserId())) != 0) {
                    ToastUtils.postShortToast("视频请求失败，请稍后再试");
                    activity.finish();
                } else {
                    // Exceptions thrown synchronously by loginRtmClient are swallowed here; login
                    // and join failures reported later arrive through endFailedCall.
                    try {
                        loginRtmClient();
                    } catch (Exception e) {
                    }
                }
                break;
            case 2:
                statusText.setText("邀请你视频通话…");
                userInfoLayout.setVisibility(View.VISIBLE);
                startVideoLayout.setVisibility(View.GONE);
                acceptLayout.setVisibility(View.VISIBLE);
                videoStartingLayout.setVisibility(View.GONE);
                // Marks the call as not connected before the incoming ring starts.
                CallManager.getInstance().setConnected(false);
                AVChatSoundPlayer.i().k(AVChatSoundPlayer.RingerTypeEnum.RING);
                break;
            case 3:
                CallManager.getInstance().startTimer();
                rtcEngine.enableVideo();
                // Turns the speakerphone off and re-enables video on entering the connected
                // layout; the tick timer started here drives onTick.
                rtcEngine.setEnableSpeakerphone(false);
                AVChatSoundPlayer.i().m();
                startVideoLayout.setVisibility(View.GONE);
                acceptLayout.setVisibility(View.GONE);
                videoStartingLayout.setVisibility(View.VISIBLE);
                localVideoView.setVisibility(View.VISIBLE);
                remoteVideoContainer.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Posted to the UI thread because the engine callbacks that call it run elsewhere. The first
     * call creates a renderer view placed on top in z-order and binds it to the remote uid in
     * hidden render mode, which fills the view and crops. It then sets state 3, so on the calling
     * side the connected layout appears only once the remote user shows up.
     */
    public void setupRemoteView(final int uid) {
        activity.runOnUiThread(() -> {
            if (remoteRenderView == null && rtcEngine != null) {
                remoteRenderView = RtcEngine.CreateRendererView(this.activity.getBaseContext());
                remoteRenderView.setZOrderOnTop(true);
                remoteRenderView.setZOrderMediaOverlay(true);
                remoteVideoContainer.addView(remoteRenderView);
                remoteVideoContainer.setVisibility(View.VISIBLE);
                rtcEngine.setupRemoteVideo(new VideoCanvas(remoteRenderView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                CallManager.getInstance().setState(3);
                refreshCallState();

            }
        });
    }

    /**
     * Nothing happens unless the remote render view exists. The view going full screen drops out of the
     * top z-order and the small one is raised into it, so the small preview stays visible above
     * the large surface. The small view sits 30dp from the left and 60dp from the top, at
     * 120x150dp.
     */
    public void swapVideoViews() {

        if (remoteRenderView == null)
            return;

        if (isRemoteLarge) {
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) remoteVideoContainer.getLayoutParams();
            // Full-screen size comes from ScreenUtils, and the margins are cleared so the view
            // starts at the top-left corner.
            lp1.height = ScreenUtils.getScreenHeight();
            lp1.width = ScreenUtils.getScreenWidth();
            lp1.setMargins(0, 0, 0, 0);
            remoteRenderView.setZOrderOnTop(false);
            remoteRenderView.setZOrderMediaOverlay(false);
            remoteVideoContainer.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) localVideoView.getLayoutParams();
            lp2.setMargins(ScreenUtils.dp2pxRounded(30.0F), ScreenUtils.dp2pxRounded(60.0F), 0, 0);
            lp2.height = ScreenUtils.dp2pxRounded(150.0F);
            lp2.width = ScreenUtils.dp2pxRounded(120.0F);
            if (localRenderView != null) {
                localRenderView.setZOrderOnTop(true);
                localRenderView.setZOrderMediaOverlay(true);
            }
            localVideoView.setLayoutParams(lp2);
            localVideoView.bringToFront();
        } else {
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) localVideoView.getLayoutParams();
            lp1.height = ScreenUtils.getScreenHeight();
            lp1.width = ScreenUtils.getScreenWidth();
            lp1.setMargins(0, 0, 0, 0);
            if (localRenderView != null) {
                localRenderView.setZOrderOnTop(false);
                localRenderView.setZOrderMediaOverlay(false);
            }
            localVideoView.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) remoteVideoContainer.getLayoutParams();
            lp2.setMargins(ScreenUtils.dp2pxRounded(30.0F), ScreenUtils.dp2pxRounded(60.0F), 0, 0);
            lp2.height = ScreenUtils.dp2pxRounded(150.0F);
            lp2.width = ScreenUtils.dp2pxRounded(120.0F);
            remoteRenderView.setZOrderOnTop(true);
            remoteRenderView.setZOrderMediaOverlay(true);
            remoteVideoContainer.setLayoutParams(lp2);
            remoteVideoContainer.bringToFront();
        }
        // The flag is flipped only after both views are laid out, so the next swap takes the
        // opposite branch.
        isRemoteLarge = !isRemoteLarge;
    }

    /**
     * While the beauty panel is visible, a tap only hides it and restores the status bar.
     * Otherwise the info and status bars are hidden or shown together, but only in state 3, so
     * taps during calling or ringing do nothing here.
     */
    public void toggleControls() {
        if (meiyanLayout.getVisibility() == View.VISIBLE) {
            AnimationHelper.getInstance().hide(meiyanLayout, 300L);
            videoStatusLayout.setVisibility(View.VISIBLE);
        } else {
            if (3 == CallManager.getInstance().getState()) {
                userInfoLayout.setVisibility(controlsVisible ? View.GONE : View.VISIBLE);
                videoStatusLayout.setVisibility(controlsVisible ? View.GONE : View.VISIBLE);
                controlsVisible = !controlsVisible;
            }
        }

    }

    /**
     * vipView and genderAgeView are looked up again here even though initAfterLayout already set them.
     * That is harmless, because findView returns the same views.
     */
    public void initData() {
        ImageLoader.load(activity, userInfo.getAvatarSrc(), avatarView);
        ImageLoader.loadTransparent(activity, userInfo.getAvatarSrc(), avatarBgView);
        // Relation values 1 and 3 hide the follow button; any other value shows it.
        appreciateButton.setVisibility((userInfo.getRelation() == 1 || userInfo.getRelation() == 3) ? View.GONE : View.VISIBLE);
        nameView.setText(userInfo.getUsername());
        vipView = (VipView) findView(R.id.vip_info);
        genderAgeView = (GenderAndAgeView) findView(R.id.user_info);
        genderAgeView.setGenderAndAge(userInfo.getGender(), userInfo.getAge());
        // VIP badge is shown only when the peer has VIP info and is hidden when that info is null.
        if (userInfo.getVipInfo() != null) {
            vipView.setVipLevel(userInfo.getVipInfo());
            vipView.setVisibility(View.VISIBLE);
        } else {
            vipView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the tick listener first stops onTick from posting text updates after
        // destruction.
        CallManager.getInstance().removeListener(this);
        // The engine's local video is disabled and muted and video is turned off; the channel
        // itself was already left in onDestroyView.
        if (null != rtcEngine) {
            rtcEngine.enableLocalVideo(false);
            rtcEngine.muteLocalVideoStream(true);
            rtcEngine.disableVideo();
        }
        localRenderView = null;

        // RTM logout runs before leaveRtmChannel, and both tolerate a login that never happened.
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
        leaveRtmChannel();
    }

    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        // Block until the beauty module has been released on its own thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        beautyManager.queueEvent(new Runnable() {
            @Override
            public void run() {
                beautyManager.release();
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Capture stops and the RTC channel is left only after the beauty release has finished on
        // its own thread.
        cameraManager.stopCapture();
        if (rtcEngine != null) rtcEngine.leaveChannel();
        super.onDestroyView();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onStart() {
        // Registers for accelerometer updates at normal delay, although onSensorChanged ignores
        // them. It also starts camera capture and queues the beauty prepare on the beauty
        // manager's thread. sensorManager and beautyManager are set in initAfterLayout, so that
        // must have run before this.
        super.onStart();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        cameraManager.startCapture();
        beautyManager.queueEvent(new Runnable() {
            @Override
            public void run() {
                beautyManager.prepare();
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Capture is not stopped again once onDestroyView has run; the sensor listener is always
        // unregistered.
        if (!viewDestroyed) {
            cameraManager.stopCapture();
        }
        sensorManager.unregisterListener(this);
    }

    /**
     * Order matters here. userInfo is read before initData uses it, sensorManager is set before
     * onStart needs it, and initCamera runs before the engine is created. refreshCallState runs
     * last, only once rtcEngine exists, because states 1 and 3 call into it.
     */
    @Override
    public void initAfterLayout() {
        avatarBgView = (ImageView) findView(R.id.avater_bg_iv);
        localVideoView = (TextureView) findView(R.id.local_video_view_container);
        remoteVideoContainer = (FrameLayout) findView(R.id.remote_video_view_container);
        userInfoLayout = (LinearLayout) findView(R.id.ll_user_info);
        appreciateButton = (TextView) findView(R.id.tv_appreciate);
        avatarView = (CircleImageView) findView(R.id.civ_photo);
        nameView = (TextView) findView(R.id.tv_name);
        vipView = (VipView) findView(R.id.vip_info);
        genderAgeView = (GenderAndAgeView) findView(R.id.user_info);
        statusText = (TextView) findView(R.id.tv_status);
        videoStatusLayout = (LinearLayout) findView(R.id.ll_video_status);
        startVideoLayout = (LinearLayout) findView(R.id.ll_start_video);
        cancelButton = (ImageView) findView(R.id.iv_cancel);
        acceptLayout = (LinearLayout) findView(R.id.ll_accept_main);
        refuseButton = (ImageView) findView(R.id.iv_refuse);
        acceptButton = (ImageView) findView(R.id.iv_accept);
        videoStartingLayout = (LinearLayout) findView(R.id.ll_video_starting);
        meiyanLayout = (LinearLayout) findView(R.id.ll_meiyan);
        muteButton = (TextView) findView(R.id.tv_mute);
        localVideoView.setOnClickListener(this);
        remoteVideoContainer.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        appreciateButton.setOnClickListener(this);
        findView(R.id.tv_faceu).setOnClickListener(this);
        findView(R.id.tv_close).setOnClickListener(this);
        findView(R.id.tv_gift).setOnClickListener(this);
        findView(R.id.tv_stop_call).setOnClickListener(this);
        findView(R.id.tv_switch_camera).setOnClickListener(this);
        muteButton.setOnClickListener(this);
        userInfo = CallManager.getInstance().getPeerUser();
        // The tick listener is registered before the engine check; onDestroy removes it.
        CallManager.getInstance().addListener(this);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        initData();
        initCamera();
        initRtcEngine();
        if (rtcEngine == null) {
            CallManager.getInstance().endCall();
            return;
        }
        // The engine takes video from a CustomVideoSource instead of its built-in capture.
        rtcEngine.setVideoSource(new CustomVideoSource());
        refreshCallState();
    }


    @Override
    public void onTick(int call_time, String s) {
        // Tick updates are posted to the UI thread, and the formatted string s replaces the status
        // text.
        activity.runOnUiThread(() -> statusText.setText(s));
    }

}
