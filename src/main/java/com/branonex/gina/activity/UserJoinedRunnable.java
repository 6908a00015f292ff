/*
 * When the anchor's uid first joins, this sets up the remote video for it. It then calls the
 * activity's local container, video-collected and timer steps in that order.
 */
package com.branonex.gina.activity;

import android.util.Log;

public final class UserJoinedRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.RtcEventHandler holder;
    public final int uid;
    @Override
    public final void run() {
        int uid = this.uid;
        if (uid == holder.activity.anchorId && !holder.activity.userJoined) {
            Log.d("VideoCallActivity", "onUserJoined: 显示视频通话相关界面");
            // The flag is set before the setup, so a repeated join event for the anchor skips it;
            // all other uids are ignored.
            holder.activity.userJoined = true;
            holder.activity.setupRemoteVideo(uid);
            holder.activity.onLocalContainerClick();
            holder.activity.onVideoCollected();
            holder.activity.setTime();
        }
    }

    public UserJoinedRunnable(Seventeen_VideoCallActivity.RtcEventHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }
}
