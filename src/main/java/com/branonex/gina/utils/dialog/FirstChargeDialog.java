/*
 * Shows a full-screen first-purchase offer for one Usertype.Commodity, with a live countdown to
 * endTime. showDialog fills in the amount, discount badge and price, and wires the close icon and
 * back key to dismissDialog. It makes the store area open Seventeen_GemStoreActivity, then shows
 * the dialog and starts timerHandler. From then on timerHandler calls refreshCountdown about once
 * a second, which updates the remaining time or dismisses the dialog once the deadline has passed.
 * refreshCountdown depends on countdownView, which only showDialog sets.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.view.Rotate15_TextView;

import java.text.SimpleDateFormat;

import pb.Usertype;

public class FirstChargeDialog {
    private TextView amountView;
    private Context context;
    private Rotate15_TextView discountBadge;
    private Dialog dialog;
    private TextView countdownView;
    private TextView priceView;
    private RelativeLayout storeLayout;
    private Usertype.Commodity commodity;
    private long endTime;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object, and that thread must have a looper.
     */
    private Handler timerHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FirstChargeDialog.this.refreshCountdown();
            // Each message schedules the next one 1000 ms later, so after showDialog sends the
            // first message the countdown ticks about once a second.
            FirstChargeDialog.this.timerHandler.sendMessageDelayed(FirstChargeDialog.this.timerHandler.obtainMessage(), 1000L);
        }
    };

    void refreshCountdown() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long nowTime = System.currentTimeMillis();
            // endTime is in seconds and is scaled to milliseconds before the subtraction. For
            // example, endTime 1000 with now at 999000 ms leaves 1000 ms to show. Any now of
            // 1000000 or later dismisses the dialog instead.
            long delta = (this.endTime * 1000) - nowTime;
            if (delta > 0) {
                this.countdownView.setText(DateUtils.formatDuration(delta));
            } else {
                dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FirstChargeDialog(Context context, long endTime, Usertype.Commodity commodity) {
        this.context = context;
        this.endTime = endTime;
        this.commodity = commodity;
    }

    /**
     * Nulling dialog after the dismiss makes any repeat call do nothing, including later timer
     * ticks after the deadline.
     */
    public void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }

    public void showDialog() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.seventeen_dialog_first_charge, null);
        this.countdownView = (TextView) view.findViewById(R.id.tv_time);
        this.amountView = (TextView) view.findViewById(R.id.tv_amount);
        this.storeLayout = (RelativeLayout) view.findViewById(R.id.rl_store);
        this.priceView = (TextView) view.findViewById(R.id.tv_first_price);
        this.discountBadge = (Rotate15_TextView) view.findViewById(R.id.tv_save);
        // Without a commodity the method returns before building the dialog or starting the timer,
        // so nothing is shown.
        if (this.commodity == null) {
            return;
        }
        this.amountView.setText("" + this.commodity.getAmount());
        // The badge appears only for a discount from 1 to 99 and shows 100 minus that value, so 80
        // becomes "20%OFF". Visibility 8 is GONE and 0 is VISIBLE.
        if (this.commodity.getDiscount() <= 0 || this.commodity.getDiscount() >= 100) {
            this.discountBadge.setVisibility(8);
        } else {
            String discount = "" + (100 - this.commodity.getDiscount()) + "%OFF";
            this.discountBadge.setText(discount);
            this.discountBadge.setVisibility(0);
        }
        this.priceView.setText(CheckOrderUtils.formatPriceDisplay(this.commodity));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                FirstChargeDialog.this.dismissDialog();
            }
        });
        this.storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(FirstChargeDialog.this.context, Seventeen_GemStoreActivity.class);
                intent.putExtra("extra_is_first_charge", true);
                FirstChargeDialog.this.context.startActivity(intent);
                FirstChargeDialog.this.dismissDialog();
            }
        });
        this.dialog = new Dialog(this.context, R.style.dialog_blocked);
        this.dialog.getWindow().setFlags(1024, 1024);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setContentView(view);
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key code 4 is KEYCODE_BACK. Consuming it sends back through dismissDialog.
                if (keyCode == 4) {
                    FirstChargeDialog.this.dismissDialog();
                    return true;
                }
                return false;
            }
        });
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public void onDismiss(DialogInterface dialog) {
            }
        });
        this.dialog.show();
        this.timerHandler.sendMessage(this.timerHandler.obtainMessage());
    }
}
