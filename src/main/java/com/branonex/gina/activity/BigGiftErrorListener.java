/*
 * Singleton Lottie failure listener that only writes the error's message to the debug log under
 * the Big_gift tag.
 */
package com.branonex.gina.activity;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

public final class BigGiftErrorListener implements LottieListener<Throwable> {
    /**
     * Shared instance; the private constructor prevents others.
     */
    public static final BigGiftErrorListener INSTANCE = new BigGiftErrorListener();

    private BigGiftErrorListener() {
    }

    @Override
    public final void onResult(Throwable throwable) {
        Log.d("Big_gift", "礼物播放出错，播放下一个 t = " + throwable.getMessage());
    }
}
