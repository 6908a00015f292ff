/*
 * Dismiss listener for the like-app dialog; its callback is empty, so closing runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class LikeAppDismissListener implements DialogInterface.OnDismissListener {
    LikeAppDismissListener(Dialog_LikeApp dialog_likeapp) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
