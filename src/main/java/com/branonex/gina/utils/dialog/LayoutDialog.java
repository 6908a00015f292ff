/*
 * Dialog whose content is the layout resource passed to the constructor. The layout is applied in
 * onCreate, which runs when the dialog is first created, for example on its first show.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class LayoutDialog extends Dialog {
    private int layoutId;

    public LayoutDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = 0;
        this.layoutId = layoutId;
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.layoutId);
    }
}
