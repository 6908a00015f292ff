/*
 * Hides the gift-and-charge container and the gift chooser in the chat activity.
 */
package com.branonex.gina.activity;

public final class HideGiftRunnable implements Runnable {
    public final Seventeen_ChatActivity activity;
    @Override
    public final void run() {
        // 8 is View.GONE, so both views also stop taking layout space.
        activity.flGiftAndCharge.setVisibility(8);
        activity.llChoseGift.setVisibility(8);
    }

    public HideGiftRunnable(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }
}
