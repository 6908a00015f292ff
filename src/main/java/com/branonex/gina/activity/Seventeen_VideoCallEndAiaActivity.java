/*
 * Shows the screen that follows a video call with a host. initData reads the call's extras, fills
 * the header and sets the follow icon from the stored follow list. When there are enough diamond
 * commodities, it also loads them into a three-column grid with one preselected. Clicks go through
 * onViewClicked to reporting, following or unfollowing via UserApi, paying, or closing. Paying
 * opens InvestPayDialog, which either launches Google billing or creates a server order opened in
 * a browser or in Seventeen_PayWebviewActivity. Main-thread EventBus handlers then react:
 * PurchasesUpdatedEvent sets isCharged, PurchaseVerifiedEvent reads it to decide whether to close,
 * and ErrorCodeEvent shows a tips dialog.
 */
package com.branonex.gina.activity;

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


import shared.helper.text.util.StringBuilderHelper;
import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_AIAEndAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.event.IgnoredEvent;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.view.CircleImageView_Stroke;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_VideoCallEndAiaActivity extends BaseActivity_Seventeen {
    @BindView(R.id.iv_user_logo)
    CircleImageView_Stroke ivUserLogo;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_not_now)
    TextView tvNotNow;
    private long callId;
    /**
     * Set only when a PurchasesUpdatedEvent reports success; PurchaseVerifiedEvent uses it to
     * choose between closing after a toast and just hiding the loader.
     */
    private boolean isCharged;
    private Dialog_report reportDialog;
    /**
     * Host id from the extras; followHost and cancelFollow shadow it with a parameter that
     * receives the same value.
     */
    private int hostId;
    /**
     * Mirrors the follow icon: true means the icon is hidden and a tap unfollows.
     */
    private boolean isFollowed = false;
    private String nickName;
    /**
     * Commodity used by the confirm button; it defaults to the second entry of the list and
     * changes whenever the adapter reports a choice.
     */
    private Usertype.Commodity chooseVip;

    /**
     * Cached tips dialog, rebuilt only when a different error code arrives; errorCodeContent holds
     * the code it was built for.
     */
    Dialog_GooglePayTips tipsDialog = null;
    String errorCodeContent;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_video_call_end_aia;
    }

    @Override
    public void initData() {
        initEvent();
        // getExtras() must be non-null; a missing int or long key reads as 0 and a missing string
        // as null.
        callId = getIntent().getExtras().getLong("extra_call_id");
        hostId = getIntent().getExtras().getInt("extra_uid");
        nickName = getIntent().getExtras().getString("extra_nick_name");
        String userLogo = getIntent().getExtras().getString("extra_user_logo");
        int callTime = getIntent().getExtras().getInt("extra_time_count");
        // Follow state is looked up in the stored follow list, matched on the host id as a whole
        // number.
        // The follow icon is hidden when the host is already followed.
        if (Arrays.asList(UserStore.getInstance().getFollowHosts().split("\\D+")).contains("" + hostId)) {
            isFollowed = true;
            ivFollow.setVisibility(View.INVISIBLE);
        } else {
            isFollowed = false;
            ivFollow.setVisibility(View.VISIBLE);
        }
        tvHostName.setText(nickName);
        Glide.with(this).load(userLogo).placeholder(R.mipmap.icon_default_head_nv).error(R.mipmap.icon_default_head_nv).into(ivUserLogo);
        // timeFormat turns the seconds count into mm:ss or hh:mm:ss.
        tvTime.setText(timeFormat(callTime));
        // The report dialog calls back with the chosen violation type, which reportHost sends for
        // this host.
        reportDialog = new Dialog_report(this, nickName, type -> reportHost(hostId, type));
        initCommityList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handlers to this activity's views after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IgnoredEvent event) {
    }


    /**
     * Dispatches the four bound click targets; the follow state and icon change only once the
     * server call succeeds, not on the tap itself.
     */
    @OnClick({R.id.iv_report, R.id.iv_follow, R.id.tv_confirm, R.id.tv_not_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
                if (reportDialog != null) {
                    reportDialog.show();
                }
                break;
            case R.id.iv_follow:
                if (isFollowed) {
                    //去取消
                    cancelFollow(hostId);
                } else {
                    //去关注
                    followHost(hostId);
                }
                break;
            case R.id.tv_confirm:
                // chooseVip is whatever initCommityList preselected or the adapter last reported.
                showInvestDialog(chooseVip);
                break;
            case R.id.tv_not_now:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reports the host with the violation type picked in the dialog. On success the stored report
     * list with ",<hostId>" appended is handed to StringBuilderHelper together with a
     * HostReportedEvent, then a toast is shown and the screen closes. No onError is overridden
     * here.
     */
    private void reportHost(int userId, Usertype.ViolationType violationType) {
        UserApi.reportViolation2(userId, violationType, new SimpleStreamObserver<Usertype.Empty>() {

            @Override
            protected void onSuccess(Usertype.Empty reply) {
                String reportHostId = UserStore.getInstance().getReportHosts() + "," + hostId;
                StringBuilderHelper.withReportHosts(reportHostId).post(new HostReportedEvent(hostId));
                CommonUtils.showLongToast(getString(R.string.toast_block_success));
                Seventeen_VideoCallEndAiaActivity.this.finish();
            }
        });
    }

    /**
     * Sends a follow request; only on success does it set isFollowed, hide the icon, post
     * Seventeen_FollowHostEvent with true and pass true to UserStore.toggleFollowHost.
     */
    private void followHost(int hostId) {
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder()
                .setAnchorId(hostId).setOpType(User.RelationOpType.RelationFollow).build(),
                new SimpleStreamObserver<Usertype.Empty>() {
                    @Override
                    protected void onSuccess(Usertype.Empty o) {
                        isFollowed = true;
                        ivFollow.setVisibility(View.INVISIBLE);
                        EventBus.getDefault().post(new Seventeen_FollowHostEvent(hostId, true));
                        UserStore.getInstance().toggleFollowHost(hostId, true);
                    }
                });
    }


    /**
     * Reverse of followHost: on success it clears isFollowed, shows the icon again, posts the
     * event with false and passes false to toggleFollowHost.
     */
    private void cancelFollow(int hostId) {
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder()
                .setAnchorId(hostId).setOpType(User.RelationOpType.RelationUnFollow).build(),
                new SimpleStreamObserver<Usertype.Empty>() {
                    @Override
                    protected void onSuccess(Usertype.Empty o) {
                        isFollowed = false;
                        ivFollow.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new Seventeen_FollowHostEvent(hostId, false));
                        UserStore.getInstance().toggleFollowHost(hostId, false);
                    }
                });
    }

    /**
     * Fills a three-column grid with all diamond commodities. With a null list or two or fewer
     * entries it returns early, leaving the grid without an adapter and chooseVip unset; otherwise
     * index 1, the second entry, is the default. Example: five commodities give rows of three and
     * two, with the second preselected.
     */
    private void initCommityList() {

        List<Usertype.Commodity> commodities = CommonUtils.getAllDiamondCommodities();
        if (commodities == null || commodities.size() <= 2) {
            return;
        }
        Seventeen_AIAEndAdapter commityAdapter = new Seventeen_AIAEndAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(commityAdapter);

        commityAdapter.updateList(commodities);
        chooseVip = commodities.get(1);

        // The lambda parameter shadows the field, so this.chooseVip is needed to store the tapped
        // commodity.
        commityAdapter.setOnChooseVipClick(chooseVip -> {
            this.chooseVip = chooseVip;
        });
    }



    /**
     * Creates a server-side purchase record for a non-Google channel and opens its payment page;
     * the loader is shown before the call and hidden on both success and error.
     */
    private void createOrder(int goodsId, String currency, int payType, String payChannelId) {
        showLoading();
        UserApi.buyCommodity2(goodsId, currency, payType, payChannelId, 0, new SimpleStreamObserver<User.BuyCommodityReply>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
            }

            @Override
            protected void onSuccess(User.BuyCommodityReply reply) {
                hideLoading();

                // The record id is saved before any page opens, so it is stored even if opening
                // the page fails.
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String webUrl = reply.getPayUrl();
                long recordId = reply.getRecordId();
                // External pages go to whatever app handles ACTION_VIEW for the URL, and an
                // exception there, such as no app to handle it, is only printed. Other pages load
                // in Seventeen_PayWebviewActivity with the record id and URL.
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(webUrl);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    Intent intent = new Intent(Seventeen_VideoCallEndAiaActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", webUrl);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Starts Google billing; callers pass the commodity SKU, and the third argument is always
     * empty here.
     */
    private void googlePay(String orderId) {
        GoogleBillingHelper.launchPurchaseFlow(this, orderId, "");
    }

    /**
     * Opens the payment-channel dialog for the given commodity; the commodity handed back in onPay
     * is the one used for the order.
     */
    private void showInvestDialog(Usertype.Commodity commodity) {
        InvestPayDialog dialog = new InvestPayDialog(this, commodity.getId(), commodity.getIsLimitedDiscount(), new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel channel, Usertype.Commodity commodity) {
                if (fastClick()) return;
                // Google channels go straight to billing by SKU; every other channel first creates
                // a server order from the commodity's id and currency plus the channel's pay type
                // value and channel id.
                if (channel.getPayType() != Usertype.PayType.Google) {

                    createOrder(commodity.getId(), commodity.getCurrency(),
                            channel.getPayTypeValue(), channel.getChannel());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent event) {
        // Success marks this screen as charged, which PurchaseVerifiedEvent reads, and also sets
        // the app-wide recharge flag.
        if (event != null) {
            hideLoading();
            boolean isSuccess = event.getFlag();
            if (isSuccess) {
                isCharged = true;
                BaseApplication.hasRecharged = true;
            } else {
                String content = "GooglePay without network!";
                CommonUtils.showShortToast(content);
            }
        }
    }


    /**
     * Opens the FAQ sections and syncs the stored user to AIHelpManager; it runs as the tips
     * dialog's callback.
     */
    private void initAIHelp() {
        AIHelpManager aiHelpManager = AIHelpManager.getInstance(this);
        aiHelpManager.showFaqSections();
        aiHelpManager.syncUserInfo(UserStore.getInstance().getUser());
    }

    /**
     * Shows the payment error tips dialog, hiding the loader first even for a null event. A new
     * dialog is built when none exists or the code differs from the last one; the same code reuses
     * it, and it is shown only if not already on screen, so repeated events don't stack dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent event) {
        hideLoading();
        if (event != null) {
            String errorCode = event.getErrorCode();

            if (tipsDialog == null || !errorCode.equals(errorCodeContent)) {
                errorCodeContent = errorCode;
                tipsDialog = new Dialog_GooglePayTips(this, errorCodeContent, () -> {
                    initAIHelp();
                });
            }
            if (tipsDialog != null && !tipsDialog.isShowing()) {
                tipsDialog.show();
            }
        }
    }

    /**
     * If this screen saw a successful purchase, shows a toast and, 2000 ms later, hides the loader
     * and closes; otherwise it only hides the loader. The no-argument Handler uses the current
     * thread's looper, which is the main thread because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent event) {
        if (isCharged) {
            String content = getString(R.string.toast_not_enough_diamonds);
            CommonUtils.showShortToast(content);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    hideLoading();
                    Seventeen_VideoCallEndAiaActivity.this.finish();
                }
            }, 2000);
        } else hideLoading();
    }


    /**
     * Formats seconds as mm:ss below an hour and hh:mm:ss below a day, padding each part to two
     * digits. Examples: 7 gives "00:07"; 75 gives m=1, s=15, "01:15"; 3725 gives h=1, m=2, s=5,
     * "01:02:05". Values of 86400 or more match no branch and keep "00:00".
     */
    private String timeFormat(int time) {
        String hms = "00:00";
        if (time < 60) {
            if (time < 10) {
                hms = "00:0" + time;
            } else {
                hms = "00:" + time;
            }
        } else if (time >= 60 && time < 60 * 60) {
            int m = time / 60;
            int s = time % 60;
            String ms = "";
            if (m < 10) {
                ms = "0" + m + ":";
            } else {
                ms = m + ":";
            }
            if (s == 0) {
                ms = ms + "00";
            } else if (s < 10) {
                ms = ms + "0" + s;
            } else ms = ms + s;
            hms = ms;
        } else if (time >= 3600 && time < 3600 * 24) {
            int h = time / 3600;
            int m = (time % 3600) / 60;
            int s = (time % 3600) % 60;
            String hm = "";
            if (h < 10) {
                hm = "0" + h + ":";
            } else {
                hm = h + ":";
            }
            if (m < 10) {
                hm = hm + "0" + m + ":";
            } else {
                hm = hm + m + ":";
            }
            if (s == 0) {
                hm = hm + "00";
            } else if (s < 10) {
                hm = hm + "0" + s;
            } else hm = hm + s;
            hms = hm;
        }
        return hms;
    }
}
