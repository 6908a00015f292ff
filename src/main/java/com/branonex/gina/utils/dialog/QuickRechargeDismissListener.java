/*
 * Dismiss listener for Dialog_QuickRecharge whose handler is empty, so a dismiss triggers no extra
 * work here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class QuickRechargeDismissListener implements DialogInterface.OnDismissListener {
    QuickRechargeDismissListener(Dialog_QuickRecharge dialog_QuickRecharge) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
