/*
 * Forwards touches on the message field to the activity's onEditTouch.
 */
package com.branonex.gina.activity;

import android.view.MotionEvent;
import android.view.View;

public final class ChatTouchListener implements View.OnTouchListener {
    public final Seventeen_ChatActivity activity;
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.activity.onEditTouch(v, event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public ChatTouchListener(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }
}
