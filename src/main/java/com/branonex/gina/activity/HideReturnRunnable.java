/*
 * Hides the player's return button; 8 is View.GONE, so the button takes no layout space.
 */
package com.branonex.gina.activity;

public final class HideReturnRunnable implements Runnable {
    public final Seventeen_VideoPlayerActivity activity;
    @Override
    public final void run() {
        this.activity.ivReturn.setVisibility(8);
    }
    public HideReturnRunnable(Seventeen_VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
