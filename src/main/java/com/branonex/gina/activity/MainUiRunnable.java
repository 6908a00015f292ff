package com.branonex.gina.activity;

/**
 * Runs showPendingDialogs on the main activity's UI thread from any thread.
 */
public final class MainUiRunnable implements Runnable {
    public final Seventeen_MainActivity activity;

    public MainUiRunnable(Seventeen_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> activity.showPendingDialogs());
    }
}
