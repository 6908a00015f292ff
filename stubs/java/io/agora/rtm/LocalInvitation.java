// Stand-in for Agora RTM SDK (io.agora.rtm.LocalInvitation), written from the app's calls
// (im/RtmManager, im/RtmCallEventHandler): a call invitation the app sends. Made by
// RtmCallManager.createLocalInvitation. getState/getResponse let a test see what happened.
package io.agora.rtm;

public class LocalInvitation {
    /** Stand-in states (see getState). */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SENT = 1;
    public static final int STATE_RECEIVED_BY_PEER = 2;
    public static final int STATE_ACCEPTED = 3;
    public static final int STATE_REFUSED = 4;
    public static final int STATE_CANCELED = 5;
    public static final int STATE_FAILURE = 6;

    private final String calleeId;
    private String content;
    private String channelId;
    private String response;
    private volatile int state = STATE_IDLE;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /** The callee's answer text, set when the other party accepts or refuses. */
    public String getResponse() {
        return response;
    }

    public int getState() {
        return state;
    }

    void setResponse(String response) {
        this.response = response;
    }

    void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "LocalInvitation{callee=" + calleeId + ", channel=" + channelId + ", state=" + state
                + ", content=" + content + "}";
    }
}
