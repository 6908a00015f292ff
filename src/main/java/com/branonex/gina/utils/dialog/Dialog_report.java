/*
 * A report dialog that lets the user pick one of four violation reasons for a named host and
 * passes the choice to a ViolationCallback. ButterKnife injects the views in onCreate, and every
 * tap on a reason, cancel or confirm goes through onViewClicked. A reason tap calls selectReason,
 * which repaints the four options and records the matching Usertype.ViolationType in
 * violationType. Confirm hands that stored value to the callback. The selection lives only in this
 * dialog instance.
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

import com.mbridge.msdk.R;

import pb.Usertype;

public class Dialog_report extends Dialog {
    private Context context;
    private ViolationCallback callback;
    private String hostName;

    @BindView(R.id.tv_host_name)
    TextView tvHostName;

    @BindView(R.id.tv_reason1)
    TextView tvReason1;

    @BindView(R.id.tv_reason2)
    TextView tvReason2;

    @BindView(R.id.tv_reason3)
    TextView tvReason3;

    @BindView(R.id.tv_reason4)
    TextView tvReason4;

    /**
     * This default is what confirm sends if no reason has been tapped.
     */
    private Usertype.ViolationType violationType = Usertype.ViolationType.ViolationFraud;

    public interface ViolationCallback {
        void onViolationSelected(Usertype.ViolationType type);
    }

    public Dialog_report(Context context, String hostName, ViolationCallback callback) {
        super(context, R.style.dialog_common);
        this.context = context;
        this.hostName = hostName;
        this.callback = callback;
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_report);
        // Binding must follow setContentView, because it looks views up in the content just set.
        // The host name can only be written once the fields are bound.
        ButterKnife.bind(this);
        this.tvHostName.setText(hostName);
    }

    /**
     * First resets all four options to the unselected background, then highlights the one at
     * position and stores its type. Text stays white in both states, so only the background marks
     * the choice. A position outside 1 to 4 leaves every option unselected and violationType
     * unchanged.
     */
    private void selectReason(int position) {
        this.tvReason1.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_white_1a));
        this.tvReason2.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_white_1a));
        this.tvReason3.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_white_1a));
        this.tvReason4.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_white_1a));
        this.tvReason1.setTextColor(this.context.getResources().getColor(R.color.white));
        this.tvReason2.setTextColor(this.context.getResources().getColor(R.color.white));
        this.tvReason3.setTextColor(this.context.getResources().getColor(R.color.white));
        this.tvReason4.setTextColor(this.context.getResources().getColor(R.color.white));
        if (position == 1) {
            this.tvReason1.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_725ff7));
            this.tvReason1.setTextColor(this.context.getResources().getColor(R.color.white));
            this.violationType = Usertype.ViolationType.ViolationFraud;
        } else if (position == 2) {
            this.tvReason2.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_725ff7));
            this.tvReason2.setTextColor(this.context.getResources().getColor(R.color.white));
            this.violationType = Usertype.ViolationType.ViolationPorn;
        } else if (position == 3) {
            this.tvReason3.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_725ff7));
            this.tvReason3.setTextColor(this.context.getResources().getColor(R.color.white));
            this.violationType = Usertype.ViolationType.ViolationReaction;
        } else if (position == 4) {
            this.tvReason4.setBackground(this.context.getResources().getDrawable(R.drawable.radius16_725ff7));
            this.tvReason4.setTextColor(this.context.getResources().getColor(R.color.white));
            this.violationType = Usertype.ViolationType.ViolationOther;
        }
    }

    @OnClick({R.id.tv_reason1, R.id.tv_reason2, R.id.tv_reason3, R.id.tv_reason4, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                return;
            // Without a callback the tap does nothing and the dialog stays open. With one, the
            // callback runs before the dismiss.
            case R.id.tv_confirm:
                ViolationCallback violationCallback = this.callback;
                if (violationCallback != null) {
                    violationCallback.onViolationSelected(this.violationType);
                    dismiss();
                    return;
                }
                return;
            case R.id.tv_reason1:
                selectReason(1);
                return;
            case R.id.tv_reason2:
                selectReason(2);
                return;
            // Tapping the third reason maps to position 3, which selects ViolationReaction.
            case R.id.tv_reason3:
                selectReason(3);
                return;
            case R.id.tv_reason4:
                selectReason(4);
                return;
            default:
                return;
        }
    }
}
