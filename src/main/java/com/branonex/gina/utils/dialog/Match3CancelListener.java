/*
 * Cancel listener for the Match3 dialog; its callback is empty, so a cancel runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class Match3CancelListener implements DialogInterface.OnCancelListener {
    Match3CancelListener(Dialog_Match3 dialog_match3) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
