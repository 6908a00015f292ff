/*
 * Shows a collected toast when the given count is at least 3 and the activity's isVideoCollected
 * flag is set.
 */
package com.branonex.gina.activity;


import com.branonex.gina.R;
import com.branonex.gina.utils.CommonUtils;

public final class VideoCollectedRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.RtcEventHandler holder;
    public final int count;
    @Override
    public final void run() {
        int count = this.count;
        // For example, a count of 2 shows nothing, and a count of 3 with the flag false shows
        // nothing either.
        if (count >= 3 && holder.activity.isVideoCollected) {
            CommonUtils.showShortToast(holder.activity.getString(R.string.call_is_collected));
        }
    }

    public VideoCollectedRunnable(Seventeen_VideoCallActivity.RtcEventHandler holder, int count) {
        this.holder = holder;
        this.count = count;
    }
}
