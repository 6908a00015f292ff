/*
 * Full-screen reward dialog that shows a coin amount with a plus sign and a coins label. It
 * reports the tv_reveive tap to an optional ReceiveListener before closing. onCreate inflates and
 * binds the layout, sets up an edge-to-edge transparent window, and installs cancel, dismiss and
 * key listeners built around this dialog. Only after that does it write the label.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;

public class Dialog_VipDaily extends Dialog {
    @BindView(R.id.tv_coin)
    TextView tvCoin;

    private int coinAmount;
    private Context context;

    /**
     * May be null, in which case onClick just dismisses.
     */
    private ReceiveListener listener;

    public Dialog_VipDaily(Context context, int coinAmount, ReceiveListener listener) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        this.coinAmount = coinAmount;
        this.listener = listener;
    }

    /**
     * The listener runs before dismiss, so the dialog is still showing while onReceive executes.
     * Dismiss happens whether or not a listener is set.
     */
    @OnClick(R.id.tv_reveive)
    public void onClick() {
        if (listener != null) {
            listener.onReceive();
        }
        dismiss();
    }

    public interface ReceiveListener {
        void onReceive();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_daily);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Content lays out behind the status bar, and the added flag is what lets the transparent
        // bar colors be drawn.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // The cutout field exists only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 全面屏流海处理
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Width, height and cutout mode have no effect on the window until they are applied here.
        window.setAttributes(layoutParams);
        setOnCancelListener(new VipDailyCancelListener(this));
        setOnDismissListener(new VipDailyDismissListener(this));
        setOnKeyListener(new VipDailyBackKeyListener(this));

        // For coinAmount 50 the text is "+50 " followed by the R.string.coins text read through
        // the dialog's context.
        tvCoin.setText(new StringBuilder().append("+").append(coinAmount).append(" ").append(context.getResources().getString(R.string.coins)).toString());
    }
}
