/*
 * Cancel listener that calls onClose on the VipBannerDialog's listener, but only when a listener
 * is set.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class PopupCancelListener implements DialogInterface.OnCancelListener {
    final VipBannerDialog dialog;

    PopupCancelListener(VipBannerDialog vipBannerDialog) {
        this.dialog = vipBannerDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onClose();
        }
    }
}
