/*
 * Builds the policy dialog from its layout through LayoutDialogBuilder and makes its agree button
 * set the AppSettings first-enter flag and then close the dialog. dismissPolicy closes the dialog
 * and drops the reference.
 */
package com.branonex.gina.utils.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.branonex.gina.R;
import com.branonex.gina.utils.LayoutDialogBuilder;
import com.branonex.gina.utils.prefs.AppSettings;

public class PolicyDialogManager {
    private Context context;
    private LayoutDialog policyDialog;

    public PolicyDialogManager(Context context) {
        this.context = context;
    }

    public void showPolicy() {
        this.policyDialog = new LayoutDialogBuilder(this.context, R.layout.seventeen_dialog_policy_manager).build();
        // The button is looked up right after build(), so the builder must already have set the
        // dialog's content, or this lookup returns null.
        this.policyDialog.findViewById(R.id.btn_i_agree).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                AppSettings.getInstance().setFirstEnter(Boolean.TRUE);
                Log.d("Main_Visibiy", "PolicyDialog: 展示过文明弹窗了");
                PolicyDialogManager.this.dismissPolicy();
            }
        });
    }

    public void dismissPolicy() {
        LayoutDialog layoutDialog = this.policyDialog;
        if (layoutDialog != null) {
            layoutDialog.dismiss();
            // Nulling the field makes a second dismissPolicy call do nothing until showPolicy
            // builds a new dialog.
            this.policyDialog = null;
        }
    }
}
