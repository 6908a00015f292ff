/*
 * Binds the profile edit screen's views. The title, both gender radio buttons and their group, the
 * text box, the container and the length counter are all required lookups. The Done button also
 * routes clicks to the activity's no-argument onClick through ButterKnife's debouncing listener. A
 * layout missing any of these ids fails at bind time with an exception naming the field. unbind
 * nulls every bound field, detaches the Done listener, and throws if the binding was already
 * cleared.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Seventeen_EditActivity_ViewBinding implements Unbinder {
    private Seventeen_EditActivity target;
    /**
     * Kept so unbind can remove the click listener after the activity's btnDone field has been
     * nulled.
     */
    private View viewBtnDone;

    @UiThread
    public Seventeen_EditActivity_ViewBinding(final Seventeen_EditActivity activity, View source) {
        this.target = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        activity.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        activity.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
        activity.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
        this.viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // The handler takes no View, so the clicked view is not passed on.
                activity.onClick();
            }
        });
        activity.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", RelativeLayout.class);
        activity.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_EditActivity activity = this.target;
        // Guards against a second unbind, since target is cleared on the first one.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.tvTitle = null;
        activity.rbMale = null;
        activity.rbFemale = null;
        activity.rg = null;
        activity.etContent = null;
        activity.btnDone = null;
        activity.llEdit = null;
        activity.tvLength = null;
        this.viewBtnDone.setOnClickListener(null);
        this.viewBtnDone = null;
    }
}
