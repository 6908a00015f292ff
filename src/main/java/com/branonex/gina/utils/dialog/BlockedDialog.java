/*
 * Shows a full-screen notice that the current account is blocked, filled from a User.BlockInfo,
 * and shuts the app down when it closes. The constructor alone sets the shared BaseApplication
 * flags isBlocked and showMsgTop, before anything is shown. showDialog inflates the layout, writes
 * the account id and reason, formats the ban length in one unit, and shows the unblock time. It
 * also sends both the close icon and the back key to dismissDialog. dismissDialog closes the
 * window and then calls ActivityStack.finishAll and exitApp, so closing this notice always leads
 * out of the app.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.ActivityStack;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.UserStore;

import pb.user.User;

public class BlockedDialog {
    TextView accountView;
    private Context context;
    private Dialog dialog;
    TextView durationView;
    TextView reasonView;
    TextView timeView;
    private User.BlockInfo blockInfo;

    public BlockedDialog(Context context, User.BlockInfo blockInfo) {
        this.context = context;
        this.blockInfo = blockInfo;
        // These static flags change as soon as the object is built, even if showDialog is never
        // called.
        BaseApplication.isBlocked = true;
        BaseApplication.showMsgTop = false;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        // Runs whether or not a dialog was showing, so calling dismissDialog before showDialog
        // still finishes activities and exits.
        ActivityStack.finishAll();
        ActivityStack.exitApp();
    }

    public void showDialog() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_blocked, null);
        this.durationView = (TextView) view.findViewById(R.id.tv_ban_duration);
        this.timeView = (TextView) view.findViewById(R.id.tv_unblock_time);
        this.reasonView = (TextView) view.findViewById(R.id.tv_ban_reason);
        this.accountView = (TextView) view.findViewById(R.id.tv_account_id);
        TextView textView = this.accountView;
        textView.setText(this.context.getResources().getString(R.string.id_prefix) + UserStore.getInstance().getUserId());
        TextView textView2 = this.reasonView;
        textView2.setText(this.blockInfo.getReason());
        // The duration is in seconds and is shown in one unit. For example, 7200 is not under 3600
        // but is under 86400, so it shows ban_hours with 2. A value of 150 shows ban_minutes with
        // 2, through integer division. A value of 45 shows "45" followed by the seconds string.
        int blockTime = this.blockInfo.getBlockDuration();
        String formatSecond = "";
        if (blockTime < 3600) {
            if (blockTime >= 60) {
                formatSecond = this.context.getResources().getString(R.string.ban_minutes, (blockTime / 60) + "");
            } else {
                // A zero or negative duration also lands in this seconds branch.
                formatSecond = blockTime + " " + this.context.getResources().getString(R.string.seconds);
            }
        } else if (blockTime < 86400) {
            formatSecond = this.context.getResources().getString(R.string.ban_hours, (blockTime / 3600) + "");
        } else if (blockTime < 31449600) {
            formatSecond = this.context.getResources().getString(R.string.ban_days, (blockTime / 86400) + "");
        } else if (blockTime >= 31449600) {
            formatSecond = this.context.getResources().getString(R.string.ban_forever);
        }
        this.durationView.setText(formatSecond + "");
        this.timeView.setVisibility(View.VISIBLE);
        // Adds the duration to the block start and multiplies by 1000, turning seconds into
        // milliseconds. For example, blockAt 1000 and a duration of 60 give 1060000. The unblock
        // date is computed and shown even when the duration is shown as ban_forever.
        long endTime = (this.blockInfo.getBlockAt() + blockTime) * 1000L;
        TextView textView3 = this.timeView;
        textView3.setText(this.context.getResources().getString(R.string.ban_until, DateUtils.formatDate(endTime, "yyyy-MM-dd HH:mm")));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                BlockedDialog.this.dismissDialog();
            }
        });
        this.dialog = new Dialog(this.context, R.style.dialog_blocked);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar while the
        // notice is up.
        this.dialog.getWindow().setFlags(1024, 1024);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setContentView(view);
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key code 4 is KEYCODE_BACK. Returning true consumes it, so back exits through
                // dismissDialog instead of only cancelling the window.
                if (keyCode == 4) {
                    BlockedDialog.this.dismissDialog();
                    return true;
                }
                return false;
            }
        });
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public void onDismiss(DialogInterface dialog) {
            }
        });
        this.dialog.show();
    }
}
