/*
 * Runnable that, when run, releases the shared VideoPlayerManager resources registered under the
 * "call" tag.
 */
package com.branonex.gina.activity;

import com.branonex.gina.view.VideoPlayerManager;

public final class CallEndRunnable implements Runnable {
    public static final CallEndRunnable INSTANCE = new CallEndRunnable();

    private CallEndRunnable() {
    }

    @Override
    public final void run() {
        VideoPlayerManager.getInstance().release("call");
    }
}
