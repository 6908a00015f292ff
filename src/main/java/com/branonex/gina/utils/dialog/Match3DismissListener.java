/*
 * Dismiss listener for the Match3 dialog; its callback is empty, so closing runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class Match3DismissListener implements DialogInterface.OnDismissListener {
    Match3DismissListener(Dialog_Match3 dialog_match3) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
