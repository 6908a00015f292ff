/*
 * Shows a full-screen recharge offer with up to four tiles, each tied to one commodity. onCreate
 * decides which tiles to fill. There is a first-purchase tile only when such a commodity exists
 * and the user's deposit is zero, plus tiles for later entries of the diamond commodity list.
 * onClick passes the commodity of the tapped tile to the listener, or reports cancel for the close
 * button. Dismissal depends on autoDismiss and on a listener being present.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.view.Rotate15_TextView;

import java.util.List;

import pb.Usertype.Commodity;

public class Dialog_QuickRecharge extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.diamond_tv_first)
    TextView diamondTvFirst;
    @BindView(R.id.pay_btn_first)
    TextView payBtnFirst;
    @BindView(R.id.tv_save_first)
    Rotate15_TextView tvSaveFirst;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.diamond_tv_one)
    TextView diamondTvOne;
    @BindView(R.id.pay_btn_one)
    TextView payBtnOne;
    @BindView(R.id.tv_save_one)
    TextView tvSaveOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.diamond_tv_two)
    TextView diamondTvTwo;
    @BindView(R.id.pay_btn_two)
    TextView payBtnTwo;
    @BindView(R.id.tv_save_two)
    TextView tvSaveTwo;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.diamond_tv_three)
    TextView diamondTvThree;
    @BindView(R.id.pay_btn_three)
    TextView payBtnThree;
    @BindView(R.id.tv_save_three)
    TextView tvSaveThree;
    @BindView(R.id.ll_send_two)
    LinearLayout llSendTwo;
    @BindView(R.id.ll_send_one)
    LinearLayout llSendOne;
    @BindView(R.id.ll_send_three)
    LinearLayout llSendThree;
    @BindView(R.id.tv_send_one)
    TextView tvSendOne;
    @BindView(R.id.tv_send_three)
    TextView tvSendThree;
    @BindView(R.id.tv_send_two)
    TextView tvSendTwo;

    private QuickRechargeListener listener;
    private Context context;
    /**
     * Chooses between the VIP tip and the plain tip for tv_content.
     */
    private boolean showVipHint = true;
    /**
     * When true, a pay tile closes the dialog after notifying the listener; the close button
     * closes it regardless.
     */
    private boolean autoDismiss = true;
    /**
     * Per-tile commodities filled in onCreate; a tile that was not filled keeps null here, and
     * onClick passes that null on.
     */
    private Commodity firstCommodity;
    private Commodity oneCommodity;
    private Commodity twoCommodity;
    private Commodity threeCommodity;

    public Dialog_QuickRecharge(Context context, boolean showVipHint, boolean autoDismiss, QuickRechargeListener listener) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        this.showVipHint = showVipHint;
        this.listener = listener;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void dismiss() {
        // Every close path, including auto-dismiss and the close button, goes through this
        // override and logs a debug line.
        super.dismiss();
        Log.d("Calling_Status", "DiamondChargeDialog dismiss:   BaseApplication.isCalling设置为false");
    }

    @OnClick({R.id.rl_first, R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.iv_quick_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_first:
                // Without a listener the tap does nothing, not even dismissing the dialog.
                if (listener != null) {
                    listener.onPayFirst(firstCommodity);
                    if (autoDismiss) {
                        dismiss();
                    }
                }
                break;
            case R.id.rl_one:
                if (listener != null) {
                    listener.onPayOne(oneCommodity);
                    if (autoDismiss) {
                        dismiss();
                    }
                }
                break;
            case R.id.rl_two:
                if (listener != null) {
                    listener.onPayTwo(twoCommodity);
                    if (autoDismiss) {
                        dismiss();
                    }
                }
                break;
            case R.id.rl_three:
                if (listener != null) {
                    listener.onPayThree(threeCommodity);
                    if (autoDismiss) {
                        dismiss();
                    }
                }
                break;
            case R.id.iv_quick_close:
                if (listener != null) {
                    // cancel is reported before the dialog closes; the dismiss below runs even
                    // when there is no listener.
                    listener.cancel();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_quick_recharge);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // These flags let content lay out behind the status bar with stable insets. Together with
        // the transparent bar colours and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the dialog covers the
        // whole screen.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0x00000000);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(0x00000000);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // The cutout field exists only from API 28; short-edges mode lets the window extend into a
        // display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }
        // The width and height set above take effect only through this call.
        window.setAttributes(layoutParams);

        // The cancel, dismiss and key listeners each receive this dialog.
        setOnCancelListener(new QuickRechargeCancelListener(this));

        setOnDismissListener(new QuickRechargeDismissListener(this));

        setOnKeyListener(new QuickRechargeKeyListener(this));

        if (showVipHint) {
            tvContent.setText(context.getResources().getString(R.string.quick_recharge_vip_tip));
        }else {
            tvContent.setText(context.getResources().getString(R.string.quick_recharge_tip));
        }

        UserStore.getInstance().getPayChannel().getPayChannelsList();
        // May be null, in which case the else branch runs.
        firstCommodity = CommonUtils.getFirstChargeCommodity();
        // The first-purchase offer is only shown to users who have never deposited
        if (firstCommodity!=null&&UserStore.getInstance().getUser().getDeposit()==0) {
            rlFirst.setVisibility(View.VISIBLE);
            // The int is concatenated to a String so that setText does not treat it as a resource
            // id.
            diamondTvFirst.setText(firstCommodity.getAmount() + "");
            payBtnFirst.setText(CheckOrderUtils.formatPriceDisplay(firstCommodity));
            // The badge shows 100 minus the discount, so a discount of 80 reads "20%OFF". A
            // discount of 0, or 100 and above, hides it.
            if (firstCommodity.getDiscount() > 0 && firstCommodity.getDiscount() < 100) {
                String s = (100 - firstCommodity.getDiscount()) + "%OFF";
                tvSaveFirst.setText(s);
                tvSaveFirst.setVisibility(View.VISIBLE);
            } else {
                tvSaveFirst.setVisibility(View.GONE);
            }

            // Index 0 of the list is not used by any tile. Tiles one and two take indices 1 and 2,
            // so a two-entry list fills only tile one. In this branch tile three is never filled.
            List<Commodity> commodities = CommonUtils.getDiamondCommodities();
            if (commodities.size() >= 2) {
                oneCommodity = commodities.get(1);
                rlOne.setVisibility(View.VISIBLE);
                diamondTvOne.setText(oneCommodity.getAmount() + "");
                payBtnOne.setText(CheckOrderUtils.formatPriceDisplay(oneCommodity));
                // A bonus of 50 shows "+50"; zero or below hides the bonus row.
                if (oneCommodity.getBonus() > 0) {
                    String s = "+" + oneCommodity.getBonus();
                    tvSendOne.setText(s);
                    llSendOne.setVisibility(View.VISIBLE);
                } else {
                    llSendOne.setVisibility(View.GONE);
                }

                if (oneCommodity.getDiscount() > 0 && oneCommodity.getDiscount() < 100) {
                    String s = (100 - oneCommodity.getDiscount()) + "%OFF";
                    tvSaveOne.setText(s);
                    tvSaveOne.setVisibility(View.GONE);
                } else {
                    tvSaveOne.setVisibility(View.GONE);
                }
            }


            if (commodities.size() >= 3) {
                twoCommodity = commodities.get(2);
                rlTwo.setVisibility(View.VISIBLE);
                diamondTvTwo.setText(twoCommodity.getAmount() + "");
                payBtnTwo.setText(CheckOrderUtils.formatPriceDisplay(twoCommodity));
                if (twoCommodity.getBonus() > 0) {
                    String s = "+" + twoCommodity.getBonus();
                    tvSendTwo.setText(s);
                    tvSendTwo.setVisibility(View.VISIBLE);
                } else {
                    tvSendTwo.setVisibility(View.GONE);
                }
                if (twoCommodity.getDiscount() > 0 && twoCommodity.getDiscount() < 100) {
                    String s = (100 - twoCommodity.getDiscount()) + "%OFF";
                    tvSaveTwo.setText(s);
                    tvSaveTwo.setVisibility(View.GONE);
                } else {
                    tvSaveTwo.setVisibility(View.GONE);
                }
            }
        } else {
            // With no first-purchase tile, tiles one to three take indices 1 to 3, each only when
            // the list is long enough.
            rlFirst.setVisibility(View.GONE);

            List<Commodity> commodities = CommonUtils.getDiamondCommodities();
            if (commodities.size() >= 2) {
                oneCommodity = commodities.get(1);
                rlOne.setVisibility(View.VISIBLE);
                diamondTvOne.setText(oneCommodity.getAmount() + "");
                payBtnOne.setText(CheckOrderUtils.formatPriceDisplay(oneCommodity));
                if (oneCommodity.getBonus() > 0) {
                    String s = "+" + oneCommodity.getBonus();
                    tvSendOne.setText(s);
                    llSendOne.setVisibility(View.VISIBLE);
                } else {
                    llSendOne.setVisibility(View.GONE);
                }

                if (oneCommodity.getDiscount() > 0 && oneCommodity.getDiscount() < 100) {
                    String s = (100 - oneCommodity.getDiscount()) + "%OFF";
                    tvSaveOne.setText(s);
                    tvSaveOne.setVisibility(View.GONE);
                } else {
                    tvSaveOne.setVisibility(View.GONE);
                }
            }

            if (commodities.size() >= 3) {
                twoCommodity = commodities.get(2);
                rlTwo.setVisibility(View.VISIBLE);
                diamondTvTwo.setText(twoCommodity.getAmount() + "");
                payBtnTwo.setText(CheckOrderUtils.formatPriceDisplay(twoCommodity));
                if (twoCommodity.getBonus() > 0) {
                    String s = "+" + twoCommodity.getBonus();
                    tvSendTwo.setText(s);
                    llSendTwo.setVisibility(View.VISIBLE);
                } else {
                    llSendTwo.setVisibility(View.GONE);
                }
                if (twoCommodity.getDiscount() > 0 && twoCommodity.getDiscount() < 100) {
                    String s = (100 - twoCommodity.getDiscount()) + "%OFF";
                    tvSaveTwo.setText(s);
                    tvSaveTwo.setVisibility(View.GONE);
                } else {
                    tvSaveTwo.setVisibility(View.GONE);
                }
            }


            if (commodities.size() >= 4) {
                // threeCommodity is assigned only on this path, so it stays null whenever the
                // first-purchase tile is shown.
                threeCommodity = commodities.get(3);
                rlThree.setVisibility(View.VISIBLE);
                diamondTvThree.setText(threeCommodity.getAmount() + "");
                payBtnThree.setText(CheckOrderUtils.formatPriceDisplay(threeCommodity));
                if (threeCommodity.getBonus() > 0) {
                    String s = "+" + threeCommodity.getBonus();
                    tvSendThree.setText(s);
                    llSendThree.setVisibility(View.VISIBLE);
                } else {
                    llSendThree.setVisibility(View.GONE);
                }
                if (threeCommodity.getDiscount() > 0 && threeCommodity.getDiscount() < 100) {
                    String s = (100 - threeCommodity.getDiscount()) + "%OFF";
                    tvSaveThree.setText(s);
                    tvSaveThree.setVisibility(View.GONE);
                } else {
                    tvSaveThree.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Each pay method receives the commodity of the tapped tile, which may be null, and cancel
     * reports the close button.
     */
    public interface QuickRechargeListener {

        void onPayFirst(Commodity commodity);

        void onPayOne(Commodity commodity);

        void onPayTwo(Commodity commodity);

        void onPayThree(Commodity commodity);

        void cancel();

    }

}
