package com.branonex.gina.utils;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ActionPopupWindow2 popup;
    public final ActionPopupWindow2.ActionListener callback;

    public ConfirmClickListener(final ActionPopupWindow2 popup, final ActionPopupWindow2.ActionListener callback) {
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
