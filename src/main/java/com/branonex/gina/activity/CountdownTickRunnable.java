/*
 * Refreshes the call countdown from activity.countdownDuration, which it reads but never changes.
 * At 180 seconds or fewer the countdown row is shown. At zero or below the call ends locally with
 * InsufficientBalance and the timer stops. Above 180 the row is hidden and the timer is cancelled.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import android.text.Html;
import android.view.View;

import pb.Usertype;

public final class CountdownTickRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.CountdownTask task;

    public CountdownTickRunnable(Seventeen_VideoCallActivity.CountdownTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Seventeen_VideoCallActivity activity = task.activity;
        if (activity.countdownDuration <= 180) {
            activity.llCountdown.setVisibility(View.VISIBLE);
            if (activity.countdownDuration <= 0) {
                activity.isCountdown = false;
                activity.doEndCall_Local(0, Usertype.HangType.InsufficientBalance, 1118487);
                // Cancelled after doEndCall_Local so no further ticks run for an ended call.
                activity.countDownTimer.cancel();
            } else {
                // Remaining seconds formatted as mm:ss
                int seconds = activity.countdownDuration;
                String time;
                if (seconds < 60) {
                    // For example, 7 gives "00:07" and 42 gives "00:42".
                    time = seconds >= 10 ? "00:" + seconds : "00:0" + seconds;
                } else if (seconds >= 60) {
                    // The minutes part is "0" plus the quotient, so within the 180-second limit
                    // 125 gives "02:05" and 180 gives "03:00".
                    String minutes = "0" + seconds / 60;
                    int rest = seconds % 60;
                    time = rest >= 10 ? minutes + ":" + rest : minutes + ":0" + rest;
                } else {
                    time = "00:00";
                }
                String text = activity.getString(R.string.countdown_seconds, time);
                // Html.fromHtml renders any markup in the string resource.
                activity.tvCountdown.setText(Html.fromHtml(text));
            }
            boolean finished = activity.finished;
        } else {
            activity.llCountdown.setVisibility(View.GONE);
            activity.countDownTimer.cancel();
        }
    }
}
