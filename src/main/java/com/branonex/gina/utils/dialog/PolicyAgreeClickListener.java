/*
 * Agree-button handler for Dialog_Policy. It records the first-enter flag as true in AppSettings,
 * logs a debug line and dismisses the dialog, which matches the agree handler in
 * PolicyDialogManager.
 */
package com.branonex.gina.utils.dialog;

import android.util.Log;
import android.view.View;

import com.branonex.gina.utils.prefs.AppSettings;

public final class PolicyAgreeClickListener implements View.OnClickListener {
    public final Dialog_Policy dialog;

    public PolicyAgreeClickListener(Dialog_Policy dialog_Policy) {
        this.dialog = dialog_Policy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog_Policy dialog_Policy = this.dialog;
        AppSettings.getInstance().setFirstEnter(Boolean.TRUE);
        Log.d("Main_Visibiy", "PolicyDialog: 展示过文明弹窗了");
        dialog_Policy.dismiss();
    }
}
