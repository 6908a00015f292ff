/*
 * Consumes key code 4 on both press and release, ahead of the coin exchange dialog's default key
 * handling; every other key returns false and passes on.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CoinExchangeBackKeyListener implements DialogInterface.OnKeyListener {
    CoinExchangeBackKeyListener(Dialog_coinexchange dialog_coinexchange) {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
