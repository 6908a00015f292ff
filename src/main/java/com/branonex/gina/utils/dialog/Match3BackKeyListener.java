/*
 * Consumes key code 4 on both press and release, ahead of the Match3 dialog's default key
 * handling; all other keys pass on.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class Match3BackKeyListener implements DialogInterface.OnKeyListener {
    Match3BackKeyListener(Dialog_Match3 dialog_match3) {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
