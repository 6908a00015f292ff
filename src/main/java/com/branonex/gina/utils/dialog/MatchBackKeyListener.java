/*
 * Consumes the back key on both press and release, ahead of the Match dialog's default back
 * handling; every other key returns false and passes on.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class MatchBackKeyListener implements DialogInterface.OnKeyListener {
    MatchBackKeyListener(Dialog_Match dialog_match) {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }
}
