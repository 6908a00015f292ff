package com.branonex.gina.activity;

/**
 * Runs showEmojiView on the chat activity's UI thread from any thread.
 */
public final class ShowEmojiViewRunnable implements Runnable {
    public final Seventeen_ChatActivity activity;

    public ShowEmojiViewRunnable(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> activity.showEmojiView());
    }
}
