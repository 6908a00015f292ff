// Stand-in for Agora RTM SDK (io.agora.rtm.RemoteInvitation), written from the app's calls
// (im/RtmManager, im/RtmCallEventHandler): a call invitation from the other party. Made by
// RtmTestHook.deliverRemoteInvitation. getState lets a test see whether the app accepted or
// refused it.
package io.agora.rtm;

public class RemoteInvitation {
    /** Stand-in states (see getState). */
    public static final int STATE_RECEIVED = 1;
    public static final int STATE_ACCEPTED = 2;
    public static final int STATE_REFUSED = 3;
    public static final int STATE_CANCELED = 4;
    public static final int STATE_FAILURE = 5;

    private final String callerId;
    private final String channelId;
    private final String content;
    private String response;
    private volatile int state = STATE_RECEIVED;

    RemoteInvitation(String callerId, String channelId, String content) {
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "RemoteInvitation{caller=" + callerId + ", channel=" + channelId + ", state=" + state
                + ", content=" + content + "}";
    }
}
