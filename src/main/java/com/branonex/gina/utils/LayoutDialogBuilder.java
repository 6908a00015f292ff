package com.branonex.gina.utils;

import android.content.Context;

import com.branonex.gina.R;
import com.branonex.gina.utils.dialog.LayoutDialog;

/**
 * Builds a centred LayoutDialog from a layout and shows it, so its views can be looked up right
 * away.
 */
public class LayoutDialogBuilder {
    private final Context context;
    private final int layoutId;

    public LayoutDialogBuilder(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public LayoutDialog build() {
        LayoutDialog dialog = new LayoutDialog(context, R.style.dialog_common, layoutId);
        dialog.show();
        return dialog;
    }
}
