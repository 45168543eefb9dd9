/*
 * Sets up the RongIM chat client, routes incoming call messages onto the RxBus, and opens and
 * watches the chat connection. init registers the custom content classes and templates, installs
 * the receive listener, and subscribes to RCEvent.LoginEvent. Each login event calls
 * setupConnection, which reads the stored token and calls connect. connect starts a connection
 * only when none is open or in progress; on success it posts RCEvent.LoginSuccess and may join a
 * chat room. Some connection statuses and a rejected token end in SystemEvent.ExitAppEvent, which
 * the rest of the app reacts to.
 */
package app.chat;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evreno.base.mhbus.ChatEvent;
import com.evreno.base.mhbus.RCEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SystemEvent;
import com.evreno.base.net.data.ry.CallMessageContent;
import com.evreno.base.net.data.ry.CusomCallInfo;
import com.evreno.base.net.data.ry.CustomGiftContent;
import com.evreno.base.net.data.ry.CustomMessageContent;
import com.evreno.base.net.data.ry.NoticeMessageContent;
import com.evreno.common.widget.ToastUtils;

import app.util.LogUtils;
import app.resource.AppPrefs;
import app.chat.message.provider.CallMessageProvider;
import app.chat.message.provider.ConversationListProvider;
import app.chat.message.provider.GiftMessageProvider;
import app.chat.message.provider.ImageMessageProvider;
import app.chat.message.provider.TextMessageProvider;
import app.config.RtcConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ChatManager {

    /**
     * The single shared instance, created lazily by getInstance. It is volatile so a thread that
     * sees it non-null also sees it fully built.
     */
    private static volatile ChatManager instance = null;

    /**
     * Double-checked locking on a volatile field.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                // Checked again under the lock, so two threads that both saw null outside it still
                // create only one instance.
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Should run once per process, after the Application exists. Each call registers the listener
     * again and adds another LoginEvent subscription, so a second call would make every login
     * connect twice.
     */
    public void init(Application application) {
        RongIM.init(application, RtcConfig.getRongAppKey());

        // The custom content classes are registered before any connection, so messages that arrive
        // later can be decoded into these classes.
        RongIM.registerMessageType(CustomMessageContent.class);
        RongIM.registerMessageType(CallMessageContent.class);
        RongIM.registerMessageType(CustomGiftContent.class);
        RongIM.registerMessageType(NoticeMessageContent.class);
        RongIM.registerMessageTemplate(new GiftMessageProvider());
        RongIM.registerMessageTemplate(new TextMessageProvider());
        RongIM.registerMessageTemplate(new ImageMessageProvider());
        RongIM.registerMessageTemplate(new CallMessageProvider());
        RongIM.getInstance().registerConversationTemplate(new ConversationListProvider());
        // Called for each received message. Only two object names get special handling, and in
        // each only two type codes post a CallEvent. Every other message is just logged.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                System.out.println("AlexDoe RongYunCustom messageclass 1: " + message.toString());
                System.out.println("AlexDoe RongYunCustom messageclass 2: " + message.getObjectName() + " messageContent: " + message.getContent());
                LogUtils.printTaggedObject("AlexDoe RongYunCustom", "messageclass: " + message.getObjectName() + " messageContent: " + message.getContent());
                if (message.getObjectName().equals("QL:ServiceMsg")) {//自定义消息
                    // The cast expects content of this object name to decode as
                    // NoticeMessageContent. Content of any other class would throw
                    // ClassCastException here.
                    NoticeMessageContent mCustomMessageContent = (NoticeMessageContent) message.getContent();
                    System.out.println("AlexDoe mCustomMessageContent 1: " + mCustomMessageContent.toString());
                    switch (mCustomMessageContent.getType()) {
                        case 20003://语音视频相关
                        case 20004:
                            // The data field holds JSON for a CusomCallInfo. The outer type code
                            // is copied onto the bean, so a subscriber can tell, for example,
                            // 20003 from 20004 with no other field.
                            CusomCallInfo bean = JSON.parseObject(mCustomMessageContent.getData(), CusomCallInfo.class);
                            bean.setType(mCustomMessageContent.getType());
                            RxBus.getInstance().post(new ChatEvent.CallEvent(bean));
                            break;
                    }
                } else if (message.getObjectName().equals("QL:CallMsg")) {
                    CallMessageContent mCustomMessageContent = (CallMessageContent) message.getContent();
                    System.out.println("AlexDoe mCustomMessageContent 2: " + mCustomMessageContent.toString());
                    switch (mCustomMessageContent.getType()) {
                        case 20005://语音视频相关
                        case 20006:
                            CusomCallInfo bean = JSON.parseObject(mCustomMessageContent.getData(), CusomCallInfo.class);
                            bean.setType(mCustomMessageContent.getType());
                            RxBus.getInstance().post(new ChatEvent.CallEvent(bean));
                            break;
                    }
                }
                // Returns false on every path, whether or not a CallEvent was posted.
                return false;
            }
        });

        // Logging in again later reconnects through this subscription with the newly stored token.
        RxBus.getInstance().subscribe(RCEvent.LoginEvent.class, loginEvent -> {
            setupConnection();
        });
    }

    /**
     * Does nothing when the stored token is null or empty. TextUtils.isEmpty covers both, so
     * without a token no connect is tried and no status listener is set.
     */
    public void setupConnection() {
        String rongToken = AppPrefs.getUserLogin().getRongToken();
        if (!TextUtils.isEmpty(rongToken)) {
            connect(rongToken);
            // Set after connect is called and replaced on each call, so only the latest listener
            // receives status changes.
            RongIMClient.setConnectionStatusListener(connectionStatus -> {
                LogUtils.printTaggedObject("rongyun_message", connectionStatus);
                switch (connectionStatus) {
                    case CONNECTING://连接中
                        LogUtils.printTaggedValue("rongyun_message", "connecting");
                        break;
                    case DISCONNECTED://断开连接
                        LogUtils.printTaggedMessage("rongyun_message", "connect-disconnected");
                        break;
                    case CONNECTED://连接成功
                        LogUtils.printTaggedObject("rongyun_message", "connect-success");
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT://其他设备登录
                        // Being kicked by another login, an incorrect token, or a blocked user
                        // each show a toast and post ExitAppEvent. CONNECTING, DISCONNECTED and
                        // CONNECTED are only logged, and other statuses are ignored.
                        ToastUtils.postShortToast("您的账号已在其他设备登录");
                        RxBus.getInstance().post(new SystemEvent.ExitAppEvent());
                        break;
                    case TOKEN_INCORRECT:
                        ToastUtils.postShortToast("您的账号已在其他设备登录");
                        RxBus.getInstance().post(new SystemEvent.ExitAppEvent());
                        break;
                    case CONN_USER_BLOCKED:
                        ToastUtils.postShortToast("您的账号已被踢下线");
                        RxBus.getInstance().post(new SystemEvent.ExitAppEvent());
                        break;
                }
            });
        }
    }

    /**
     * Can be called many times; it becomes a no-op while a connection is open or being opened.
     */
    public void connect(String token) {
        // The status is read twice, once for each comparison. A second LoginEvent that arrives
        // while the first connect is still CONNECTING is therefore dropped and does not start a
        // second connect.
        if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) && !RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.printTaggedMessage("rongyun_message", "登陆失败：" + errorCode);
                }

                @Override
                public void onSuccess(String s) {
                    // Posted before the chat-room check, so subscribers hear of the login even
                    // when no chat group is configured.
                    RxBus.getInstance().post(new RCEvent.LoginSuccess());
                    // Only when system data exists and names a non-empty chat group is the room
                    // joined. Otherwise the callback ends after posting LoginSuccess.
                    if (AppPrefs.getSystemData() != null && !TextUtils.isEmpty(AppPrefs.getSystemData().getChatGroup())) {
                        String chatId = AppPrefs.getSystemData().getChatGroup();//聊天室ID
                        if (TextUtils.isEmpty(chatId)) return;
                        // A failed join is only logged. It does not undo the login or post any
                        // event.
                        RongIMClient.getInstance().joinChatRoom(chatId, -1, new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                LogUtils.printTaggedObject("RongYun", "AlexDoe 加入聊天室成功：" + chatId);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                LogUtils.printTaggedObject("RongYun", "AlexDoe errorCode：" + errorCode);
                            }
                        });
                        // Sits inside the chat-group branch, so a login with no chat group writes
                        // no success log.
                        LogUtils.printTaggedMessage("rongyun_message", "登陆成功：" + s);
                    }
                }

                @Override
                public void onTokenIncorrect() {
                    ToastUtils.postShortToast("您的账号已在其他设备登录");
                    RxBus.getInstance().post(new SystemEvent.ExitAppEvent());
                    LogUtils.printTaggedObject("rongyun_message", "登陆失败：融云登陆的token不正确");
                }
            });
        }
    }

}
