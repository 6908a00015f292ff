/*
 * Cancel listener for the VIP daily dialog; its callback is empty, so a cancel runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class VipDailyCancelListener implements DialogInterface.OnCancelListener {
    VipDailyCancelListener(Dialog_VipDaily dialog_vipdaily) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
