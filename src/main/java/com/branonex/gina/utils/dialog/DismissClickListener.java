/*
 * Click handler that closes a VipDialog through dismissDialog(), which does nothing if that dialog
 * is already closed.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final VipDialog dialog;

    DismissClickListener(VipDialog vipDialog) {
        dialog = vipDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dialog.dismissDialog();
    }
}
