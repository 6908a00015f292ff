/*
 * Runs the match activity's resetAndLoadHost on the UI thread, so it can be scheduled from a timer
 * or background thread.
 */
package com.branonex.gina.activity;

public final class MatchRefreshRunnable implements Runnable {
    public final Seventeen_MatchActivity activity;
    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            activity.resetAndLoadHost();
        });
    }

    public MatchRefreshRunnable(Seventeen_MatchActivity activity) {
        this.activity = activity;
    }
}
