/*
 * Runs the match activity's reloadMatchHost on the UI thread, so it can be scheduled from a timer
 * or background thread.
 */
package com.branonex.gina.activity;

public final class MatchUpdateRunnable implements Runnable {
    public final Seventeen_MatchActivity activity;
    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            activity.reloadMatchHost();
        });
    }

    public MatchUpdateRunnable(Seventeen_MatchActivity activity) {
        this.activity = activity;
    }
}
