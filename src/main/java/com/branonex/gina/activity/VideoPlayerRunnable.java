/*
 * Posts HideReturnRunnable to the player activity's UI thread, so the return button can be hidden
 * from any thread.
 */
package com.branonex.gina.activity;

public final class VideoPlayerRunnable implements Runnable {
    public final Seventeen_VideoPlayerActivity activity;
    @Override
    public final void run() {
        activity.runOnUiThread(new HideReturnRunnable(activity));
    }
    public VideoPlayerRunnable(Seventeen_VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
