/*
 * Calls updateCallUi on the video call activity's UI thread, so the runnable can be posted from
 * any thread.
 */
package com.branonex.gina.activity;

public final class VideoCallUiRunnable implements Runnable {
    public final Seventeen_VideoCallActivity activity;

    public VideoCallUiRunnable(Seventeen_VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> activity.updateCallUi());
    }
}
