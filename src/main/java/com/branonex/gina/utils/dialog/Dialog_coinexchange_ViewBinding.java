/*
 * ButterKnife binding for Dialog_coinexchange. The constructor puts the coin text view into the
 * dialog's tvCoin field and makes the got-it view dismiss the dialog. unbind reverses both steps,
 * clearing the field and the click listener, and may run only once.
 */
package com.branonex.gina.utils.dialog;

import com.branonex.gina.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Dialog_coinexchange_ViewBinding implements Unbinder {
    private Dialog_coinexchange target;
    private View gotItView;

    @UiThread
    public Dialog_coinexchange_ViewBinding(final Dialog_coinexchange dialog_coinexchange, View view) {
        this.target = dialog_coinexchange;
        dialog_coinexchange.tvCoin = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_got_it, "field 'tvGotIt' and method 'onClick'");
        // The cast result is not stored. The call only checks that tv_got_it is a TextView and
        // throws if it is not.
        Utils.castView(findRequiredView, R.id.tv_got_it, "field 'tvGotIt'", TextView.class);
        this.gotItView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_coinexchange.dismiss();
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Dialog_coinexchange dialog_coinexchange = this.target;
        if (dialog_coinexchange == null) {
            // A second unbind finds target already null and throws instead of touching the cleared
            // views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialog_coinexchange.tvCoin = null;
        this.gotItView.setOnClickListener(null);
        this.gotItView = null;
    }
}
