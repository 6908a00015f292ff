/*
 * Opens Seventeen_VideoCallActivity for the RongIM user unless BaseApplication.isCalling is set.
 * It passes the user id as a long, type 1118484 and channel "0".
 */
package com.branonex.gina.activity;

import android.content.Intent;

import com.branonex.gina.base.BaseApplication;

import io.rong.imlib.model.UserInfo;

public final class StartCallRunnable implements Runnable {
    public final Seventeen_MainActivity.ChatUserHandler handler;
    public final UserInfo userInfo;

    public StartCallRunnable(Seventeen_MainActivity.ChatUserHandler handler, UserInfo userInfo) {
        this.handler = handler;
        this.userInfo = userInfo;
    }

    @Override
    public final void run() {
        // The isCalling check keeps a second call screen from opening over an active call.
        if (!BaseApplication.isCalling) {
            Intent intent = new Intent(handler.activity, Seventeen_VideoCallActivity.class);
            // parseLong throws NumberFormatException if the user id is not a decimal number.
            intent.putExtra("extra_uid", Long.parseLong(userInfo.getUserId()));
            intent.putExtra("extra_type", 1118484);
            intent.putExtra("extra_channelid", "0");
            handler.activity.startActivity(intent);
        }
    }
}
