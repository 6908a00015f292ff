/*
 * Calls VipDialog's onClose on cancel only when a listener exists and purchased is false, so a
 * cancel after a plan was picked reports nothing.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class VipDialogCancelListener implements DialogInterface.OnCancelListener {
    final VipDialog dialog;

    VipDialogCancelListener(VipDialog vipDialog) {
        dialog = vipDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            if (!dialog.purchased) {
                dialog.listener.onClose();
            }
        }
    }
}
