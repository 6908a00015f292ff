/*
 * Runnable that the logout helper posts with a delay; when it fires, it passes the loggedIn flag
 * to a LoginRedirectTask run on the activity's UI thread.
 */
package com.branonex.gina.utils.logout;

import com.branonex.gina.base.BaseActivity_Seventeen;

public final class UiLogoutTask implements Runnable {
    public final BaseActivity_Seventeen activity;
    public final boolean loggedIn;

    @Override // java.lang.Runnable
    public final void run() {
        activity.runOnUiThread(new LoginRedirectTask(this.loggedIn, activity));
    }

    public UiLogoutTask(BaseActivity_Seventeen activity, boolean loggedIn) {
        this.activity = activity;
        this.loggedIn = loggedIn;
    }
}
