/*
 * Cancel listener for the like-app dialog; its callback is empty, so a cancel runs no extra code
 * here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class LikeAppCancelListener implements DialogInterface.OnCancelListener {
    LikeAppCancelListener(Dialog_LikeApp dialog_likeapp) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
