/*
 * Cancel listener for the coin exchange dialog; its callback is empty, so a cancel runs no extra
 * code here.
 */
package com.branonex.gina.utils.dialog;

import android.content.DialogInterface;

class CoinExchangeCancelListener implements DialogInterface.OnCancelListener {
    CoinExchangeCancelListener(Dialog_coinexchange dialog_coinexchange) {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
    }
}
