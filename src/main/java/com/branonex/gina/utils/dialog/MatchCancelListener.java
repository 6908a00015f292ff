/*
 * Cancel listener for the Match dialog; its callback is empty, so a cancel runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class MatchCancelListener implements DialogInterface.OnCancelListener {
    MatchCancelListener(Dialog_Match dialog_match) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
