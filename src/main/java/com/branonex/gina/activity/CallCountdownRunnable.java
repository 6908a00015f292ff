/*
 * Tick of the answer countdown. Once callAnswerTime has reached 1, it zeroes the counter, logs,
 * sends a video status message, cancels the call as NoAnswer and shows a recall toast. Every run
 * then displays the counter.
 */
package com.branonex.gina.activity;

import android.util.Log;
import android.widget.TextView;


import com.branonex.gina.R;
import com.branonex.gina.utils.CommonUtils;

import pb.Usertype;

public final class CallCountdownRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.AnswerCountdownTask task;
    @Override
    public final void run() {
        if (task.activity.callAnswerTime == 1) {
            task.activity.callAnswerTime = 0;
            StringBuilder sb = new StringBuilder();
            // The log text says the anchor did not enter the room within the 15 second countdown,
            // so the call was hung up.
            sb.append("AIB拨打主播，倒计时15秒，主播未进入房间，挂断电话 主播id = ");
            sb.append(task.activity.anchorId);
            sb.append(",callId = ");
            sb.append(task.activity.callId);
            Log.d("VideoCallActivity", sb.toString());
            task.activity.sendVideoStatusMessage(1118485, 0);
            task.activity.cancelVideoCall(
                    (int) task.activity.anchorId,
                    Usertype.HangType.NoAnswer
            );
            CommonUtils.showLongToast(task.activity.getString(R.string.hold_on_recall));
        }
        TextView txtCallingtime = task.activity.txtCallingtime;
        // Appending to an empty string turns the counter into text; passing the int straight to
        // setText would treat it as a string resource id. After a hangup this shows 0.
        txtCallingtime.setText(new StringBuilder().append(task.activity.callAnswerTime).append("").toString());
    }
    public CallCountdownRunnable(Seventeen_VideoCallActivity.AnswerCountdownTask task) {
        this.task = task;
    }
}
