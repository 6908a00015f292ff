/*
 * Key listener that returns true for key code 4, KEYCODE_BACK, consuming it so back cannot close
 * the dialog. Every other key passes through.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class QuickRechargeKeyListener implements DialogInterface.OnKeyListener {
    QuickRechargeKeyListener(Dialog_QuickRecharge dialog_QuickRecharge) {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
