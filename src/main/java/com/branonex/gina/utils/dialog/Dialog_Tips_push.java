/*
 * Two-choice dialog with no text of its own. It passes cancel and confirm taps to a
 * PushChoiceListener as onNegative and onPositive, and the binding class routes both buttons to
 * onViewClicked.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;

public class Dialog_Tips_push extends Dialog {
    private Context context;
    public PushChoiceListener listener;


    public Dialog_Tips_push(Context context, PushChoiceListener listener) {
        super(context, R.style.dialog_common);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_tips_push);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Each button calls its callback and then dismisses, but only when a listener is set. With
        // a null listener, neither button closes the dialog.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onNegative();
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onPositive();
                    dismiss();
                }
                break;
        }
    }

    /**
     * onPositive answers tv_confirm and onNegative answers tv_cancel, each called before the
     * dialog is dismissed.
     */
    public interface PushChoiceListener {
        void onPositive();
        void onNegative();
    }
}
