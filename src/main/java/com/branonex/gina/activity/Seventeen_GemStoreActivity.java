/*
 * Shows the gem store: a two-column grid of diamond commodities, the account balance and, while
 * the user's deposit is zero, a first-charge offer with a countdown. Tapping a grid item or the
 * offer opens a payment dialog. Google Play choices go through GoogleBillingHelper, and other
 * channels create a server order and open its pay URL. Purchase results arrive as EventBus events
 * on the main thread, where a true PurchasesUpdatedEvent arms isCharged so the next
 * PurchaseVerifiedEvent refreshes the balance and opens the recommend screen. The BaseApplication
 * flags gemStoreVisible and showMsgTop are flipped here and restored in onDestroy.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.Seventeen_GemStoreAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.event.BalanceUpdateEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.dialog.VipBannerDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.view.Rotate15_TextView;

import com.orm.SugarRecord;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_GemStoreActivity extends BaseActivity_Seventeen {

    @BindView(R.id.account_balance)
    TextView accountBalance;
    @BindView(R.id.recyclerView)
    RecyclerView accountRecyclerView;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_firstcharge)
    RelativeLayout rlFirstcharge;
    @BindView(R.id.rl_customservice)
    RelativeLayout rl_customservice;
    @BindView(R.id.tv_rechargeRecord)
    TextView tvAmount;
    @BindView(R.id.tv_descript)
    Rotate15_TextView tvSave;
    private Seventeen_GemStoreAdapter mAdapter;
    private boolean isFirstCHarged = false;
    /**
     * Deadline of the first-charge offer in epoch seconds, written by initFirstCharge and read
     * every second by setTimeCoutDown.
     */
    private long failureTime;
    private List<Usertype.Commodity> gemStoreBeanList;
    /**
     * Set only by a successful PurchasesUpdatedEvent and cleared by the PurchaseVerifiedEvent it
     * gates, so a verify event can trigger the success flow at most once per purchase update.
     */
    private boolean isCharged;
    private Handler timehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        // 启动定时器
            setTimeCoutDown();
            // The handler re-posts itself every second, so the tick loop runs until its messages
            // are removed, which happens in onDestroy and at each restart in initFirstCharge.
            timehandler.sendMessageDelayed(timehandler.obtainMessage(), 1000);
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.seventeen_view_gemstore;
    }

    @Override
    public void initData() {
        initEvent();
        BaseApplication.gemStoreVisible = true;
        BaseApplication.showMsgTop = false;

        // When the caller asks for the first charge, the offer dialog opens at once, on top of the
        // freshly built list.
        isFirstCHarged = getIntent().getBooleanExtra("extra_is_first_charge", false);
        initListData();

        if (isFirstCHarged) {
            showInvestDialog(CommonUtils.getFirstChargeCommodity(), isFirstCHarged);
        }
        rl_customservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAIHelp();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending tick so the countdown loop stops once the screen is gone.
        timehandler.removeCallbacksAndMessages(null);
        BaseApplication.gemStoreVisible = false;
        BaseApplication.showMsgTop = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BalanceUpdateEvent edEvent) {
        // 在Activity中接收事件方法
        int balance = UserStore.getInstance().getUserBalance();
        accountBalance.setText(balance + "");
        initFirstCharge();
    }

    @Override
    protected void onResume() {
        super.onResume();

        initFirstCharge();
        getBalance();
    }

    private void initFirstCharge() {
        long createTime = UserStore.getInstance().getUser().getCreatedAt();
        long nowdate = System.currentTimeMillis() / 1000;
        // Seconds left until the next whole hour counted from account creation. For example,
        // createTime 1000 and now 8000 give an elapsed time of 7000, and 7000 % 3600 = 3400, so
        // 200 seconds remain and failureTime becomes 8200.
        long shengyudate = 3600 - ((nowdate - createTime) % 3600);
        failureTime = nowdate + shengyudate;
        Log.d("firsttime", "createTime:" + createTime + ",nowdate:" + nowdate + ",shengyudate:" + shengyudate + ",failureTime" + failureTime);
        // The offer banner appears only when a first-charge commodity exists and the user has
        // never deposited. Otherwise it is hidden and no countdown is started.
        if (CommonUtils.getFirstChargeCommodity() != null && UserStore.getInstance().getUser().getDeposit() == 0) {
            rlFirstcharge.setVisibility(View.VISIBLE);
            final Usertype.Commodity commodity = CommonUtils.getFirstChargeCommodity();
            rlFirstcharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commodity != null) {
                        showInvestDialog(commodity, true);
                    }
                }
            });
            tvAmount.setText(commodity.getAmount() + "");
            // Only a discount strictly between 0 and 100 gets a badge, showing the saved share. A
            // discount of 20 renders as "80%OFF".
            if (commodity.getDiscount() > 0 && commodity.getDiscount() < 100) {
                String disc = (100 - commodity.getDiscount()) + "%OFF";
                tvSave.setText(disc);
                tvSave.setVisibility(View.VISIBLE);
            } else {
                tvSave.setVisibility(View.GONE);
            }
            tvPrice.setText(CheckOrderUtils.formatPriceDisplay(commodity));
            // Pending ticks are removed before one new tick is sent, so repeated calls from
            // onResume and balance updates never run parallel countdown loops.
            timehandler.removeCallbacksAndMessages(null);
            timehandler.sendMessage(timehandler.obtainMessage());
        } else {
            rlFirstcharge.setVisibility(View.GONE);
        }
    }

    private void getBalance() {
        UserApi.getUserInfo2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object obj) {
                Usertype.User user = ((Usertype.User) obj);
                UserStore.getInstance().setUser(user);
                // The fresh user is stored before the event is posted, so any subscriber reading
                // UserStore sees the new balance. The label and banner are then updated directly
                // as well.
                EventBus.getDefault().post(new BalanceUpdateEvent());
                accountBalance.setText(user.getBalance() + "");
                initFirstCharge();
            }
        });
    }

    private void initAIHelp() {
        AIHelpManager helpManager = AIHelpManager.getInstance(Seventeen_GemStoreActivity.this);
        helpManager.showFaqSections();
        helpManager.syncUserInfo(UserStore.getInstance().getUser());
    }

    private void initListData() {
        gemStoreBeanList = CommonUtils.getDiamondCommodities();
        mAdapter = new Seventeen_GemStoreAdapter(Seventeen_GemStoreActivity.this, gemStoreBeanList);
        accountRecyclerView.setLayoutManager(new GridLayoutManager(Seventeen_GemStoreActivity.this, 2));
        accountRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AnchorClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Position indexes the same list that was handed to the adapter, so both must stay
                // in step.
                Usertype.Commodity bean = gemStoreBeanList.get(position);
                showInvestDialog(bean, false);
            }

            @Override
            public void onAnchorClick(Usertype.AnchorInfo item) {

            }
        });
    }

    private void showVipDialog() {
        VipBannerDialog vipDialog = new VipBannerDialog(this, 1, new VipBannerDialog.VipBannerListener() {
            @Override
            public void onPurchase(Usertype.Commodity commodity) {
                // VIP purchases use the subscription flow rather than the one-time purchaseProduct
                // path in googlePay.
                googlePay_sub(commodity.getSku());
            }

            @Override
            public void onClose() {
            }
        });

        vipDialog.show();
    }

    private void showInvestDialog(Usertype.Commodity commodityBean, boolean isFirstCharged) {
         InvestPayDialog payDialog = new InvestPayDialog(this, commodityBean.getId(),isFirstCharged, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {
                // The tap is dropped when fastClick() reports true, so a quick double tap cannot
                // start two payments.
                if (fastClick()) {
                    return;
                }
                // Google Play goes through the billing client. Every other channel creates a
                // server order with the channel's pay type value.
                if (payChannel.getPayType() == Usertype.PayType.Google) {
                    googlePay(commodity.getSku());
                } else {
                    createOrder(commodity.getId(), commodity.getCurrency(), payChannel.getPayTypeValue(), payChannel.getChannel());
                }
            }

            @Override
            public void onCancel() {


            }
        });

        payDialog.show();
    }

    private void createOrder(int commodityId, String currency, int payTypeValue, String channel) {
        showLoading();
        UserApi.buyCommodity2(commodityId, currency, payTypeValue, channel, 0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object obj) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) obj;
                hideLoading();
                // The record id is saved before leaving the screen, so the order can be looked up
                // after the external payment.
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String url = reply.getPayUrl();
                long recordId = reply.getRecordId();
                boolean isExternal = reply.getExternal();
                // External orders open the pay URL with any app that handles ACTION_VIEW. A parse
                // or launch failure is only logged, and the user stays here.
                if (isExternal) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent localIntent = new Intent();
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setData(uri);
                        startActivity(localIntent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    // Internal orders load in the in-app web view, which gets both the record id
                    // and the URL.
                    Intent intent = new Intent(Seventeen_GemStoreActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", url);
                    startActivity(intent);
                }
            }
        });
    }

    private void googlePay(String sku) {
        List<com.android.billingclient.api.Purchase> purchases = GoogleBillingHelper.getPurchases(this);
        // Purchases already held by the billing client are handed to payPurchases instead of
        // starting a new purchase, so no new flow opens for this sku.
        if (purchases != null && !purchases.isEmpty()) {
            GoogleBillingHelper.payPurchases(purchases);
        } else {
            showLoading();
            // The stored order row keyed by the user id is deleted before a new Google purchase
            // starts. parseLong throws if the user id is not numeric.
            Seventeen_OrderInfo order = (Seventeen_OrderInfo) SugarRecord.findById(Seventeen_OrderInfo.class, Long.valueOf(Long.parseLong(UserStore.getInstance().getUserId())));
            if (order != null) {
                order.delete();
            }
            GoogleBillingHelper.purchaseProduct(this, sku, "");
        }
    }

    private void googlePay_sub(String sku) {
        GoogleBillingHelper.launchPurchaseFlow(this, sku, "");
    }

    @OnClick(R.id.ll_rechargeRecord)
    public void onClick() {
        startActivity(new Intent(this, Seventeen_TopupRecordActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent flagEvent) {
        if (flagEvent != null) {
            hideLoading();
            // A true flag marks this screen as charged. The next PurchaseVerifiedEvent then reports
            // success and moves on.
            if (flagEvent.getFlag()) {
                isCharged = true;
                BaseApplication.gemStoreVisible = true;
            } else {
                CommonUtils.showShortToast("GooglePay without network!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent flagEvent) {
        // Does nothing beyond hiding the loader unless a PurchasesUpdatedEvent with true came first.
        if (isCharged) {
            isCharged = false;
            CommonUtils.showShortToast(getString(R.string.seventeen_string_charge_success_above));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    getBalance();
                    Intent intent = new Intent(Seventeen_GemStoreActivity.this, Seventeen_RecommendActivity.class);
                    intent.putExtra("extra_is_open_vip", false);
                    startActivity(intent);
                }
            }, 1000);
        } else {
            hideLoading();
        }

    }
    Dialog_GooglePayTips tipsDialog = null;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent flagEvent) {
        hideLoading();
        if (flagEvent != null) {
            String errorCode = flagEvent.getErrorCode();
            // The dialog is rebuilt only when none exists yet or the error code has changed. The
            // same code reuses the existing dialog.
            if(tipsDialog==null||!errorCode.equals(errorCodeContent)){
                errorCodeContent = errorCode;
                tipsDialog = new Dialog_GooglePayTips(Seventeen_GemStoreActivity.this, errorCodeContent, () -> {
                    initAIHelp();
                });
            }
            // show() is skipped while the dialog is already on screen, so repeated error events do
            // not stack it.
            if(tipsDialog!=null&&!tipsDialog.isShowing())
            tipsDialog.show();
        }

    }
    /**
     * Last error code shown in tipsDialog, compared with each new ErrorCodeEvent.
     */
    String errorCodeContent;


    private void setTimeCoutDown() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // failureTime is in seconds and is scaled to milliseconds to compare with
            // currentTimeMillis.
            long expir = failureTime * 1000;
            long minus = expir - System.currentTimeMillis();
            if (minus > 0) {
                long hours = minus;
                String strTime = DateUtils.formatDuration(hours);
                tvDate.setText(strTime);
            } else {
                rlFirstcharge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
