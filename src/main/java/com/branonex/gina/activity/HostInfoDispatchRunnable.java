/*
 * Moves the host call start onto the main activity's UI thread, where StartHostCallRunnable opens
 * the video call screen unless a call is already in progress.
 */
package com.branonex.gina.activity;

import com.branonex.gina.bean.Seventeen_HostInfo;

public final class HostInfoDispatchRunnable implements Runnable {
    public final Seventeen_MainActivity activity;
    public final Seventeen_HostInfo hostInfo;

    public HostInfoDispatchRunnable(Seventeen_MainActivity activity, Seventeen_HostInfo hostInfo) {
        this.activity = activity;
        this.hostInfo = hostInfo;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new StartHostCallRunnable(activity, hostInfo));
    }
}
