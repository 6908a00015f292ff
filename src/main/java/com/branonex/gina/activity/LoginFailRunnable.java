package com.branonex.gina.activity;

import com.branonex.gina.R;
import com.branonex.gina.utils.CommonUtils;

/**
 * Hides the login loading indicator, then calls CommonUtils.showShortToast with a resource string.
 */
public final class LoginFailRunnable implements Runnable {
    public final Seventeen_LoginActivity.LoginResultHandler handler;

    public LoginFailRunnable(Seventeen_LoginActivity.LoginResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.activity.hideLoading();
        CommonUtils.showShortToast(handler.activity.getString(R.string.toast_login_failed));
    }
}
