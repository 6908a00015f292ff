/*
 * Shows the video call activity's large Lottie gift view and plays an animation built from the
 * given JSON string.
 */
package com.branonex.gina.activity;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class GiftAnimationRunnable implements Runnable {
    public final Seventeen_VideoCallActivity activity;
    public final String json;
    public final String cacheKey;

    @Override
    public final void run() {
        LottieAnimationView giftView = activity.big_gift_view;
        giftView.setVisibility(View.VISIBLE);
        giftView = activity.big_gift_view;
        // The cache key lets Lottie reuse a parsed composition stored under the same key instead
        // of parsing the JSON again.
        giftView.setAnimationFromJson(json, cacheKey);
        activity.big_gift_view.playAnimation();
    }

    public GiftAnimationRunnable(Seventeen_VideoCallActivity activity, String json, String cacheKey) {
        this.activity = activity;
        this.json = json;
        this.cacheKey = cacheKey;
    }
}
