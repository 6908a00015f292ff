/*
 * Cancel listener for Dialog_Task_get whose handler is empty, so a cancel runs nothing here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class TaskGetCancelListener implements DialogInterface.OnCancelListener {
    TaskGetCancelListener(Dialog_Task_get dialog_Task_get) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
