/*
 * Posts a HideGiftRunnable to the activity's UI thread, so the gift panel can be hidden from a
 * background thread.
 */
package com.branonex.gina.activity;

public final class ChatUiRunnable implements Runnable {
    public final Seventeen_ChatActivity activity;
    @Override
    public final void run() {
        activity.runOnUiThread(new HideGiftRunnable(activity));
    }

    public ChatUiRunnable(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }
}
