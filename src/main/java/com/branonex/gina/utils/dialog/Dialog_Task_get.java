/*
 * Full-screen dialog that shows a coin amount in tv_coin and draws under the status and navigation
 * bars and into display cutouts. onCreate inflates and binds the layout, configures the window,
 * installs cancel, dismiss and key listeners built around this dialog, and fills tv_coin last. The
 * binding class dismisses the dialog when tv_reveive is tapped.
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

import com.branonex.gina.R;

public class Dialog_Task_get extends Dialog {
    @BindView(R.id.tv_coin)
    TextView tvCoin;

    private int coinAmount;
    private Context context;

    public Dialog_Task_get(Context context, int coinAmount) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        this.coinAmount = coinAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_get);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // These flags let the content lay out behind the status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent bar colors to take
        // effect.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it and keep the
        // default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 全面屏流海处理
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Changes to layoutParams reach the window only through this call, so it must come after
        // the width, height and cutout settings.
        window.setAttributes(layoutParams);
        setOnCancelListener(new TaskGetCancelListener(this));
        setOnDismissListener(new TaskGetDismissListener(this));
        setOnKeyListener(new TaskGetKeyListener(this));

        // The int is turned into text first, because passing it straight to setText would treat it
        // as a string resource id.
        tvCoin.setText(new StringBuilder().append(coinAmount).append("").toString());
    }
}
