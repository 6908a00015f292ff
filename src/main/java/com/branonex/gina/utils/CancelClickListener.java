/*
 * Click handler that calls onCancel() on a HostActionPopupWindow.ActionListener and then dismisses
 * that HostActionPopupWindow; both references are final and set once in the constructor.
 */
package com.branonex.gina.utils;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final HostActionPopupWindow popup;
    public final HostActionPopupWindow.ActionListener callback;

    public CancelClickListener(final HostActionPopupWindow popup, final HostActionPopupWindow.ActionListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // onCancel runs before dismiss. If onCancel throws, the popup stays open.
        this.callback.onCancel();
        this.popup.dismiss();
    }
}
