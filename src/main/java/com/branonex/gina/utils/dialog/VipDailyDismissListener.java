/*
 * Dismiss listener for the VIP daily dialog; its callback is empty, so closing runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class VipDailyDismissListener implements DialogInterface.OnDismissListener {
    VipDailyDismissListener(Dialog_VipDaily dialog_vipdaily) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
