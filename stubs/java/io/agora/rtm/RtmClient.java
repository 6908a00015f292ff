// Stand-in for Agora RTM SDK (io.agora.rtm.RtmClient), written from the app's calls
// (im/RtmManager). The real client is a native signalling service; this one is in memory:
// login/logout change a local state, peer messages are recorded (RtmTestHook.sentPeerMessages),
// and nothing arrives unless a test plays the other party through RtmTestHook.
// All callbacks run synchronously on the caller's thread.
// login: succeeds for any uid/token (no server to check them) unless RtmTestHook.failNextLogin
// was called; on success the listener sees state 2 (connecting) then 3 (connected), then the
// callback's onSuccess. logout: the listener sees state 1 (disconnected) with the logout reason,
// then the callback's onSuccess.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {

    /** Stand-in error codes passed in ErrorInfo. */
    public static final int ERR_NOT_LOGGED_IN = 101;
    public static final int ERR_INVALID_ARGUMENT = 102;

    /** The last created client; RtmTestHook acts on it. */
    static volatile RtmClient current;

    final Context context;
    final String appId;
    final RtmClientListener listener;
    private final RtmCallManager callManager;
    private volatile String userId;
    private volatile String token;
    private volatile int connectionState = RtmTestHook.STATE_DISCONNECTED;

    private RtmClient(Context context, String appId, RtmClientListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
        this.callManager = new RtmCallManager(this);
    }

    /** Throws, like the real SDK, when no app id is given. */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener)
            throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        RtmClient client = new RtmClient(context, appId, listener);
        current = client;
        return client;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        int failCode = RtmTestHook.takeLoginFailure();
        if (failCode != 0) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(failCode, "login failed (RtmTestHook.failNextLogin)"));
            }
            return;
        }
        if (!isLoggedIn()) {
            this.token = token;
            this.userId = userId;
            changeState(RtmTestHook.STATE_CONNECTING, RtmTestHook.REASON_LOGIN);
            changeState(RtmTestHook.STATE_CONNECTED, RtmTestHook.REASON_LOGIN_SUCCESS);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        token = null;
        changeState(RtmTestHook.STATE_DISCONNECTED, RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    /** Records the message as delivered to the peer (RtmTestHook.sentPeerMessages). */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        if (!isLoggedIn()) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(ERR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        if (peerId == null || peerId.isEmpty() || message == null) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(ERR_INVALID_ARGUMENT, "invalid peer or message"));
            }
            return;
        }
        RtmTestHook.recordPeerMessage(new RtmTestHook.SentPeerMessage(peerId, message.getText(),
                options != null && options.enableOfflineMessaging,
                options != null && options.enableHistoricalMessaging));
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public void release() {
        userId = null;
        token = null;
        connectionState = RtmTestHook.STATE_DISCONNECTED;
        if (current == this) {
            current = null;
        }
    }

    // ---- stand-in only ----

    /** The uid given to the last successful login, or null when logged out. */
    public String getLoggedInUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getConnectionState() {
        return connectionState;
    }

    boolean isLoggedIn() {
        return userId != null && connectionState == RtmTestHook.STATE_CONNECTED;
    }

    void changeState(int state, int reason) {
        connectionState = state;
        if (listener != null) {
            listener.onConnectionStateChanged(state, reason);
        }
    }
}
