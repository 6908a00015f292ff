/*
 * Shows the summary after a video call with one host, and lets the user follow, report or block
 * that host or buy diamonds from the same screen. initData reads the call figures from the
 * launching intent, fills the views, builds the report dialog and fills the product grid; click
 * handlers and grid taps then drive the relation, report and purchase requests. A purchase goes
 * either through Google billing, whose results come back as EventBus messages on the main thread,
 * or through a server order that opens an external browser or the in-app pay web page. The
 * isCharged flag links two of those messages: PurchasesUpdatedEvent sets it, and
 * PurchaseVerifiedEvent closes the screen only when it is set.
 */
package com.branonex.gina.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_AIAEndAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.event.CallEndCloseEvent;
import com.branonex.gina.event.LikeAppEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.IgnoredEvent;
import com.branonex.gina.language.LanguageManager;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.dialog.LayoutDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.view.CircleImageView_Stroke;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.Usertype.Commodity;
import pb.user.User;

public class Seventeen_VideoCallEndActivity extends BaseActivity_Seventeen {

    @BindView(R.id.iv_user_logo)
    CircleImageView_Stroke ivUserLogo;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_call_cost_text)
    TextView tvCallCostText;
    @BindView(R.id.tv_gift_cost_text)
    TextView tvGiftCostText;
    @BindView(R.id.tv_call_duration_text)
    TextView tvCallDurationText;
    @BindView(R.id.tv_not_now)
    TextView tvNotNow;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_you_e)
    TextView tvYuE;



    private long callId;
    /**
     * Host user id read from "extra_uid"; every follow, unfollow, report and block request goes to
     * this id.
     */
    private int hostId;
    private String nickName;
    private int starRate = 0;
    private boolean isFollowed = false;
    /**
     * Read from "extra_is_balance_buzu"; here it only chooses which of two strings tvYuE shows.
     */
    private boolean isBalanceBuzu =false;

    private Dialog_report reportDialog;
    /**
     * Call length in seconds from "extra_time_count"; timeFormat shows it, and onDestroy compares
     * it with 30 before it may ask for a rating.
     */
    private int time;


    /**
     * Set only by a PurchasesUpdatedEvent whose flag is true; PurchaseVerifiedEvent reads it to
     * decide whether to close the screen.
     */
    private boolean isCharged;
    /**
     * Product the pay button buys; it stays null unless the product list has more than two
     * entries, and then btn_pay does nothing.
     */
    private Commodity chooseVip;

    @Override
    public int getContentViewId() {
        return R.layout.activity_17_video_call_end;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        initEvent();

        // Under the "id-id" language flag the three caption labels drop to 10sp.
        if(LanguageManager.getInstance().getLanguageFlag().equals("id-id")){
            tvCallCostText.setTextSize(10);
            tvGiftCostText.setTextSize(10);
            tvCallDurationText.setTextSize(10);
        }
        // Extras are read by fixed keys; by Bundle defaults a missing int key gives 0 and a
        // missing string key gives null.
        Bundle bundle = getIntent().getExtras();
        callId = bundle.getLong("extra_call_id");
        hostId = bundle.getInt("extra_uid");
        nickName = bundle.getString("extra_nick_name");
        isBalanceBuzu = bundle.getBoolean("extra_is_balance_buzu");
        String userLogo = bundle.getString("extra_user_logo");
        int payCount = bundle.getInt("extra_pay_count");
        int giftCount = bundle.getInt("extra_gift_count");
        time = bundle.getInt("extra_time_count");
        // The stored follow list is split on runs of non-digits and each piece is compared with
        // the id as text. For example, "12,34" gives ["12","34"], so host 34 counts as followed
        // and the follow icon is hidden.
        if (Arrays.asList(UserStore.getInstance().getFollowHosts().split("\\D+")).contains("" + hostId)) {
            isFollowed = true;
            ivFollow.setVisibility(View.INVISIBLE);
        } else {
            isFollowed = false;
            ivFollow.setVisibility(View.VISIBLE);
        }
        tvHostName.setText(nickName);
        Glide.with(this).load(userLogo).placeholder(R.mipmap.launch_girl).error(R.mipmap.launch_girl).into(ivUserLogo);
        // The first figure is the sum of both counts, so a pay count of 40 and a gift count of 10
        // show as "50".
        tvPayCount.setText("" + (payCount + giftCount));
        tvGiftCount.setText("" + giftCount);
        tvTime.setText(timeFormat(time));
        // The report dialog is built once here; its callback sends the chosen violation type to
        // reportHost for this host, and showBottomReport only reopens it.
        reportDialog = new Dialog_report(this, nickName, violationType -> reportHost(hostId, violationType));
        if (isBalanceBuzu){
            tvYuE.setText(getResources().getString(R.string.customer_balance_bu_zu));
        }else {
            tvYuE.setText(getResources().getString(R.string.title_recharge_now));
        }
        // Builds the product grid and sets the default chooseVip.
        initCommityList_first();

    }

    @Override
    protected void onDestroy() {
        // The close event is posted on every destroy, whether or not the rating prompt follows.
        EventBus.getDefault().post(new CallEndCloseEvent());
        // A rating prompt is requested only after a call of at least 30 seconds, when more than 5
        // days (432,000,000 ms, which fits in an int) have passed since the stored rate time and
        // fewer than 3 rate attempts are stored.
        if (time >= 30) {
            if (System.currentTimeMillis() - AppSettings.getInstance().getAppRateTime() > 5 * 24 * 60 * 60 * 1000
                    && AppSettings.getInstance().getAppRateNum() < 3) {
                EventBus.getDefault().post(new LikeAppEvent());
            }
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_report, R.id.iv_follow, R.id.tv_not_now,R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
                showBottomReport();
                break;
            case R.id.iv_follow:
                // The flag picks which request to send; isFollowed and the icon change only inside
                // the success callbacks.
                if (isFollowed) {
                    cancelFollow(hostId);
                } else {
                    followHost(hostId);
                }
                break;
            case R.id.tv_not_now:
                finish();
                break;
            case R.id.btn_pay:
                // With no default product, for example when the list has two or fewer items, the
                // pay button is a no-op.
                if (chooseVip == null) {
                    return;
                }
                showInvestDialog(chooseVip);
                break;

        }
    }

    /**
     * Only onSuccess is overridden, so the local block list, the toast, the HostBlockedEvent and
     * finish all wait for the server to accept. The id is appended as ",id" to the stored string
     * without checking whether it is already there.
     */
    private void pullBlack(int hostId) {

        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder().setAnchorId(hostId).setOpType(User.RelationOpType.RelationBlock).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty pbChangeAnchorRelation = (Usertype.Empty) o;
                String blacks = UserStore.getInstance().getBlackHosts();
                blacks = blacks + "," + hostId;
                UserStore.getInstance().setBlackHosts(blacks);
                CommonUtils.showShortToast(getString(R.string.title_pull_black_success));
                EventBus.getDefault().post(new HostBlockedEvent(hostId));
                finish();
            }
        });
    }

    /**
     * Follows the same pattern as pullBlack: after the server accepts, the id is appended to the
     * stored report list, HostReportedEvent is posted and the screen closes.
     */
    private void reportHost(int hostId, Usertype.ViolationType violationType) {
        UserApi.reportViolation2(hostId, violationType, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty pbChangeAnchorRelation = (Usertype.Empty) o;
                String reps = UserStore.getInstance().getReportHosts();
                reps = reps + "," + hostId;
                UserStore.getInstance().setReportHosts(reps);
                EventBus.getDefault().post(new HostReportedEvent(hostId));
                CommonUtils.showLongToast(getString(R.string.title_report_success));
                finish();
            }
        });
    }

    /**
     * On success, the screen flag, the icon, the broadcast event and the stored follow set are all
     * brought to "followed", so other screens and the next launch agree.
     */
    private void followHost(int hostId) {
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder().setAnchorId(hostId).setOpType(User.RelationOpType.RelationFollow).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty pbChangeAnchorRelation = (Usertype.Empty) o;
                isFollowed = true;
                ivFollow.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(hostId, true));
                UserStore.getInstance().toggleFollowHost(hostId, true);
            }
        });
    }

    /**
     * Mirror of followHost: on success, the flag, the icon, the event and the stored set all
     * switch to "not followed".
     */
    private void cancelFollow(int hostId) {
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder().setAnchorId(hostId).setOpType(User.RelationOpType.RelationUnFollow).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty pbChangeAnchorRelation = (Usertype.Empty) o;
                isFollowed = false;
                ivFollow.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(hostId, false));
                UserStore.getInstance().toggleFollowHost(hostId, false);
            }
        });
    }

    /**
     * Each of the sheet's three actions dismisses the sheet before moving on, so it never stays
     * under the next dialog.
     */
    private void showBottomReport() {


        LayoutDialog dialog = new BottomDialogBuilder(this, R.layout.seventeen_dialog_bottom_report_sheet)
                .build();
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(getResources().getString(R.string.title_report) + " " + nickName);
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_unfriendly_acts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (reportDialog != null) {
                    reportDialog.show();
                }
            }
        });
        dialog.findViewById(R.id.tv_pull_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Blocking asks for confirmation first; pullBlack runs only from onConfirm.
                new Dialog_Tips(Seventeen_VideoCallEndActivity.this, getString(R.string.title_sure_pull_black), new Dialog_Tips.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pullBlack(hostId);
                    }
                }).show();
            }
        });
    }

    /**
     *  初始化支付
     */
    private void initCommityList_first() {
       List<Commodity> mlist =  CommonUtils.getAllDiamondCommodities();
       // More than two products are required because index 1 becomes the default selection; the
       // grid lays them out three per row.
       if (mlist != null && mlist.size() > 2) {
           final Seventeen_AIAEndAdapter mAdapter = new Seventeen_AIAEndAdapter(this);
           GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
           recycleview.setLayoutManager(mLayoutManager);
           recycleview.setAdapter(mAdapter);
           mAdapter.updateList(mlist);
           // The second product is preselected, so the pay button works without a tap.
           chooseVip = mlist.get(1);
           // Tapping a product both replaces the selection and opens the pay dialog at once.
           mAdapter.setOnChooseVipClick(it -> {
               chooseVip = it;
               if (it != null) {
                   showInvestDialog(it);
               }
           });
       }

    }

    /**
     * The dialog reports the chosen channel and product; only onPay acts, and onCancel leaves the
     * selection as it is.
     */
    private void showInvestDialog(Commodity it) {
        InvestPayDialog dialog=new InvestPayDialog(this, it.getId(), it.getIsLimitedDiscount(), new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payChannel, Commodity commodity) {
                // fastClick() is checked first, and when it returns true the tap is dropped.
                if (fastClick()) {
                    return; //连续点击
                }

                // The Google pay type goes to billing by SKU. Every other channel creates a server
                // order from the product id, currency, pay type value and channel.
                if (payChannel.getPayType() == Usertype.PayType.Google) {
                    //这里走google充值逻辑
                    googlePay(commodity.getSku());
                } else {
                    //这里走创建订单逻辑
                    createOrder(commodity.getId(), commodity.getCurrency(), payChannel.getPayTypeValue(),
                            payChannel.getChannel());

                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();

    }

    /**
     * These two fields cache the last error text and its dialog, so a repeated error code reuses
     * the same dialog instead of stacking new ones.
     */
    String errorCodeContent;
    Dialog_GooglePayTips tipsDialog = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent event) {
        if (event != null) {
            // Loading is hidden for any non-null result, whether or not the purchase flag is set.
            hideLoading();

            // A true flag marks the charge both for this screen and application-wide. This
            // screen's copy is what PurchaseVerifiedEvent later checks.
            if (event.getFlag()) {
                isCharged = true;
                BaseApplication.hasCharged = true;
            } else {
                CommonUtils.showShortToast("GooglePay without network!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent errorCodeEvent) {
        hideLoading();
        if (errorCodeEvent != null) {
            String content = errorCodeEvent.getErrorCode();
            // A new dialog is built only the first time or when the error text changes; its
            // callback opens the help centre.
            if (tipsDialog == null || !content.equals(errorCodeContent)) {
                errorCodeContent = content;
                Activity activity = this;
                tipsDialog = new Dialog_GooglePayTips(activity, errorCodeContent, () -> initAIHelp());
            }
            // A dialog that is already visible is not shown again.
            if (tipsDialog != null && !tipsDialog.isShowing()) {
                tipsDialog.show();
            }
        }
    }

    /**
     * Opens the FAQ sections and sends the current user's info to the help service.
     */
    private void initAIHelp() {
        AIHelpManager aiHelpManager = AIHelpManager.getInstance(this);
        aiHelpManager.showFaqSections();
        // sync user info
        aiHelpManager.syncUserInfo(UserStore.getInstance().getUser());
    }

    /**
     * google支付
     */
    private void googlePay(String sku) {
        // Unfinished purchases are handled before any new one: if any exist, they are paid and the
        // given sku is not bought this time, with no loading shown.
        java.util.List<com.android.billingclient.api.Purchase> list = GoogleBillingHelper.getPurchases(this);
        if (list != null && !list.isEmpty()) {
            //充值未处理完的订单
            GoogleBillingHelper.payPurchases(list);
        } else {
            //充值
            showLoading();
            //释放订单
            Seventeen_OrderInfo paybeanInfo = Seventeen_OrderInfo.findById(Seventeen_OrderInfo.class, Long.parseLong(UserStore.getInstance().getUserId()));
            if (paybeanInfo != null) {
                paybeanInfo.delete();
            }
            //google订单
            GoogleBillingHelper.purchaseProduct(this, sku, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent fl) {
        // After a verified charge, a toast shows and the loading indicator stays for 2000 ms
        // before the screen closes. Without a charge from this screen, loading is just hidden.
        if (isCharged){
            CommonUtils.showShortToast(getString(R.string.charge_success));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    finish();

                }
            },2000);



        }else {
            hideLoading();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IgnoredEvent Event) {

    }

    /**
     * Shows loading, then asks the server to create an order for the product; the error callback
     * hides loading again after the base handling.
     */
    private void createOrder(int commityId, String currency, int payChannelId, String channel) {

        showLoading();
        UserApi.buyCommodity2(commityId, currency, payChannelId, channel, 0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object o) {
                User.BuyCommodityReply buyCommodityReply = (User.BuyCommodityReply) o;
                hideLoading();
                // The record id is saved before any pay page opens, so the order can be checked
                // after the user returns.
                CheckOrderUtils.saveOrderInfo(buyCommodityReply.getRecordId());

                String url = buyCommodityReply.getPayUrl();
                long recordId = buyCommodityReply.getRecordId();
                // External orders open the pay URL in whatever app handles ACTION_VIEW. Any
                // exception from parsing or starting it is printed, and the user stays on this
                // screen.
                if (buyCommodityReply.getExternal()){
                    try {
                        //跳转到浏览器
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {


                    // Internal orders go to the in-app pay web page, which receives the record id
                    // as "extra_data" and the URL as "web_url".
                    Intent intent = new Intent(Seventeen_VideoCallEndActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", url);
                    startActivity(intent);

                }
            }
        });
    }



    /**
     * Formats seconds as mm:ss below an hour and hh:mm:ss below a day, padding each part to two
     * digits. For example, 9 gives "00:09", 120 gives "02:00" and 75 gives "01:15"; 86400 or more
     * keeps the initial "00:00".
     */
    private String timeFormat(int time) {
        String finalStr = "00:00";

        if (time < 60) {
            if (time < 10) {
                finalStr = "00:0" + time + "";
            } else {
                finalStr = "00:" + time + "";
            }
        } else if (time >= 60 && time < 3600) {
            // Whole minutes take a shorter path that writes "00" for the seconds directly.
            if (time % 60 == 0) {
                int mm = time / 60;
                String mms = "";
                if (mm < 10) {
                    mms = "0" + mm + ":";
                } else {
                    mms = mm + ":";
                }
                finalStr = mms + "00";
            } else {
                int mm = time / 60;
                int ss = time % 60;
                String mms = "";
                if (mm < 10) {
                    mms = "0" + mm + ":";
                } else {
                    mms = mm + ":";
                }
                if (ss < 10) {
                    finalStr = mms + "0" + ss + "";
                } else {
                    finalStr = mms + ss + "";
                }
            }
        } else if (time >= 3600 && time < 24 * 3600) {
            // Hours come first, then the remainder is split into minutes and seconds. For example,
            // 3725 gives hh 1 and temp 125, so mm is 2 and ss is 5, which reads "01:02:05".
            int hh = time / 3600;
            int temp = time - hh * 3600;
            int mm = temp / 60;
            int ss = temp % 60;
            String hhs = "";
            String mms = "";
            if (hh < 10) {
                hhs = "0" + hh + ":";
            } else {
                hhs = hh + ":";
            }
            if (mm < 10) {
                mms = hhs + "0" + mm + ":";
            } else {
                mms = hhs + mm + ":";
            }
            if (ss == 0) {
                finalStr = mms + "00";
            } else if (ss < 10) {
                finalStr = mms + "0" + ss + "";
            } else {
                finalStr = mms + ss + "";
            }
        }
        return finalStr;
    }

}
