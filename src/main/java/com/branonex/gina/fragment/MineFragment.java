/*
 * Shows the signed-in user's profile page from UserStore data: name, account id, avatar, gem
 * balance, VIP state, a do-not-disturb switch and one recharge offer. initData sets things up
 * once. onResume and UserInfoUpdatedEvent repaint the profile, and other EventBus events repaint
 * the charge row or the switch. Every click goes through one onClick switch, which opens another
 * screen, runs the do-not-disturb flow or opens a payment dialog. That dialog either creates a
 * server order shown in a browser or web view, or starts a Google Play purchase whose results come
 * back as events.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AccountDetailsActivity;
import com.branonex.gina.activity.Seventeen_BlackListActivity;
import com.branonex.gina.activity.Seventeen_EditUserInfoActivity;
import com.branonex.gina.activity.Seventeen_FreeGems1Activity;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.activity.Seventeen_PayWebviewActivity;
import com.branonex.gina.activity.Seventeen_SetActivity;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_DisturbBean;
import com.branonex.gina.bean.Seventeen_DisturbTimer;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.event.PayChannelLoadedEvent;
import com.branonex.gina.event.DisturbRefreshEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Disturb;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * 我的
 */

public class MineFragment extends Seventeen_BaseFragment {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_gem_store)
    RelativeLayout rlGemStore;
    @BindView(R.id.rl_getvip)
    RelativeLayout rlGetvip;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_account_details)
    RelativeLayout rlAccountDetails;

    @BindView(R.id.tv_diamonds_count)
    TextView tvDiamondsCount;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_custom_services)
    RelativeLayout rlCustomServices;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.sw_disturb)
    Switch swDisturb;
    @BindView(R.id.iv_vip_icon)
    ImageView iv_vip_icon;
    @BindView(R.id.tv_vipcenter)
    TextView tv_vipcenter;
    @BindView(R.id.iv_vip_label)
    ImageView ivVipLabel;
    @BindView(R.id.rl_Charge)
    RelativeLayout rlCharge;
    @BindView(R.id.rl_free_gems)
    RelativeLayout rlFreeGems;

    /**
     * Built in initData and reused for every show; onClick rebuilds it first if it is null.
     */
    private Dialog_Disturb disturbDialog;
    /**
     * Offer behind the charge row, chosen by initMineCharge; while it is null the row is disabled
     * and its click does nothing.
     */
    private Usertype.Commodity commodity;
    /**
     * Cached error dialog, replaced by the ErrorCodeEvent handler only when none exists yet or the
     * incoming error code differs from errorCodeContent.
     */
    Dialog_GooglePayTips tipsDialog = null;
    /**
     * Snapshot of the stored user, taken again on each initUserInfo call.
     */
    private Usertype.User userInfo;
    /**
     * isVisi gates the error-code dialog. isCharged is set only by a PurchasesUpdatedEvent with a true flag
     * and gates the success message and delayed refresh in the PurchaseVerifiedEvent handler.
     */
    private boolean isCharged,isVisi = false;
    @Override
    public void initData(View view) {
        initEvent();
        initUserInfo();
        // The dialog exists before the first click can reach the view_disturb branch of onClick.
        initDisturbDialog();
        initNoDur();
        initMineCharge();
    }
    /**
     * Confirming this dialog is the only path here that turns do-not-disturb on; turning it off
     * skips the dialog.
     */
    private void initDisturbDialog() {
        disturbDialog = Dialog_Disturb.newInstance();
        disturbDialog.setOnConfirmClickListener(new Dialog_Disturb.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                setDisturbMode(true);
            }
        });
    }
    /**
     * Picks the commodity shown on the charge row. With a deposit of 0 the result of
     * getFirstChargeCommodity() is preferred, falling back to the first entry of
     * getDiamondCommodities(); with any other deposit only the first entry of
     * getDiamondCommodities() is used. It is null when nothing is found.
     */
    private void initMineCharge() {
        List<Usertype.Commodity> list = CommonUtils.getDiamondCommodities();
        List<Usertype.Commodity> deposit = new ArrayList<>();
        Usertype.Commodity fist = CommonUtils.getFirstChargeCommodity();
        if (UserStore.getInstance().getUser().getDeposit() == 0) {
            commodity = null != fist ? fist : (list.size() >= 1 ? list.get(0) : null);
        }else{
            commodity =  list.size() >= 1 ? list.get(0) : null;
        }
        // The commodity chosen above is kept even when the views are unbound; only the drawing
        // below is skipped.
        if (rlCharge == null) {
            return;
        }
        if (commodity != null) {
            rlCharge.setEnabled(true);
            tvAmount.setText(commodity.getAmount() + "");
            // A discount strictly between 0 and 100 is shown as its complement, so a discount of
            // 80 shows the action label followed by 20%. A discount of 0, or of 100 and above,
            // hides the label.
            if (commodity.getDiscount() > 0 && commodity.getDiscount() < 100) {
                String discountStr = getString(R.string.l_store_action) + " " + (100 - commodity.getDiscount()) + "%";
                tvSave.setText(discountStr);
                tvSave.setVisibility(View.VISIBLE);
            } else {
                tvSave.setVisibility(View.GONE);
            }
            tvPrice.setText(CheckOrderUtils.formatPriceDisplay(commodity));
        } else {
            rlCharge.setEnabled(false);
            tvAmount.setText("0");
            tvSave.setVisibility(View.GONE);
            tvPrice.setText("$0.00");
        }
    }
    /**
     * A Dnd online status on the stored user wins. Otherwise the locally saved disturb record
     * decides, and with neither the switch is off.
     */
    private void initNoDur() {
        Usertype.OnlineStatus onlineStatus = UserStore.getInstance().getUser().getOnlineStatus();
        Seventeen_DisturbBean disturbInfo = UserStore.getInstance().getDisturbInfo();
        // Both values are read before this check, so the guard only protects the switch while the
        // view is unbound.
        if (swDisturb == null) {
            return;
        }
        if (onlineStatus == Usertype.OnlineStatus.Dnd) {
            swDisturb.setChecked(true);
        } else if (disturbInfo != null) {
            swDisturb.setChecked(disturbInfo.isDisturb());
        } else {
            swDisturb.setChecked(false);
        }
    }
    /**
     * Refreshes the charge offer first so it follows the current deposit. The profile is then
     * painted only when views are bound and a user is stored.
     */
    private void initUserInfo() {
        userInfo = UserStore.getInstance().getUser();
        initMineCharge();
        if (tvUserName != null && userInfo != null) {
            tvUserName.setText(userInfo.getNickname());
            tvUserid.setText(getResources().getString(R.string.s_account) + ":" + userInfo.getId());
            // VipEndAt holds seconds; multiplying by 1000L as a long gives milliseconds for
            // formatDate, so 1700000000 becomes 1700000000000.
            long end = userInfo.getVipEndAt() * 1000L;
            // The balance comes from its own UserStore value, not from userInfo.
            tvDiamondsCount.setText(UserStore.getInstance().getUserBalance() + "");
            // The default icon shows while the avatar loads and also when the load fails.
            com.bumptech.glide.Glide.with(getActivity()).load(userInfo.getAvatar()).placeholder(R.drawable.user_default_icon).error(R.drawable.user_default_icon).into(ivHead);
            // Which style is shown depends on UserStore.isVip; vipEndAt only supplies the
            // displayed date.
            if (UserStore.getInstance().isVip()) {
                String time = DateUtils.formatDate(end, "MM/dd/yyyy");
                String date = getActivity().getString(R.string.l_vip_end, time);
                iv_vip_icon.setBackground(getResources().getDrawable(R.drawable.cmine_vip_purple));
                rlGetvip.setBackground(getResources().getDrawable(R.drawable.common_corner_whitep));
                tvVipTime.setText(date);
                tvVipTime.setTextColor(Color.parseColor("#6233AE"));
                tv_vipcenter.setTextColor(Color.parseColor("#6233AE"));
                ivVipLabel.setVisibility(View.VISIBLE);
            } else {
                rlGetvip.setBackground(getResources().getDrawable(R.drawable.common_corner_white));
                iv_vip_icon.setBackground(getResources().getDrawable(R.drawable.cmine_vip_white));
                tvVipTime.setText(getString(R.string.l_not_vip_tip));
                tvVipTime.setTextColor(Color.parseColor("#FFF7E0"));
                tv_vipcenter.setTextColor(Color.parseColor("#FFF7E0"));
                ivVipLabel.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Sends a copy of the stored user with only the online status changed. The switch, the stored
     * user and the local disturb record are updated only inside onSuccess, after the server
     * replies.
     */
    private void setDisturbMode(final boolean disturb) {
        Usertype.User userInfo = UserStore.getInstance().getUser();
        Usertype.OnlineStatus status = disturb ? Usertype.OnlineStatus.Dnd : Usertype.OnlineStatus.Online;
        UserApi.updateUserInfo2(Usertype.User.newBuilder(userInfo).setOnlineStatus(status).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object result) {
                Usertype.User userInfo = (Usertype.User) result;
                UserStore.getInstance().setUser(userInfo);
                if (swDisturb != null) {
                    swDisturb.setChecked(disturb);
                }
                Log.d("DisturbUtil", "showDisturbMode: 是否开启了免打扰 = " + disturb);
                // Saves the current time together with the flag, then asks the timer singleton to
                // run checkDisturb.
                Seventeen_DisturbBean disturbBean = new Seventeen_DisturbBean(System.currentTimeMillis(), disturb);
                UserStore.getInstance().setDisturbInfo(disturbBean);
                Seventeen_DisturbTimer.getInstance().checkDisturb();
            }
        });
    }
    /**
     * Channels of type Google go to Play Billing with the commodity's sku, and every other channel
     * creates a server order. onPay works with the commodity the dialog hands back, not with
     * goods.
     */
    private void showInvestDialog(Usertype.Commodity goods, boolean isFist) {
        InvestPayDialog dialog = new InvestPayDialog(getActivity(), goods.getId(), isFist, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {
                if (fastClick()) return;
                if (payChannel.getPayType() != Usertype.PayType.Google) {
                    createOrder(commodity.getId(), commodity.getCurrency(), payChannel
                            .getPayTypeValue(), payChannel.getChannel());
                } else {
                    googlePay(commodity.getSku());
                }
            }
            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
    /**
     * Shows a loading state that both the error path and the success path hide.
     */
    private void createOrder(int id, String currency, int payTypeValue, String channel) {
        showLoading();
        UserApi.buyCommodity2(id, currency, payTypeValue, channel,0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object result) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) result;
                hideLoading();
                // The record id is saved through CheckOrderUtils before any payment page opens.
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String weburl = reply.getPayUrl();
                long recordId = reply.getRecordId();
                // External orders open the pay URL in whatever app handles ACTION_VIEW, and a
                // parse or start failure is only logged. Otherwise the in-app web view receives
                // the record id as extra_data and the URL as web_url.
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(weburl);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Intent intent = new Intent(getActivity(), Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", weburl);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.civ_head, R.id.iv_user_edit, R.id.rl_getvip, R.id.rl_Charge, R.id.rl_gem_store,
            R.id.rl_account_details, R.id.iv_setting, R.id.rl_custom_services, R.id.rl_free_gems,
            R.id.rl_black_list, R.id.rl_account_settings, R.id.rl_extra_action, R.id.view_disturb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_head:
            case R.id.iv_user_edit:
                startActivity(new Intent(getActivity(), Seventeen_EditUserInfoActivity.class));
                break;
            case R.id.rl_getvip:
                startActivity(new Intent(getActivity(), Seventeen_GetVipActivity.class));
                break;
            case R.id.rl_gem_store:
                startActivity(new Intent(getActivity(), Seventeen_GemStoreActivity.class));
                break;
            case R.id.rl_Charge://充值
                // Uses the commodity picked by initMineCharge and passes false for the
                // first-charge flag.
                if (commodity != null)
                    showInvestDialog(commodity, false);
                break;
            case R.id.rl_account_details:
                // Account details opens at once only when pay channels are already cached.
                // Otherwise getPayChannel loads them and opens the screen on success.
                User.PayChannelReply channelReply = UserStore.getInstance().getPayChannel();
                if (channelReply != null && channelReply.getPayChannelsList() != null) {
                    startActivity(new Intent(getActivity(), Seventeen_AccountDetailsActivity.class));
                } else {
                    getPayChannel();
                }
                break;
            case R.id.iv_setting:
            case R.id.rl_account_settings:
                startActivity(new Intent(getActivity(), Seventeen_SetActivity.class));
                break;
            case R.id.rl_custom_services:
                initAIHelp();
                break;
            case R.id.rl_free_gems:
                startActivity(new Intent(getActivity(), Seventeen_FreeGems1Activity.class));
                break;
            case R.id.rl_black_list:
                startActivity(new Intent(getActivity(), Seventeen_BlackListActivity.class));
                break;

            // The switch is only read here, never toggled. It changes after the server reply in
            // setDisturbMode, so turning off happens at once while turning on waits for the
            // dialog's confirm.
            case R.id.view_disturb:
                if (swDisturb.isChecked()) {
                    setDisturbMode(false);
                } else {
                    if (disturbDialog == null) {
                        initDisturbDialog();
                    }
                    disturbDialog.show(getChildFragmentManager(), "disturb");
                }
                break;
        }
    }
    /**
     * Called both from the custom services row and from the error dialog's callback.
     */
    private void initAIHelp() {
        AIHelpManager aiHelpManager = AIHelpManager.getInstance(getActivity());
        aiHelpManager.showFaqSections();
        aiHelpManager.syncUserInfo(UserStore.getInstance().getUser());
    }

    /**
     * If Play Billing still holds purchases, they are passed to payPurchases instead of buying
     * again. Only when none are pending is this user's stored order record deleted and a new
     * purchase of sku started.
     */
    private void googlePay(String sku) {
        List<Purchase> purchases = GoogleBillingHelper.getPurchases(getActivity());
        if (purchases != null && !purchases.isEmpty()) {
            GoogleBillingHelper.payPurchases(purchases);
        } else {
            // 刪除查詢詢單
            Seventeen_OrderInfo orderInfo = Seventeen_OrderInfo.findById(Seventeen_OrderInfo.class,
                    Long.parseLong(UserStore.getInstance().getUserId()));
            if (null != orderInfo) {
                orderInfo.delete();
            }
            GoogleBillingHelper.purchaseProduct(getActivity(), sku, "");
        }
    }

    /**
     * Requests channels with an empty currency and caches the reply in UserStore, so the next
     * click opens account details directly, then opens that screen.
     */
    private void getPayChannel() {
        UserApi.getPayChannel2(User.PayChannelRequest.newBuilder().setCurrency("").build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object result) {
                User.PayChannelReply reply = (User.PayChannelReply) result;
                UserStore.getInstance().setPayChannel(reply);
                startActivity(new Intent(getActivity(), Seventeen_AccountDetailsActivity.class));
            }
        });
    }
    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }


    /**
     * Repaints the profile each time the page comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
    }

    /**
     * isVisi follows the visibility hint, so ErrorCodeEvent shows its dialog only while this page
     * is visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                isVisi=true;
            } else {
                isVisi=false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver these events on the main thread, so each handler can
     * update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UserInfoUpdatedEvent i) {
        initUserInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PayChannelLoadedEvent i) {
        initMineCharge();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DisturbRefreshEvent i) {
        initNoDur();
    }
    /**
     * Error code of the current tipsDialog, compared with each new event to decide whether to
     * rebuild the dialog.
     */
    String errorCodeContent;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent event) {
        if(null!=event) {
            String tempContent = event.getErrorCode();
            if (isVisi) {
                // A repeat of the same code while a dialog exists reuses that dialog. A different
                // code builds a new dialog and replaces the cached reference.
                if (null == tipsDialog || !tempContent.equals(errorCodeContent)) {
                    errorCodeContent = tempContent;
                    tipsDialog = new Dialog_GooglePayTips(getActivity(), errorCodeContent, () -> {
                        initAIHelp();
                    });
                }

                // The dialog is shown only if it is not already showing, so a burst of identical
                // errors displays it once.
                if (null != tipsDialog && !tipsDialog.isShowing()) {
                    tipsDialog.show();
                }
            }
        }
    }
    /**
     * A true flag marks the charge locally and sets the application-wide googlePayCharged flag. A
     * false flag only shows a toast with fixed text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent event) {
        if(null!=event) {
            if (event.getFlag()) {
                isCharged = true;
                BaseApplication.googlePayCharged = true;
            }else{
                CommonUtils.showShortToast("GooglePay without network!");
            }
        }

    }
    /**
     * The flag is reset before use, so one charge yields one toast. The Handler binds to the main
     * looper, where this runs, and reloads the profile after 1000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent event) {
        if(isCharged) {
            isCharged = false;
            CommonUtils.showShortToast(getString(R.string.buy_success));
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    initUserInfo();
                }
            }, 1000);
        }
    }
}
