/*
 * Calls VipDialog's onClose on dismiss only when a listener exists and purchased is false, so
 * closing for a purchase reports nothing.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class VipDialogDismissListener implements DialogInterface.OnDismissListener {
    final VipDialog dialog;

    VipDialogDismissListener(VipDialog vipDialog) {
        dialog = vipDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            if (!dialog.purchased) {
                dialog.listener.onClose();
            }
        }
    }
}
