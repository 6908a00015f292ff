/*
 * Click handler for ActionPopupWindow's clear entry: it calls clear() on the listener and then
 * dismisses the popup.
 */
package com.branonex.gina.utils;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final ActionPopupWindow popup;
    public final ActionPopupWindow.ActionListener callback;

    public ClearClickListener(final ActionPopupWindow popup, final ActionPopupWindow.ActionListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // If clear() throws, dismiss is never reached.
        this.callback.clear();
        this.popup.dismiss();
    }
}
