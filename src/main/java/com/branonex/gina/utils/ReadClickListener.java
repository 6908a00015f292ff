/*
 * Click handler for ActionPopupWindow's read entry: it calls read() on the listener and then
 * dismisses the popup, so a read() that throws leaves the popup open.
 */
package com.branonex.gina.utils;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    public final ActionPopupWindow popup;
    public final ActionPopupWindow.ActionListener callback;

    public ReadClickListener(final ActionPopupWindow popup, final ActionPopupWindow.ActionListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        this.callback.read();
        this.popup.dismiss();
    }
}
