package com.branonex.gina.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.branonex.gina.R;
import com.branonex.gina.utils.dialog.LayoutDialog;

/**
 * Builds a bottom sheet from a layout: a LayoutDialog shown at the bottom, full width. build and
 * create show it, so its views can be looked up right away.
 */
public class BottomDialogBuilder {
    private final Context context;
    private final int layoutId;

    public BottomDialogBuilder(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public LayoutDialog build() {
        LayoutDialog dialog = new LayoutDialog(context, R.style.dialog_common, layoutId);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public LayoutDialog create() {
        return build();
    }
}
