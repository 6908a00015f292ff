/*
 * Runs when an outgoing call goes unanswered. It logs the anchor and channel ids, shows a
 * not-answered toast and cancels the call with HangType.NoAnswer.
 */
package com.branonex.gina.activity;

import android.util.Log;


import com.branonex.gina.R;
import com.branonex.gina.utils.CommonUtils;

import pb.Usertype;

public final class OutgoingCallTimeoutRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.CallTimeoutTask task;

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        // The log text says the call went 30 seconds without an answer and was cancelled.
        sb.append("拨打电话30秒无人接听，取消拨打 主播id = ")
                .append(task.activity.anchorId).append(",callId = ")
                .append(task.activity.channelId);
        Log.d("VideoCallActivity", sb.toString());
        CommonUtils.showShortToast(task.activity.getString(R.string.call_not_answer));
        // The first argument here is 0, whereas the answer countdown passes the anchor id.
        task.activity.cancelVideoCall(0, Usertype.HangType.NoAnswer);
    }

    public OutgoingCallTimeoutRunnable(Seventeen_VideoCallActivity.CallTimeoutTask task) {
        this.task = task;
    }
}
