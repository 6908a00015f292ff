package com.branonex.gina.activity;

import coil.util.a;

import com.branonex.gina.R;

/**
 * Same as VideoCallLeaveRunnable except that it uses the no_money_hang_out string.
 */
class VideoCallLeaveAltRunnable implements Runnable {
    final Seventeen_VideoCallActivity.BalanceCallback holder;

    VideoCallLeaveAltRunnable(Seventeen_VideoCallActivity.BalanceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        a.s0(holder.activity.getString(R.string.no_money_hang_out));
        holder.activity.leaveChannel();
    }
}
