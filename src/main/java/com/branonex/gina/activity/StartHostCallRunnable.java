/*
 * Opens Seventeen_VideoCallActivity for the host unless BaseApplication.isCalling is set. It
 * passes the host id, type 1118483 and an empty extra_channelid, unlike the "0" from
 * StartCallRunnable.
 */
package com.branonex.gina.activity;

import android.content.Intent;

import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_HostInfo;

public final class StartHostCallRunnable implements Runnable {
    public final Seventeen_MainActivity activity;
    public final Seventeen_HostInfo hostInfo;

    public StartHostCallRunnable(Seventeen_MainActivity activity, Seventeen_HostInfo hostInfo) {
        this.activity = activity;
        this.hostInfo = hostInfo;
    }

    @Override
    public final void run() {
        if (!BaseApplication.isCalling) {
            Intent intent = new Intent(activity, Seventeen_VideoCallActivity.class);
            intent.putExtra("extra_uid", hostInfo.getId());
            intent.putExtra("extra_type", 1118483);
            intent.putExtra("extra_channelid", "");
            activity.startActivity(intent);
        }
    }
}
