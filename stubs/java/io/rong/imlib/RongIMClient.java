// Stand-in for RongCloud IM 5.x (io.rong.imlib.RongIMClient), written from the app's calls
// (im/RongCloudHelper). The real client talks to RongCloud's servers through a native library;
// this one is an in-memory "cloud" on the JVM. All callbacks run synchronously on the caller's
// thread.
//  - connect(token): succeeds for any non-empty token after init (no server to check it) unless
//    RongTestHook.failNextConnect was called; the user id reported is the one a test mapped with
//    RongTestHook.setConnectUserId(token, id), else the token itself. Status listener sees
//    CONNECTING then CONNECTED; messages a test delivered while offline are then handed over.
//  - sendMessage: "delivers" to the cloud: records the message (RongTestHook.sentMessages) and
//    reports onAttached + onSuccess. It reports onError when not connected, for bad arguments,
//    for an unregistered custom type, when the target blocked us (RongTestHook.setBlockedBy ->
//    REJECTED_BY_BLACKLIST) or when a test asked for it (RongTestHook.failNextSend).
//  - incoming messages only come from RongTestHook.deliverMessage / deliverEncodedMessage.
//  - addToBlacklist/removeFromBlacklist keep a local set (messages from those users are dropped).
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RongIMClient {

    // ---- nested API types ----

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public enum ConnectionErrorCode {
        UNKNOWN, RC_CONN_TOKEN_INCORRECT, RC_CONNECT_TIMEOUT, RC_CONN_USER_BLOCKED, RC_CONNECTION_EXIST,
        RC_CONN_APP_KEY_INVALID,
        /** Stand-in value: connect was called before init. */
        RC_CLIENT_NOT_INIT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        UNKNOWN, PARAMETER_ERROR, REJECTED_BY_BLACKLIST, RC_NET_UNAVAILABLE, RC_MSG_RESP_TIMEOUT,
        /** Stand-in value: the content's class was not passed to registerMessageType. */
        MESSAGE_TYPE_NOT_REGISTERED
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    // ---- state ----

    private static final AtomicInteger MESSAGE_IDS = new AtomicInteger();
    static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new CopyOnWriteArrayList<>();
    /** Content types the cloud understands: the built-in ones plus registerMessageType's. */
    static final Set<Class<? extends MessageContent>> REGISTERED_TYPES =
            Collections.synchronizedSet(new HashSet<>());

    static {
        REGISTERED_TYPES.add(TextMessage.class);
        REGISTERED_TYPES.add(ImageMessage.class);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static volatile Context context;
    private static volatile String appKey;
    private static volatile ConnectionStatusListener statusListener;

    private volatile ConnectionStatusListener.ConnectionStatus status =
            ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String currentUserId;
    final Set<String> blacklist = Collections.synchronizedSet(new HashSet<>());

    private RongIMClient() {
    }

    // ---- static API ----

    public static void init(Context ctx, String key) {
        context = ctx;
        appKey = key;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        if (types != null) {
            REGISTERED_TYPES.addAll(types);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RECEIVE_LISTENERS.contains(listener)) {
            RECEIVE_LISTENERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
        return INSTANCE;
    }

    // ---- instance API ----

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        if (status != ConnectionStatusListener.ConnectionStatus.UNCONNECTED
                && status != ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {
            setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        }
    }

    public void logout() {
        currentUserId = null;
        if (status != ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {
            setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        }
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        if (!isConnected()) {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        blacklist.add(userId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        if (!isConnected()) {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        blacklist.remove(userId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageId(MESSAGE_IDS.incrementAndGet());
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setObjectName(objectNameOf(content == null ? null : content.getClass()));
        if (callback != null) {
            callback.onAttached(message);
        }
        ErrorCode error = null;
        if (type == null || targetId == null || targetId.isEmpty() || content == null) {
            error = ErrorCode.PARAMETER_ERROR;
        } else if (!REGISTERED_TYPES.contains(content.getClass())) {
            error = ErrorCode.MESSAGE_TYPE_NOT_REGISTERED;
        } else if (!isConnected()) {
            error = ErrorCode.RC_NET_UNAVAILABLE;
        } else {
            error = RongTestHook.takeSendFailure();
            if (error == null && RongTestHook.isBlockedBy(targetId)) {
                error = ErrorCode.REJECTED_BY_BLACKLIST;
            }
        }
        if (error != null) {
            if (callback != null) {
                callback.onError(message, error);
            }
            return;
        }
        RongTestHook.recordSent(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    // ---- used by the stand-in ----

    /** The user id of the current connection, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    boolean isConnected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        ConnectionStatusListener l = statusListener;
        if (l != null) {
            l.onChanged(newStatus);
        }
    }

    static String objectNameOf(Class<?> type) {
        MessageTag tag = type == null ? null : type.getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    private void doConnect(String token, ConnectCallback callback) {
        ConnectionErrorCode error = null;
        if (appKey == null) {
            error = ConnectionErrorCode.RC_CLIENT_NOT_INIT;
        } else if (isConnected()) {
            error = ConnectionErrorCode.RC_CONNECTION_EXIST;
        } else if (token == null || token.isEmpty()) {
            error = ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
        } else {
            error = RongTestHook.takeConnectFailure();
        }
        if (error != null) {
            if (error == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            }
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        currentUserId = RongTestHook.userIdForToken(token);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(currentUserId);
        }
        RongTestHook.flushPending();
    }

    /** Back to the state before init: used by RongTestHook.reset. */
    static void resetAll() {
        RECEIVE_LISTENERS.clear();
        synchronized (REGISTERED_TYPES) {
            REGISTERED_TYPES.clear();
            REGISTERED_TYPES.add(TextMessage.class);
            REGISTERED_TYPES.add(ImageMessage.class);
        }
        context = null;
        appKey = null;
        statusListener = null;
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        INSTANCE.currentUserId = null;
        INSTANCE.blacklist.clear();
    }

    static List<OnReceiveMessageWrapperListener> receiveListeners() {
        return new ArrayList<>(RECEIVE_LISTENERS);
    }
}
