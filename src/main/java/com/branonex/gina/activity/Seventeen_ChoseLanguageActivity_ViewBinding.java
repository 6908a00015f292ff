/*
 * Binds the language screen's views and resources. The constructor finds the required list and OK
 * button, and routes button clicks to the activity's onClick through ButterKnife's debouncing
 * listener. It also copies two string arrays from resources into the activity. unbind releases the
 * view fields and the click listener, and it can run only once per binding.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Seventeen_ChoseLanguageActivity_ViewBinding implements Unbinder {
    private Seventeen_ChoseLanguageActivity target;
    /**
     * Kept so unbind can still detach the click listener after it has nulled the activity's btnOk
     * field.
     */
    private View viewBtnOk;

    @UiThread
    public Seventeen_ChoseLanguageActivity_ViewBinding(final Seventeen_ChoseLanguageActivity activity, View source) {
        this.target = activity;
        activity.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        activity.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        this.viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                activity.onClick();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Both arrays are read once, at bind time. They are plain resources rather than views, so
        // unbind leaves them in place.
        activity.language = res.getStringArray(R.array.language);
        activity.languageFlag = res.getStringArray(R.array.lang_flag);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_ChoseLanguageActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.rvLanguage = null;
        activity.btnOk = null;
        this.viewBtnOk.setOnClickListener(null);
        this.viewBtnOk = null;
    }
}
