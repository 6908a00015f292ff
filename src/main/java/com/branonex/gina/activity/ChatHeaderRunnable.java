package com.branonex.gina.activity;

/**
 * Calls showBalanceView on the UI thread, so any thread may schedule it.
 */
public final class ChatHeaderRunnable implements Runnable {
    public final Seventeen_ChatActivity activity;
    @Override
    public final void run() {
        Seventeen_ChatActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            activity.showBalanceView();
        });
    }

    public ChatHeaderRunnable(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }
}
