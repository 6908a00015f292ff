/*
 * Leave action for the balance callback. The toast text is fetched with getString from the
 * activity reached through the holder, and it is shown before leaveChannel runs.
 */
package com.branonex.gina.activity;


import com.branonex.gina.R;
import com.branonex.gina.utils.CommonUtils;

/**
 * Shows the not-enough-money string via CommonUtils.showShortToast, then leaves the channel.
 */
class VideoCallLeaveRunnable implements Runnable {
    final Seventeen_VideoCallActivity.BalanceCallback holder;

    VideoCallLeaveRunnable(Seventeen_VideoCallActivity.BalanceCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CommonUtils.showShortToast(holder.activity.getString(R.string.s_not_money_please_charge));
        holder.activity.leaveChannel();
    }
}
