/*
 * Declares the Agora engine callbacks a call screen can receive, each as an empty default method,
 * so an implementer overrides only those it needs.
 */
package com.branonex.gina.im;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The Agora engine callbacks a call screen takes from RtcEventRelay; each does nothing unless
 * overridden.
 */
public interface RtcEventListener {

    /**
     * Because every default is empty, a listener that overrides nothing ignores all engine events,
     * channel joins included.
     */
    default void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    default void onUserJoined(int uid, int elapsed) {
    }

    default void onRequestToken() {
    }

    default void onUserOffline(int uid, int reason) {
    }

    default void onLeaveChannel() {
    }

    default void onVideoCollected(int count) {
    }

    default void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    default void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    default void onLastmileQuality(int quality) {
    }

    default void onConnectionLost() {
    }

    default void onConnectionInterrupted() {
    }
}
