/*
 * Key listener that consumes key code 4, KEYCODE_BACK, so back cannot close the dialog. Every
 * other key passes through.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class TaskGetKeyListener implements DialogInterface.OnKeyListener {
    TaskGetKeyListener(Dialog_Task_get dialog_Task_get) {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
