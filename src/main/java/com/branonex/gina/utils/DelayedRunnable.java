/*
 * Runnable that, when run, passes its constructor-given delay and false to
 * CheckOrderUtils.checkOrder and keeps no other state.
 */
package com.branonex.gina.utils;

public final class DelayedRunnable implements Runnable {
    public final long delayMillis;

    public DelayedRunnable(final long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        com.branonex.gina.utils.CheckOrderUtils.checkOrder(delayMillis, false);
    }
}
