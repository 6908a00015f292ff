// Stand-in for Agora RTC SDK 3.x (io.agora.rtc), written from the app's calls
// (im/RtcEventRelay, activity/Seventeen_VideoCallActivity). Event handler base class:
// every callback is an empty method the app may override. The stand-in RtcEngine never
// raises any of them; a test can call them on the handler (RtcEngine.getEventHandler()).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Statistics of one remote video stream (only the fields the app reads). */
    public static class RemoteVideoStats {
        public int uid;
        public int rendererOutputFrameRate;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onRequestToken() {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onError(int err) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionInterrupted() {
    }
}
