/*
 * Confirmation dialog that shows caller-supplied text in tv_tips and reports the confirm button to
 * a ConfirmListener. Clicks on tv_cancel and tv_confirm reach onViewClicked through the binding
 * class.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;

public class Dialog_Tips extends Dialog {
    private Context context;
    public ConfirmListener listener;
    @BindView(R.id.tv_tips)
    TextView tvTipsContent;

    private String text;

    public Dialog_Tips(Context context, String text, ConfirmListener listener) {
        super(context, R.style.dialog_common);
        this.context = context;
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_tips);
        ButterKnife.bind(this);
        tvTipsContent.setText(text);
    }

    /**
     * Cancel only dismisses. Confirm calls onConfirm and then dismisses, but only when a listener
     * is set, so with a null listener a confirm tap leaves the dialog open.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Callback for the confirm button only. The cancel button dismisses without calling it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
