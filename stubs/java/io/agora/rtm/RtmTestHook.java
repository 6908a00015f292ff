// Part of the Agora RTM stand-in (not in the real SDK), written for tests and manual runs:
// lets a test act as the other party of the in-memory RtmClient / RtmCallManager.
// It acts on the last client made by RtmClient.createInstance. Every call runs the app's
// listener synchronously on the calling thread (call it from the main thread in Robolectric).
//
//   RemoteInvitation inv = RtmTestHook.deliverRemoteInvitation("123", "456", json); // incoming call
//   RtmTestHook.cancelRemoteInvitation(inv);                                         // caller hangs up
//   LocalInvitation out = RtmTestHook.lastInvitation();                              // app's outgoing call
//   RtmTestHook.acceptLocalInvitation(out, "ok"); / refuseLocalInvitation(out, "busy");
//   RtmTestHook.deliverPeerMessage("123", "text");  RtmTestHook.sentPeerMessages();
//   RtmTestHook.setConnectionState(RtmTestHook.STATE_ABORTED, 0); RtmTestHook.expireToken();
//   RtmTestHook.reset();  // between tests
package io.agora.rtm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RtmTestHook {

    /** Connection states as the app reads them (RtmClientHandler). */
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_RECONNECTING = 4;
    public static final int STATE_ABORTED = 5;

    /** Stand-in reasons passed with the login state changes. */
    public static final int REASON_LOGIN = 1;
    public static final int REASON_LOGIN_SUCCESS = 2;

    /** One message the app sent with sendMessageToPeer. */
    public static final class SentPeerMessage {
        public final String peerId;
        public final String text;
        public final boolean offline;
        public final boolean historical;

        SentPeerMessage(String peerId, String text, boolean offline, boolean historical) {
            this.peerId = peerId;
            this.text = text;
            this.offline = offline;
            this.historical = historical;
        }

        @Override
        public String toString() {
            return "SentPeerMessage{peer=" + peerId + ", text=" + text + "}";
        }
    }

    private static final List<SentPeerMessage> SENT_MESSAGES = Collections.synchronizedList(new ArrayList<>());
    private static final List<LocalInvitation> SENT_INVITATIONS = Collections.synchronizedList(new ArrayList<>());
    private static volatile int nextLoginFailure;

    private RtmTestHook() {
    }

    /** The client the hook acts on (last created), or null. */
    public static RtmClient client() {
        return RtmClient.current;
    }

    /**
     * Forgets recorded traffic and pending failures. The current client (and its login) is kept,
     * since the app's RtmManager singleton keeps using it.
     */
    public static void reset() {
        SENT_MESSAGES.clear();
        SENT_INVITATIONS.clear();
        nextLoginFailure = 0;
    }

    // ---- connection ----

    /** The next login reports onFailure with this code (non-zero); one time only. */
    public static void failNextLogin(int errorCode) {
        nextLoginFailure = errorCode;
    }

    /** Reports a connection state change to the app (e.g. STATE_ABORTED after a kick). */
    public static void setConnectionState(int state, int reason) {
        requireClient().changeState(state, reason);
    }

    public static void expireToken() {
        RtmClient c = requireClient();
        if (c.listener != null) {
            c.listener.onTokenExpired();
        }
    }

    // ---- peer messages ----

    /** The other party sends a text peer message to the app. */
    public static RtmMessage deliverPeerMessage(String fromPeerId, String text) {
        RtmClient c = requireClient();
        RtmMessage message = new RtmMessage();
        message.setText(text);
        if (c.listener != null) {
            c.listener.onMessageReceived(message, fromPeerId);
        }
        return message;
    }

    /** Messages the app sent, oldest first (a copy). */
    public static List<SentPeerMessage> sentPeerMessages() {
        synchronized (SENT_MESSAGES) {
            return new ArrayList<>(SENT_MESSAGES);
        }
    }

    // ---- invitations the app receives ----

    /** The other party calls the app: raises onRemoteInvitationReceived and returns the invitation. */
    public static RemoteInvitation deliverRemoteInvitation(String callerId, String channelId, String content) {
        RemoteInvitation invitation = new RemoteInvitation(callerId, channelId, content);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onRemoteInvitationReceived(invitation);
        }
        return invitation;
    }

    /** The caller withdraws an invitation the app has not answered. */
    public static void cancelRemoteInvitation(RemoteInvitation invitation) {
        invitation.setState(RemoteInvitation.STATE_CANCELED);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onRemoteInvitationCanceled(invitation);
        }
    }

    /** The incoming invitation fails (e.g. expired) with this code. */
    public static void failRemoteInvitation(RemoteInvitation invitation, int errorCode) {
        invitation.setState(RemoteInvitation.STATE_FAILURE);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onRemoteInvitationFailure(invitation, errorCode);
        }
    }

    // ---- invitations the app sends ----

    /** Invitations the app sent, oldest first (a copy). */
    public static List<LocalInvitation> sentInvitations() {
        synchronized (SENT_INVITATIONS) {
            return new ArrayList<>(SENT_INVITATIONS);
        }
    }

    /** The app's most recent outgoing invitation, or null. */
    public static LocalInvitation lastInvitation() {
        synchronized (SENT_INVITATIONS) {
            return SENT_INVITATIONS.isEmpty() ? null : SENT_INVITATIONS.get(SENT_INVITATIONS.size() - 1);
        }
    }

    /** The callee's device got the invitation (rings). */
    public static void peerReceived(LocalInvitation invitation) {
        invitation.setState(LocalInvitation.STATE_RECEIVED_BY_PEER);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onLocalInvitationReceivedByPeer(invitation);
        }
    }

    public static void acceptLocalInvitation(LocalInvitation invitation, String response) {
        invitation.setState(LocalInvitation.STATE_ACCEPTED);
        invitation.setResponse(response);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onLocalInvitationAccepted(invitation, response);
        }
    }

    public static void refuseLocalInvitation(LocalInvitation invitation, String response) {
        invitation.setState(LocalInvitation.STATE_REFUSED);
        invitation.setResponse(response);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onLocalInvitationRefused(invitation, response);
        }
    }

    /** The outgoing invitation fails (e.g. callee offline, no answer) with this code. */
    public static void failLocalInvitation(LocalInvitation invitation, int errorCode) {
        invitation.setState(LocalInvitation.STATE_FAILURE);
        RtmCallEventListener l = requireClient().getRtmCallManager().listener;
        if (l != null) {
            l.onLocalInvitationFailure(invitation, errorCode);
        }
    }

    // ---- used by the stand-in classes ----

    static int takeLoginFailure() {
        int code = nextLoginFailure;
        nextLoginFailure = 0;
        return code;
    }

    static void recordPeerMessage(SentPeerMessage message) {
        SENT_MESSAGES.add(message);
    }

    static void recordInvitation(LocalInvitation invitation) {
        SENT_INVITATIONS.add(invitation);
    }

    private static RtmClient requireClient() {
        RtmClient c = RtmClient.current;
        if (c == null) {
            throw new IllegalStateException("no RtmClient created yet (RtmClient.createInstance)");
        }
        return c;
    }
}
