/*
 * Consumes key code 4 on both press and release, ahead of the like-app dialog's default key
 * handling; all other keys pass on.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LikeAppBackKeyListener implements DialogInterface.OnKeyListener {
    LikeAppBackKeyListener(Dialog_LikeApp dialog_likeapp) {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
