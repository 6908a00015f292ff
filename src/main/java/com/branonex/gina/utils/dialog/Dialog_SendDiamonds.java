/*
 * Shows a dialog with the given text in both award labels, tv_award and tv_award2. Its binding
 * closes it from btn_got_it.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branonex.gina.R;
import com.branonex.gina.utils.SoundPoolPlayer;

public class Dialog_SendDiamonds extends Dialog {
    private Context context;
    private String text;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.tv_award2)
    TextView tvAward2;

    public Dialog_SendDiamonds(Context context, String text) {
        super(context, R.style.dialog_common);
        this.context = context;
        this.text = text;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_send_diamonds);
        // Outside taps do not close the dialog, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView, since the required views are looked up in the
        // inflated layout and a missing one throws.
        ButterKnife.bind(this);
        SoundPoolPlayer soundPlayer = new SoundPoolPlayer(context, R.raw.get_luck);
        tvAward.setText(new StringBuilder().append("").append(text).toString());
        tvAward2.setText(""+text);
    }
}
