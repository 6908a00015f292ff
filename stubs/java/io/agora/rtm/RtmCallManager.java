// Stand-in for Agora RTM SDK (io.agora.rtm.RtmCallManager), written from the app's calls
// (im/RtmManager). In-memory call invitations: the app's outgoing invitations are recorded
// (RtmTestHook.sentInvitations) and wait for a test to answer them as the callee
// (RtmTestHook.peerReceived/accept/refuse/failLocalInvitation); incoming invitations come from
// RtmTestHook.deliverRemoteInvitation. The app's own accept/refuse/cancel are applied at once,
// reported to the callback (may be null) and then to the event listener, on the caller's thread.
package io.agora.rtm;

public class RtmCallManager {

    /** Stand-in error code: the invitation is not in a state that allows the operation. */
    public static final int ERR_INVALID_STATE = 103;

    final RtmClient client;
    volatile RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (!client.isLoggedIn()) {
            fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (invitation == null || invitation.getCalleeId() == null || invitation.getCalleeId().isEmpty()) {
            fail(callback, RtmClient.ERR_INVALID_ARGUMENT, "invalid invitation");
            return;
        }
        invitation.setState(LocalInvitation.STATE_SENT);
        RtmTestHook.recordInvitation(invitation);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (invitation == null || (invitation.getState() != LocalInvitation.STATE_SENT
                && invitation.getState() != LocalInvitation.STATE_RECEIVED_BY_PEER)) {
            fail(callback, ERR_INVALID_STATE, "invitation not pending");
            return;
        }
        invitation.setState(LocalInvitation.STATE_CANCELED);
        if (callback != null) {
            callback.onSuccess(null);
        }
        RtmCallEventListener l = listener;
        if (l != null) {
            l.onLocalInvitationCanceled(invitation);
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, callback, true);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, callback, false);
    }

    /** Accepts or refuses a pending incoming invitation, then tells the listener. */
    private void answer(RemoteInvitation invitation, ResultCallback<Void> callback, boolean accept) {
        if (!client.isLoggedIn()) {
            fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (invitation == null || invitation.getState() != RemoteInvitation.STATE_RECEIVED) {
            fail(callback, ERR_INVALID_STATE, "invitation not pending");
            return;
        }
        invitation.setState(accept ? RemoteInvitation.STATE_ACCEPTED : RemoteInvitation.STATE_REFUSED);
        if (callback != null) {
            callback.onSuccess(null);
        }
        RtmCallEventListener l = listener;
        if (l != null) {
            if (accept) {
                l.onRemoteInvitationAccepted(invitation);
            } else {
                l.onRemoteInvitationRefused(invitation);
            }
        }
    }

    private static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }
}
