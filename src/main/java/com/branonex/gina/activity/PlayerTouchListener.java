/*
 * Touch listener that forwards each event to the player activity's onPlayerTouch and returns
 * false, so the event is not consumed.
 */
package com.branonex.gina.activity;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final Seventeen_VideoPlayerActivity activity;

    public PlayerTouchListener(Seventeen_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.onPlayerTouch(view, motionEvent);
        return false;
    }
}
