/*
 * Click handler that calls onConfirm() on a HostActionPopupWindow.ActionListener and then
 * dismisses the HostActionPopupWindow it was built with; both references are final and set once in
 * the constructor.
 */
package com.branonex.gina.utils;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final HostActionPopupWindow popup;
    public final HostActionPopupWindow.ActionListener callback;

    public ConfirmClickListener(final HostActionPopupWindow popup, final HostActionPopupWindow.ActionListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // onConfirm runs before dismiss. If onConfirm throws, the popup stays open.
        this.callback.onConfirm();
        this.popup.dismiss();
    }
}
