/*
 * Dismiss listener that calls onClose on the VipBannerDialog's listener when one is set.
 * Dialog.cancel also ends in a dismiss, so this runs after a cancel too.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class PopupDismissListener implements DialogInterface.OnDismissListener {
    final VipBannerDialog dialog;

    PopupDismissListener(VipBannerDialog vipBannerDialog) {
        this.dialog = vipBannerDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onClose();
        }
    }
}
