package com.branonex.gina.activity;

import coil.util.a;

/**
 * Hides the login loading indicator, then calls a.s0 with a resource string.
 */
public final class LoginFailRunnable implements Runnable {
    public final Seventeen_LoginActivity.LoginResultHandler handler;

    public LoginFailRunnable(Seventeen_LoginActivity.LoginResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.activity.hideLoading();
        a.s0(handler.activity.getString(2131755254));
    }
}
