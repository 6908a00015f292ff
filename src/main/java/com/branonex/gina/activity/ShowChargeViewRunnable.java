/*
 * Calls the chat activity's showChargeView on the UI thread, so any thread may schedule it.
 */
package com.branonex.gina.activity;

public final class ShowChargeViewRunnable implements Runnable {
    public final Seventeen_ChatActivity activity;
    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            activity.showChargeView();
        });
    }

    public ShowChargeViewRunnable(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }
}
