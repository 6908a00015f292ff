// Stand-in for Agora RTM SDK (io.agora.rtm.RtmStatusCode), written from the app's calls
// (im/RtmClientHandler): the reason code that RtmClient passes with a state change on logout.
package io.agora.rtm;

public interface RtmStatusCode {
    interface ConnectionChangeReason {
        int CONNECTION_CHANGE_REASON_LOGOUT = 6;
    }
}
