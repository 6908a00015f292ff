package com.branonex.gina.activity;

/**
 * Calls showGiftView on the UI thread, so any thread may schedule it.
 */
public final class ChatHeaderRunnable implements Runnable {
    public final Seventeen_ChatActivity activity;
    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            activity.showGiftView();
        });
    }

    public ChatHeaderRunnable(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }
}
