/*
 * Dismiss listener for Dialog_Task_get whose handler is empty, so a dismiss runs nothing here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class TaskGetDismissListener implements DialogInterface.OnDismissListener {
    TaskGetDismissListener(Dialog_Task_get dialog_Task_get) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
