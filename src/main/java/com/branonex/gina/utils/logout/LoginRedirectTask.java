/*
 * Runnable that opens the login screen from the given activity when built with loggedIn false, and
 * otherwise does nothing; UiLogoutTask runs it on that activity's UI thread.
 */
package com.branonex.gina.utils.logout;

import android.app.Activity;
import android.content.Intent;

import com.branonex.gina.activity.Seventeen_LoginActivity;
import com.branonex.gina.base.BaseActivity_Seventeen;

public final class LoginRedirectTask implements Runnable {
    public final boolean loggedIn;
    public final BaseActivity_Seventeen activity;

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.loggedIn) {
            activity.startActivity(new Intent(activity, Seventeen_LoginActivity.class));
        }
    }

    public LoginRedirectTask(boolean loggedIn, BaseActivity_Seventeen activity) {
        this.loggedIn = loggedIn;
        this.activity = activity;
    }
}
