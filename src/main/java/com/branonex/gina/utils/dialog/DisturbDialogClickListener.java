/*
 * Click listener that closes the Dialog_Disturb it was built with and does nothing else.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

public final class DisturbDialogClickListener implements View.OnClickListener {
    public final Dialog_Disturb dialog;

    public DisturbDialogClickListener(Dialog_Disturb dialog_Disturb) {
        this.dialog = dialog_Disturb;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
