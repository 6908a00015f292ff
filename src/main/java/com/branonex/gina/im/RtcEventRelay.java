/*
 * Adapts Agora engine callbacks to an RtcEventListener. The handler field overrides a set of
 * engine events and logs each one. Except for onError, each override then passes its unchanged
 * arguments to the listener that setListener last stored.
 */
package com.branonex.gina.im;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;

import shared.helper.text.util.StringBuilderHelper;

public class RtcEventRelay {

    private String tag = RtcEventRelay.class.getSimpleName();
    private final Context context;

    /**
     * This must be set before the handler receives events, because the forwarding overrides call
     * it with no null check.
     */
    private RtcEventListener setListener;

    public void setListener(RtcEventListener setListener) {
        this.setListener = setListener;
    }

    public RtcEventRelay(Context ctx) {
        context = ctx;
    }

    /**
     * Logging happens before forwarding in each override, so the log line still appears if the
     * listener call throws.
     */
    final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
        /**
         * 这里获取的 uid 是本地用户的
         *
         * @param uid     本地用户的 uid
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d(tag, "onJoinChannelSuccess: 本地用户加入成功 uid = " + uid+",channel = "+channel);
            setListener.onJoinChannelSuccess(channel, uid, elapsed);
        }

        /**
         * 远端用户加入回调
         * @param uid 用户 id
         * @param elapsed 用户加入频道过程中所经历的时间
         */
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            StringBuilderHelper.logDebug("onUserJoined: uid = ", uid, tag);
            setListener.onUserJoined(uid, elapsed);
        }

        @Override
        public void onRequestToken() {
            Log.d(tag, "onRequestToken，key 过期");
            setListener.onRequestToken();

        }

        @Override
        public void onUserOffline(final int uid, int reason) {

            StringBuilderHelper.logDebug("onUserOffline: reason = ", reason, tag);
            setListener.onUserOffline(uid, reason);
        }


        // Only the uid and the rendererOutputFrameRate go into the log line, but the whole stats
        // object is passed on.
        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            StringBuilderHelper.appendAndLogDebug(StringBuilderHelper.newBuilder("onRemoteVideoStats: uid = ").append(stats.uid)
                    .append(",stats.rendererOutputFrameRate = "), stats.rendererOutputFrameRate, tag);
            setListener.onRemoteVideoStats(stats);
        }

        // The message is built as uid, state and reason in that order, with reason appended last
        // by appendAndLogDebug; elapsed is forwarded but not logged.
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            StringBuilderHelper.appendAndLogDebug(StringBuilderHelper.concatWithInts("onRemoteVideoStateChanged: uid = ", uid, ",state = ", state, ",reason = "), reason, tag);
            setListener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }

        @Override
        public void onLastmileQuality(int quality) {
            StringBuilderHelper.logDebug("onLastmileQuality: quality = ", quality, tag);
            setListener.onLastmileQuality(quality);
        }

        // Engine errors are only logged at error level and are never passed to the listener.
        @Override
        public void onError(int err) {
            Log.e(tag,"onError:  error = "+  err);
        }

        // Lost and interrupted connections are forwarded as separate listener calls.
        @Override
        public void onConnectionLost() {
            Log.d(tag,"onConnectionLost 失去连接，自动重连10秒");
            setListener.onConnectionLost();
        }

        @Override
        public void onConnectionInterrupted() {
            Log.d(tag,"onConnectionInterrupted 连接中断的回调，刚失去连接就回调");
            setListener.onConnectionInterrupted();

        }
    };
}
