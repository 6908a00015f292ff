/*
 * Dismiss listener for the Match dialog; its callback is empty, so closing runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class MatchDismissListener implements DialogInterface.OnDismissListener {
    MatchDismissListener(Dialog_Match dialog_match) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
