/*
 * Balance-callback action that shows the no-money hang-up toast and then leaves the channel. It
 * reaches the activity through the holder.
 */
package com.branonex.gina.activity;


import com.branonex.gina.R;
import com.branonex.gina.utils.CommonUtils;

class VideoCallLeaveAltRunnable implements Runnable {
    final Seventeen_VideoCallActivity.BalanceCallback holder;

    VideoCallLeaveAltRunnable(Seventeen_VideoCallActivity.BalanceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CommonUtils.showShortToast(holder.activity.getString(R.string.no_money_hang_out));
        holder.activity.leaveChannel();
    }
}
