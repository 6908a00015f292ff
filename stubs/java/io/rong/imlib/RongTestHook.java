// Part of the RongCloud IM stand-in (not in the real SDK), written for tests and manual runs:
// lets a test play the cloud and the other users of the in-memory RongIMClient.
// Every call runs the app's listeners synchronously on the calling thread (call it from the
// main thread in Robolectric).
//
//   RongTestHook.setConnectUserId("imToken", "1001");            // who connect(token) logs in as
//   Message m = RongTestHook.deliverMessage(ConversationType.PRIVATE, "2002",
//           TextMessage.obtain("hi"));                           // incoming message -> listeners
//   RongTestHook.deliverEncodedMessage(ConversationType.PRIVATE, "2002", "app:tips", bytes);
//                                                                // decoded by the registered class
//   RongTestHook.sentMessages();                                 // what the app sent
//   RongTestHook.setBlockedBy("2002", true);                     // next sends -> REJECTED_BY_BLACKLIST
//   RongTestHook.failNextSend(ErrorCode.RC_MSG_RESP_TIMEOUT); RongTestHook.failNextConnect(...);
//   RongTestHook.setConnectionStatus(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
//   RongTestHook.reset();                                        // between tests
// A message delivered while the client is not connected is kept and handed over (as an offline
// message) when it connects. Messages from users on the app's Rong blacklist are dropped by the
// cloud (deliverMessage returns null).
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class RongTestHook {

    private static final List<Message> SENT = Collections.synchronizedList(new ArrayList<>());
    private static final List<Message> PENDING = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> BLOCKED_BY = Collections.synchronizedSet(new HashSet<>());
    private static final Map<String, String> TOKEN_USERS = Collections.synchronizedMap(new HashMap<>());
    private static final AtomicInteger INCOMING_IDS = new AtomicInteger(1_000_000);
    private static volatile RongIMClient.ConnectionErrorCode nextConnectFailure;
    private static volatile RongIMClient.ErrorCode nextSendFailure;

    private RongTestHook() {
    }

    /**
     * Clears the hook's records and the client's whole state (listeners, registered types,
     * connection, blacklist), as before RongIMClient.init: call it before the app initialises
     * Rong (e.g. in @Before, before starting the app), not between init and the test's actions.
     */
    public static void reset() {
        SENT.clear();
        PENDING.clear();
        BLOCKED_BY.clear();
        TOKEN_USERS.clear();
        nextConnectFailure = null;
        nextSendFailure = null;
        RongIMClient.resetAll();
    }

    // ---- connection ----

    /** connect(token) will report this user id (default: the token itself). */
    public static void setConnectUserId(String token, String userId) {
        TOKEN_USERS.put(token, userId);
    }

    /** The next connect reports onError with this code; one time only. */
    public static void failNextConnect(RongIMClient.ConnectionErrorCode code) {
        nextConnectFailure = code;
    }

    /** Changes the connection status and tells the app's status listener. */
    public static void setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        RongIMClient.getInstance().setStatus(status);
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            flushPending();
        }
    }

    // ---- sending ----

    /** Messages the app sent successfully, oldest first (a copy). */
    public static List<Message> sentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    /** The app's most recent successfully sent message, or null. */
    public static Message lastSentMessage() {
        synchronized (SENT) {
            return SENT.isEmpty() ? null : SENT.get(SENT.size() - 1);
        }
    }

    /** The next sendMessage (that passes the argument/connection checks) fails with this code. */
    public static void failNextSend(RongIMClient.ErrorCode code) {
        nextSendFailure = code;
    }

    /** While true, sends to this user fail with REJECTED_BY_BLACKLIST (they blocked us). */
    public static void setBlockedBy(String userId, boolean blocked) {
        if (blocked) {
            BLOCKED_BY.add(userId);
        } else {
            BLOCKED_BY.remove(userId);
        }
    }

    /** Users the app put on its Rong blacklist (a copy). */
    public static Set<String> blacklist() {
        synchronized (RongIMClient.getInstance().blacklist) {
            return new HashSet<>(RongIMClient.getInstance().blacklist);
        }
    }

    // ---- receiving ----

    /** Another user (or the system, for SYSTEM) sends the app a message, sent now. */
    public static Message deliverMessage(Conversation.ConversationType type, String senderUserId,
                                         MessageContent content) {
        return deliverMessage(type, senderUserId, content, System.currentTimeMillis());
    }

    /**
     * Another user sends the app a message with the given sent time. Returns the Message, or null
     * when the sender is on the app's Rong blacklist (dropped). When not connected, the message is
     * handed over on the next connect.
     */
    public static Message deliverMessage(Conversation.ConversationType type, String senderUserId,
                                         MessageContent content, long sentTime) {
        if (senderUserId != null && RongIMClient.getInstance().blacklist.contains(senderUserId)) {
            return null;
        }
        Message message = Message.obtain(senderUserId, type, content);
        message.setMessageId(INCOMING_IDS.incrementAndGet());
        message.setSenderUserId(senderUserId);
        message.setSentTime(sentTime);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setObjectName(RongIMClient.objectNameOf(content == null ? null : content.getClass()));
        if (!RongIMClient.getInstance().isConnected()) {
            PENDING.add(message);
            return message;
        }
        message.setReceivedTime(System.currentTimeMillis());
        dispatch(message, new ReceivedProfile(0, false));
        return message;
    }

    /**
     * Like deliverMessage, but the content arrives encoded: it is decoded by the registered (or
     * built-in) content class whose @MessageTag value is objectName, through its byte[] constructor.
     */
    public static Message deliverEncodedMessage(Conversation.ConversationType type, String senderUserId,
                                                String objectName, byte[] data) {
        Class<? extends MessageContent> contentClass = null;
        synchronized (RongIMClient.REGISTERED_TYPES) {
            for (Class<? extends MessageContent> c : RongIMClient.REGISTERED_TYPES) {
                if (objectName != null && objectName.equals(RongIMClient.objectNameOf(c))) {
                    contentClass = c;
                    break;
                }
            }
        }
        if (contentClass == null) {
            throw new IllegalArgumentException("no registered message type with @MessageTag(\"" + objectName + "\")");
        }
        MessageContent content;
        try {
            Constructor<? extends MessageContent> ctor = contentClass.getConstructor(byte[].class);
            content = ctor.newInstance((Object) data);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("decoding " + objectName + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(contentClass.getName() + " has no public (byte[]) constructor", e);
        }
        return deliverMessage(type, senderUserId, content);
    }

    // ---- used by the stand-in ----

    static String userIdForToken(String token) {
        String id = TOKEN_USERS.get(token);
        return id != null ? id : token;
    }

    static RongIMClient.ConnectionErrorCode takeConnectFailure() {
        RongIMClient.ConnectionErrorCode code = nextConnectFailure;
        nextConnectFailure = null;
        return code;
    }

    static RongIMClient.ErrorCode takeSendFailure() {
        RongIMClient.ErrorCode code = nextSendFailure;
        nextSendFailure = null;
        return code;
    }

    static boolean isBlockedBy(String userId) {
        return BLOCKED_BY.contains(userId);
    }

    static void recordSent(Message message) {
        SENT.add(message);
    }

    /** Hands messages kept while offline to the listeners, as offline messages. */
    static void flushPending() {
        List<Message> batch;
        synchronized (PENDING) {
            batch = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (int i = 0; i < batch.size(); i++) {
            Message message = batch.get(i);
            message.setReceivedTime(System.currentTimeMillis());
            dispatch(message, new ReceivedProfile(batch.size() - 1 - i, true));
        }
    }

    private static void dispatch(Message message, ReceivedProfile profile) {
        for (OnReceiveMessageWrapperListener listener : RongIMClient.receiveListeners()) {
            listener.onReceivedMessage(message, profile);
        }
    }
}
