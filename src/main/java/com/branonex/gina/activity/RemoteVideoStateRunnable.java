/*
 * Logs a remote video state change from the RTC event handler, with its state, reason, channel id
 * and uid, and adds a line for two of the reasons.
 */
package com.branonex.gina.activity;

import android.util.Log;

public final class RemoteVideoStateRunnable implements Runnable {

    public final Seventeen_VideoCallActivity.RtcEventHandler holder;
    public final int state;
    public final int reason;
    public final int uid;
    @Override
    public final void run() {
        // The fields are copied into locals only for logging; nothing here changes call state.
        int state = this.state;
        int reason = this.reason;
        int uid = this.uid;
        StringBuilder sb1 = new StringBuilder();
        sb1.append("onRemoteVideoStateChanged: state = ").append(state)
                .append(",  reason = ").append(reason)
                .append("， channelId = ")
                .append(holder.activity.channelId)
                .append(",uid = ").append(uid);
        Log.d("VideoCallActivity", sb1.toString());
        // Only states 2 and 3 get the extra line. Reason 1 logs a network congestion message and
        // reason 2 a network recovered message; any other reason logs nothing more.
        if (state == 2 || state == 3) {
            if (reason == 1) {
                Log.d("VideoCallActivity", "onRemoteVideoStateChanged: 网络阻塞");
            } else if (reason == 2) {
                Log.d("VideoCallActivity", "onRemoteVideoStateChanged: 网络恢复正常");
            }
        }
    }

    public RemoteVideoStateRunnable(Seventeen_VideoCallActivity.RtcEventHandler holder, int state, int reason, int uid) {
        this.holder = holder;
        this.state = state;
        this.reason = reason;
        this.uid = uid;
    }

}
