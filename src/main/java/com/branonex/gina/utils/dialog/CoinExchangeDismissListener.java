/*
 * Dismiss listener for the coin exchange dialog; its callback is empty, so closing runs no extra
 * code here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class CoinExchangeDismissListener implements DialogInterface.OnDismissListener {
    CoinExchangeDismissListener(Dialog_coinexchange dialog_coinexchange) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
