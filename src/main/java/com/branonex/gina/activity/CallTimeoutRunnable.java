/*
 * Handles the end of a call timer for the activity held by the task. It shows a timeout toast,
 * then either ends the call with HangType.NoAnswer, or, for call type 1118484, sends status
 * 286331171 and closes the screen.
 */
package com.branonex.gina.activity;

import android.text.TextUtils;
import android.util.Log;


import com.branonex.gina.R;
import com.branonex.gina.im.RtmManager;
import com.branonex.gina.utils.CommonUtils;

import pb.Usertype;

public final class CallTimeoutRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.CallTimeoutTask task;

    public CallTimeoutRunnable(Seventeen_VideoCallActivity.CallTimeoutTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Seventeen_VideoCallActivity activity = task.activity;
        Log.d("VideoCallActivity", "run: 来电30秒计时结束");
        // The toast is shown before branching, so every path shows it.
        CommonUtils.showShortToast(activity.getString(R.string.toast_call_timeout));
        if (activity.callType != 1118484) {
            // With a known anchor and channel, it hangs up with NoAnswer and refuses the RTM
            // invite. Otherwise it sends the status and hangs up.
            if (activity.anchorId > 0L && !TextUtils.isEmpty(activity.channelId)) {
                activity.doEndCall(0, activity.callId, activity.videoCallTime, Usertype.HangType.NoAnswer);
                RtmManager.getInstance().refuseInvitation(activity.channelId, activity.anchorId + "");
            } else {
                activity.sendVideoStatusMessage(286331171, 0);
                // anchorId is narrowed to int here, whereas the branch above passes 0 as the first
                // argument.
                activity.doEndCall((int) activity.anchorId, activity.callId, activity.videoCallTime,
                        Usertype.HangType.NoAnswer);
            }
        } else {
            activity.sendVideoStatusMessage(286331171, 0);
            // This path calls finish directly and never goes through doEndCall.
            activity.finish();
        }
    }
}
