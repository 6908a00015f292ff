/*
 * Cancel listener for Dialog_QuickRecharge whose handler is empty, so a cancel triggers no extra
 * work here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class QuickRechargeCancelListener implements DialogInterface.OnCancelListener {
    QuickRechargeCancelListener(Dialog_QuickRecharge dialog_QuickRecharge) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
