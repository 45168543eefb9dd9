// Replaces RongCloud IMLib's io.rong.imlib.RongIMClient (not served; native library + cloud).
// Working replacement: talks to the IM part of the replacement server (stubs/server Im.java) over
// HTTP at the app's APP_URL setting (evreno_system preferences): POST im/connect {token} ->
// {userId, session}; POST im/send {token, session, uid, conversationType, targetId, objectName,
// content} -> {uid, seq, sentTime}; POST im/poll {token, session, since} long-polls for the
// user's new messages. A sent message's uid is made and recorded here before it goes, so the
// poll that brings it back skips it. A content travels as the JSON array of the values its
// writeToParcel writes. Messages and conversations are kept in memory per user (the device's local
// store); listeners are called on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The IM client: connection, sending, receiving and the local message store.
 */
public class RongIMClient {

    /** Server codes (envelope code) the client understands. */
    static final int CODE_TOKEN_INCORRECT = 31004;
    static final int CODE_KICKED = 31010;

    /**
     * Only six codes exist here, whereas the real enum has many more.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        RC_DISCONN_KICK(31010, "kicked"),
        RC_MSG_SEND_FAIL(30003, "send failed"),
        NOT_CONNECTED(30005, "not connected");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, SERVER_INVALID, CONN_USER_BLOCKED
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of this batch follow. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    /** One user's local store. */
    private static class Store {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Set<String> uids = new HashSet<>();
        long since;
    }

    private static RongIMClient instance;
    private static Context context;
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Daemon threads, so that the poll loop never keeps the process alive. */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "im-client");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * These stores live only in memory, so nothing survives the process, unlike the real client's
     * store on the device's disk.
     */
    private final Map<String, Store> stores = new HashMap<>();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private int nextMessageId = 1;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private volatile String token;
    private volatile String session;
    private volatile String currentUserId;
    private volatile int connection;

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    /** Keeps the application context; its preferences give the server address. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        registerMessageType(io.rong.message.TextMessage.class);
        registerMessageType(io.rong.message.ImageMessage.class);
        getInstance();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        // A class without @MessageTag is skipped silently here, whereas the real client throws
        // AnnotationNotFoundException for it.
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) {
            synchronized (types) {
                types.put(tag.value(), type);
            }
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Connects with the token; the poll loop then runs until disconnect, logout or a kick. */
    public static void connect(String token, ConnectCallback callback) {
        getInstance().doConnect(token, callback);
    }

    private void doConnect(String newToken, ConnectCallback callback) {
        final int attempt;
        synchronized (this) {
            attempt = ++connection;
            token = newToken;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        executor.execute(() -> {
            JSONObject body = new JSONObject();
            body.put("token", newToken);
            try {
                JSONObject data = post("im/connect", body);
                if (attempt != connection) {
                    return;
                }
                currentUserId = data.getString("userId");
                session = data.getString("session");
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(currentUserId);
                    }
                });
                poll(attempt);
            } catch (ServerError e) {
                if (e.code == CODE_TOKEN_INCORRECT) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onTokenIncorrect();
                        }
                    });
                } else {
                    setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onError(ErrorCode.UNKNOWN);
                        }
                    });
                }
            } catch (IOException e) {
                setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    /** Long-polls the server for this connection's messages until the connection ends. */
    private void poll(int attempt) {
        while (attempt == connection) {
            JSONObject body = new JSONObject();
            body.put("token", token);
            body.put("session", session);
            synchronized (this) {
                body.put("since", store().since);
            }
            try {
                JSONObject data = post("im/poll", body);
                if (attempt != connection) {
                    return;
                }
                JSONArray list = data.getJSONArray("messages");
                List<Message> received = new ArrayList<>();
                synchronized (this) {
                    Store store = store();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        store.since = Math.max(store.since, item.getLongValue("seq"));
                        if (!store.uids.add(item.getString("uid"))) {
                            continue;
                        }
                        Message message = fromWire(item);
                        message.setMessageId(nextMessageId++);
                        boolean mine = currentUserId.equals(message.getSenderUserId());
                        if (!mine && message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            // The receiver's conversation is with the sender.
                            message.setTargetId(message.getSenderUserId());
                        }
                        message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
                        message.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
                        message.setReceivedTime(System.currentTimeMillis());
                        // The content's MessageTag flag is never read: every message is stored and
                        // every received one counts as unread. The real client stores only
                        // persisted types and counts only counted ones.
                        addToStore(store, message, !mine);
                        if (!mine) {
                            received.add(message);
                        }
                    }
                }
                if (!received.isEmpty() || !list.isEmpty()) {
                    mainHandler.post(() -> {
                        for (int i = 0; i < received.size(); i++) {
                            if (receiveListener != null) {
                                receiveListener.onReceived(received.get(i), received.size() - 1 - i);
                            }
                        }
                        notifyObservers();
                    });
                }
            } catch (ServerError e) {
                if (attempt != connection) {
                    return;
                }
                connection++;
                setStatus(e.code == CODE_KICKED ? ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                        : e.code == CODE_TOKEN_INCORRECT ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                        : ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                return;
            } catch (IOException e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }

    /** Ends the connection; the local store stays. */
    public void disconnect() {
        synchronized (this) {
            connection++;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** Ends the connection and forgets the user. */
    public void logout() {
        disconnect();
        token = null;
        session = null;
        currentUserId = null;
    }

    /** Stores the message as sent by the current user, then hands it to the server. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored and never reach the server, whereas the real client
        // passes them on for push notifications.
        synchronized (this) {
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENDING);
            message.setSentTime(System.currentTimeMillis());
            message.setMessageId(nextMessageId++);
            message.setUId(UUID.randomUUID().toString());
            store().uids.add(message.getUId());
            addToStore(store(), message, false);
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        notifyObservers();
        final JSONObject body = toWire(message);
        body.put("token", token);
        body.put("session", session);
        executor.execute(() -> {
            ErrorCode error = null;
            try {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    throw new ServerError(ErrorCode.NOT_CONNECTED.getValue(), "not connected");
                }
                JSONObject data = post("im/send", body);
                synchronized (this) {
                    message.setSentTime(data.getLongValue("sentTime"));
                    message.setSentStatus(Message.SentStatus.SENT);
                }
            } catch (ServerError e) {
                error = e.code == ErrorCode.NOT_CONNECTED.getValue() ? ErrorCode.NOT_CONNECTED : ErrorCode.RC_MSG_SEND_FAIL;
            } catch (IOException e) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            }
            if (error != null) {
                message.setSentStatus(Message.SentStatus.FAILED);
            }
            final ErrorCode failure = error;
            mainHandler.post(() -> {
                if (callback != null) {
                    if (failure == null) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError(message, failure);
                    }
                }
                notifyObservers();
            });
        });
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        // chatRoomId and defMessageCount are unused. The stub only reports success while
        // connected, whereas the real client joins the room on the server and fetches
        // defMessageCount recent messages.
        mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                callback.onSuccess();
            } else {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
        });
    }

    /**
     * The conversation's messages older than oldestMessageId (-1: from the newest), newest first,
     * at most count.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        List<Message> messages = store().messages;
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && (oldestMessageId < 0 || message.getMessageId() < oldestMessageId)) {
                result.add(message);
            }
        }
        return result;
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = getHistoryMessages(type, targetId, oldestMessageId, count);
        mainHandler.post(() -> callback.onSuccess(result));
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Set<Integer> ids = new HashSet<>();
            for (int id : messageIds) {
                ids.add(id);
            }
            Store store = store();
            for (Iterator<Message> it = store.messages.iterator(); it.hasNext(); ) {
                if (ids.contains(it.next().getMessageId())) {
                    it.remove();
                }
            }
            for (Conversation conversation : store.conversations.values()) {
                if (conversation.getLatestMessage() != null && ids.contains(conversation.getLatestMessage().getMessageId())) {
                    conversation.setLatestMessage(latest(store, conversation));
                }
            }
        }
        answer(callback, true);
    }

    /** Removes all the conversation's messages; the conversation stays, without a latest message. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Store store = store();
            for (Iterator<Message> it = store.messages.iterator(); it.hasNext(); ) {
                Message message = it.next();
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                    it.remove();
                }
            }
            Conversation conversation = store.conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setLatestMessage(null);
                conversation.setUnreadMessageCount(0);
            }
        }
        answer(callback, true);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = store().conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
            for (Message message : store().messages) {
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                    message.getReceivedStatus().setRead();
                }
            }
        }
        answer(callback, true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = store().conversations.get(key(type, targetId));
            if (conversation == null) {
                conversation = new Conversation(type, targetId);
                store().conversations.put(key(type, targetId), conversation);
            }
            conversation.setTop(isTop);
        }
        answer(callback, true);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message stored : store().messages) {
                if (stored.getMessageId() == message.getMessageId()) {
                    stored.setSentStatus(message.getSentStatus());
                }
            }
        }
        answer(callback, true);
    }

    /** The conversations with a latest message or pinned, pinned first, then newest first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : store().conversations.values()) {
            if (conversation.getLatestMessage() != null || conversation.isTop()) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return store().conversations.get(key(type, targetId));
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Conversation conversation : store().conversations.values()) {
            total += conversation.getUnreadMessageCount();
        }
        return total;
    }

    /** Runs observer on the main thread whenever the store changes (used by the kit's lists). */
    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** Tells the observers on the main thread. */
    public void notifyObservers() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::notifyObservers);
            return;
        }
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    private void answer(ResultCallback<Boolean> callback, boolean value) {
        notifyObservers();
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(value));
        }
    }

    private Store store() {
        String user = currentUserId == null ? "" : currentUserId;
        Store store = stores.get(user);
        if (store == null) {
            store = new Store();
            stores.put(user, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private void addToStore(Store store, Message message, boolean unread) {
        store.messages.add(message);
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            store.conversations.put(key, conversation);
        }
        if (conversation.getLatestMessage() == null || conversation.getLatestMessage().getSentTime() <= message.getSentTime()) {
            conversation.setLatestMessage(message);
        }
        if (unread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private static Message latest(Store store, Conversation conversation) {
        Message latest = null;
        for (Message message : store.messages) {
            if (message.getConversationType() == conversation.getConversationType()
                    && message.getTargetId().equals(conversation.getTargetId())) {
                latest = message;
            }
        }
        return latest;
    }

    /**
     * The wire form of a message: {uid, senderUserId, conversationType, targetId, objectName,
     * content: [values of writeToParcel], sentTime}.
     */
    public static JSONObject toWire(Message message) {
        JSONObject json = new JSONObject(true);
        json.put("uid", message.getUId());
        json.put("senderUserId", message.getSenderUserId());
        json.put("conversationType", message.getConversationType().getName());
        json.put("targetId", message.getTargetId());
        json.put("objectName", message.getObjectName());
        JSONArray content = new JSONArray();
        if (message.getContent() != null) {
            Parcel parcel = Parcel.obtain();
            message.getContent().writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            while (parcel.dataAvail() > 0) {
                content.add(JSON.parse(parcel.readString()));
            }
            parcel.recycle();
        }
        json.put("content", content);
        json.put("sentTime", message.getSentTime());
        return json;
    }

    /** A message from its wire form; the content class is the one registered for objectName. */
    public static Message fromWire(JSONObject json) {
        Message message = new Message();
        message.setUId(json.getString("uid"));
        message.setSenderUserId(json.getString("senderUserId"));
        message.setConversationType(Conversation.ConversationType.setValue(json.getString("conversationType")));
        message.setTargetId(json.getString("targetId"));
        message.setSentTime(json.getLongValue("sentTime"));
        Class<? extends MessageContent> type;
        synchronized (types) {
            type = types.get(json.getString("objectName"));
        }
        if (type != null) {
            Parcel parcel = Parcel.obtain();
            JSONArray content = json.getJSONArray("content");
            for (int i = 0; content != null && i < content.size(); i++) {
                parcel.writeString(JSON.toJSONString(content.get(i)));
            }
            parcel.setDataPosition(0);
            try {
                Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
                message.setContent((MessageContent) creator.createFromParcel(parcel));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                parcel.recycle();
            }
        }
        message.setObjectName(json.getString("objectName"));
        return message;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        mainHandler.post(() -> {
            if (statusListener != null) {
                statusListener.onChanged(newStatus);
            }
        });
    }

    /** An envelope code other than 200. */
    private static class ServerError extends Exception {
        final int code;

        ServerError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The server's base URL: the APP_URL setting of the evreno_system preferences. */
    private static String baseUrl() throws IOException {
        String url = null;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("evreno_system", Context.MODE_PRIVATE);
            url = prefs.getString("APP_URL", null);
        }
        if (url == null || url.isEmpty()) {
            throw new IOException("no IM server address (APP_URL)");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static JSONObject post(String path, JSONObject body) throws IOException, ServerError {
        HttpURLConnection http = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            http.setRequestMethod("POST");
            http.setConnectTimeout(10_000);
            http.setReadTimeout(60_000);
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            if (http.getResponseCode() != 200) {
                throw new IOException("HTTP " + http.getResponseCode());
            }
            String text;
            try (InputStream in = http.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject envelope = JSON.parseObject(text);
            if (envelope.getIntValue("code") != 200) {
                throw new ServerError(envelope.getIntValue("code"), envelope.getString("msg"));
            }
            JSONObject data = envelope.getJSONObject("data");
            return data == null ? new JSONObject() : data;
        } finally {
            http.disconnect();
        }
    }
}
