/*
 * Runnable that calls hideLoading on the Seventeen_LoginActivity reached through the given
 * LoginResultHandler's activity field.
 */
package com.branonex.gina.activity;

public final class HideLoadingRunnable implements Runnable {
    public final Seventeen_LoginActivity.LoginResultHandler handler;

    public HideLoadingRunnable(Seventeen_LoginActivity.LoginResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.activity.hideLoading();
    }
}
