/*
 * Moves the call start onto the main activity's UI thread by wrapping the handler and user info in
 * StartCallRunnable.
 */
package com.branonex.gina.activity;

import io.rong.imlib.model.UserInfo;

public final class UserInfoDispatchRunnable implements Runnable {
    public final Seventeen_MainActivity.ChatUserHandler handler;
    public final UserInfo userInfo;

    public UserInfoDispatchRunnable(Seventeen_MainActivity.ChatUserHandler handler, UserInfo userInfo) {
        this.handler = handler;
        this.userInfo = userInfo;
    }

    @Override
    public final void run() {
        handler.activity.runOnUiThread(new StartCallRunnable(handler, userInfo));
    }
}
