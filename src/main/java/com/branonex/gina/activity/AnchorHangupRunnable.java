/*
 * Runnable built with an RTC event handler and a remote uid. When run, it ends the call as hung up
 * by the anchor, but only if that uid is the anchor's.
 */
package com.branonex.gina.activity;

import pb.Usertype;

public final class AnchorHangupRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.RtcEventHandler holder;
    public final int uid;
    @Override
    public final void run() {
        if (this.uid == this.holder.activity.anchorId) {
            // The call is ended locally first, and the player is stopped after it.
            holder.activity.doEndCall_Local(0, Usertype.HangType.HangByAnchor, 1118488);
            this.holder.activity.stopPlayer();
        }
    }

    public AnchorHangupRunnable(Seventeen_VideoCallActivity.RtcEventHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }
}
