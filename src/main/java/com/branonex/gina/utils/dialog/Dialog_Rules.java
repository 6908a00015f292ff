/*
 * Shows a rules dialog in the dialog_common style. onCreate inflates seventeen_dialog_rules and
 * binds it, and from then on the binding dismisses the dialog when iv_know is tapped.
 */
package com.branonex.gina.utils.dialog;

import com.branonex.gina.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 规则说明的dialog
 */
public class Dialog_Rules extends Dialog {
    private Context context;

    public Dialog_Rules(Context context) {
        super(context, R.style.dialog_common);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_rules);
        ButterKnife.bind(this);
    }
}
