/*
 * Shows the user's VIP status and a grid of VIP commodities, and starts a purchase either through
 * the billing helper or through a server-created third-party order. initData reads the starting
 * banner page from the intent, builds the list and banner, paints the cached user, then loads
 * commodities. onResume refreshes the user from the server. Purchase outcomes arrive as
 * main-thread event handlers: a successful PurchasesUpdatedEvent sets isCharged, and a later
 * PayFinishedEvent uses it to navigate after a delay. BaseApplication.vipPageFlag is raised while
 * the page lives and cleared in onDestroy, which also posts GetVipClosedEvent.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_VipDialogAdapter;
import com.branonex.gina.adapter.Seventeen_VipDialogBannerAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_VipBanner;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.GetVipClosedEvent;
import com.branonex.gina.event.PayFinishedEvent;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.VipPayDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * Get VIP
 */
public class Seventeen_GetVipActivity extends BaseActivity_Seventeen {

    @BindView(R.id.iv_head)
    CircleImageView_Stroke ivHead;
    @BindView(R.id.tv_isvip)
    TextView tvIsvip;
    @BindView(R.id.rl_isvip)
    RelativeLayout rlIsvip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_service_terms)
    TextView tvServiceTerms;
    @BindView(R.id.btn_buyvip)
    RelativeLayout btnBuyvip;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_vip_label)
    ImageView ivVipLabel;
    @BindView(R.id.tv_getvip)
    TextView tvGetvip;
    @BindView(R.id.tv_coins)
    TextView tv_coins;

    /**
     * Banner page to open on. It defaults to 1 and is replaced by the extra_position_getvip extra;
     * -1 skips setCurrentItem, so the banner stays on its own first page.
     */
    private int position = 1;
    private Seventeen_VipDialogAdapter adapter;
    /**
     * Commodity the buy button and pay dialog act on. It is null until getVipDate preselects one
     * or the user taps an item, and the buy button does nothing while it is null.
     */
    private Usertype.Commodity chooseVip;
    /**
     * Becomes true only when a PurchasesUpdatedEvent reports success, and gates the post-payment navigation in
     * the PayFinishedEvent handler.
     */
    private boolean isCharged;


    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_get_vip;
    }

    @Override
    public void initData() {
        initEvent();
        // Must be read before initBanner, which uses position to pick the first page.
        position = getIntent().getIntExtra("extra_position_getvip", 1);
        initVipList();
        initBanner();
        // Paints the header from the cached user so the page is filled before the server refresh
        // in onResume returns.
        updateVipTime(UserStore.getInstance().getUser());
        getVipDate();
        // Static application-wide flags; vipPageFlag is cleared again in onDestroy.
        BaseApplication.showMsgTop = false;
        BaseApplication.vipPageFlag = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires onClick through
        // Seventeen_GetVipActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.vipPageFlag = false;
        // Tells other subscribers that the VIP page has closed.
        EventBus.getDefault().post(new GetVipClosedEvent());
    }


    /**
     * Error code the current tipsDialog was built for, so repeated events with the same code reuse
     * that dialog.
     */
    String errorCodeContent;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent errorEvent) {
        hideLoading();
        if (errorEvent != null) {
            String code = errorEvent.getErrorCode();
            // Builds a new dialog only when none exists or the code changed. For example, two
            // events with code A share one dialog, while a later code B replaces it. The dialog's
            // callback opens the help FAQ.
            if (tipsDialog == null || !code.equals(errorCodeContent)) {
                errorCodeContent = code;
                tipsDialog = new Dialog_GooglePayTips(this, errorCodeContent,
                        () -> Seventeen_GetVipActivity.this.initAIHelp());
            }
            // The isShowing check keeps a repeated event from calling show on a dialog that is
            // already visible.
            if (tipsDialog != null && !tipsDialog.isShowing()) {
                tipsDialog.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent flagEvent) {
        if (flagEvent != null) {
            hideLoading();
            // True marks this purchase as charged and sets the VIP page flag again; false passes a
            // no-network message to CommonUtils.showShortToast.
            if (flagEvent.getFlag()) {
                isCharged = true;
                BaseApplication.vipPageFlag = true;
            } else {
                CommonUtils.showShortToast("GooglePay without network!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PayFinishedEvent payFinishedEvent) {
        // isCharged is set only by a successful PurchasesUpdatedEvent, so a PayFinishedEvent
        // without one just clears the loading state.
        if (isCharged) {
            CommonUtils.showShortToast(getString(R.string.toast_not_enough_diamonds));
            // The Handler is created on the main thread, since this handler runs with
            // ThreadMode.MAIN. After 2000 ms it refreshes the user so VIP status is current, then
            // opens Seventeen_RecommendActivity with extra_is_open_vip set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Seventeen_GetVipActivity.this.hideLoading();
                    updateUserInfo();

                    Intent intent = new Intent(Seventeen_GetVipActivity.this, Seventeen_RecommendActivity.class);
                    intent.putExtra("extra_is_open_vip", true);
                    startActivity(intent);
                }
            }, 2000);
        } else {
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UserInfoUpdatedEvent userInfoUpdatedEvent) {
        // Repaints from the store rather than from the event. updateUserInfo posts this event
        // after storing the user, so the store already holds the new data.
        updateVipTime(UserStore.getInstance().getUser());
    }


    /**
     * Google Pay
     */
    Dialog_GooglePayTips tipsDialog = null;


    /**
     * chooseVip must be non-null here, because its SKU is read directly.
     */
    private void buyVip() {

        googlePay(chooseVip.getSku());

    }

    /**
     * Third-party payment
     */

    private void createOrder(int id, String currency, int payType, String channel) {
        // Asks the server to create an order for the commodity with the chosen currency, pay type
        // and channel. The reply carries a record id and a pay URL.
        showLoading();
        UserApi.buyCommodity2(id, currency, payType, channel, 0, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object result) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) result;
                hideLoading();
                // Saves the record id through CheckOrderUtils before the user leaves for the
                // payment page.
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String url = reply.getPayUrl();
                long recordId = reply.getRecordId();

                // External orders open the pay URL in whatever app handles ACTION_VIEW. Otherwise
                // the URL and record id go to the in-app web view.
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(Seventeen_GetVipActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", url);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clears the spinner that showLoading started, after the observer's own error
                // handling.
                hideLoading();
            }
        });
    }

    @OnClick({R.id.tv_privacy_policy, R.id.tv_service_terms, R.id.btn_buyvip, R.id.tv_temp_mangement, R.id.ll_gem_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy_policy:
                Intent privacy = new Intent(Seventeen_GetVipActivity.this, Seventeen_CommonWebViewActivity.class);
                privacy.putExtra("web_url", "http://www.vipapp.example/pages/app/privacy.html");
                startActivity(privacy);
                break;
            case R.id.tv_service_terms:
                Intent service = new Intent(Seventeen_GetVipActivity.this, Seventeen_CommonWebViewActivity.class);
                service.putExtra("web_url", "http://www.vipapp.example/pages/app/tos.html");
                startActivity(service);
                break;
            case R.id.btn_buyvip:
                // Nothing has been chosen yet, for example when the commodity list had fewer than
                // two entries.
                if (chooseVip == null) return;
                showBottom_Invest_vip();
                break;
            case R.id.tv_temp_mangement:
                // Opens the store's subscription management page so the user can manage existing
                // subscriptions.
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.ll_gem_store:

                startActivity(new Intent(this, Seventeen_GemStoreActivity.class));

                break;
        }
    }

    /**
     * Pull up Google Pay
     *
     * @param productid
     */
    private void googlePay(String productid) {
        GoogleBillingHelper.launchPurchaseFlow(this, productid, "");
    }

    private void initAIHelp() {
        // Runs as the payment-tips dialog callback. It opens the FAQ sections and syncs the
        // current user to the help service.
        AIHelpManager aiHelpManager = AIHelpManager.getInstance(this);
        aiHelpManager.showFaqSections();
        aiHelpManager.syncUserInfo(UserStore.getInstance().getUser());
    }


    /**
     * Agreement text with a clickable terms link
     */
    private void initAgree() {
        // Clears first so a repeated call does not append the text twice. The result reads as
        // content, space, clickable terms text, space, then the privacy text, and only the middle
        // part carries a span.
        tvAgree.setText("");
        String constent = getString(R.string.agreement_content);
        String privacy = getString(R.string.agreement_terms_link);
        String privacy2 = getString(R.string.agreement_privacy_link);

        SpannableString spannableString = new SpannableString(privacy);
        textClick(spannableString, privacy);
        tvAgree.append(constent);
        tvAgree.append(" ");
        tvAgree.append(spannableString);
        tvAgree.append(" ");
        tvAgree.append(privacy2);

        // LinkMovementMethod is what lets a ClickableSpan receive taps. The transparent highlight
        // removes the pressed background.
        tvAgree.setHighlightColor(Color.TRANSPARENT);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void textClick(SpannableString spannableString, String text) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent privacy = new Intent(Seventeen_GetVipActivity.this, Seventeen_CommonWebViewActivity.class);
                privacy.putExtra("web_url", "http://www.vipapp.example/pages/app/tos.html");
                startActivity(privacy);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Paints the link grey and underlined in place of the theme's link colour.
                ds.setColor(Color.parseColor("#666666"));//Set color
                ds.setUnderlineText(true);
            }
        };

        // The span covers the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannableString.setSpan(clickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * vip Banner
     */
    private void initBanner() {
        // Seven fixed pages, plus an eighth when canTransRegional is true.
        ArrayList<Seventeen_VipBanner> bannerData = new ArrayList<>();
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_vipdaily, getResources().getString(R.string.vip_banner_title_3),
                getResources().getString(R.string.vip_banner_desc_3)));
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_message, getResources().getString(R.string.vip_banner_title_6b),
                getResources().getString(R.string.vip_banner_desc_6)));
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_viplogo, getResources().getString(R.string.vip_banner_title_4b),
                getResources().getString(R.string.vip_banner_desc_4b)));
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_unlock, getResources().getString(R.string.vip_banner_title_7b),
                getResources().getString(R.string.vip_banner_desc_7b)));
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_match, getResources().getString(R.string.vip_banner_title_5),
                getResources().getString(R.string.vip_banner_desc_5)));
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_ad, getResources().getString(R.string.vip_banner_title_1),
                getResources().getString(R.string.vip_banner_desc_1)));
        bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_visitor, getResources().getString(R.string.vip_banner_title_8),
                getResources().getString(R.string.vip_banner_desc_8)));
        if (AppSettings.getInstance().canTransRegional()) {
            bannerData.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_region, getResources().getString(R.string.vip_banner_title_2b),
                    getResources().getString(R.string.vip_banner_desc_2b)));
        }
        // Auto-scrolls every 2000 ms with a rectangle page indicator.
        banner.setLoopTime(2000)
                .setAdapter(new Seventeen_VipDialogBannerAdapter(bannerData))
                .setIndicator(new RectangleIndicator(this));
        // For example, an extra of 3 opens the fourth page; false jumps there without animation.
        if (position != -1) {
            banner.setCurrentItem(position, false);
        }
    }

    /**
     * VIP list items
     */
    private void initVipList() {
        adapter = new Seventeen_VipDialogAdapter(this);
        // Three commodities per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // A tap both selects the commodity and opens the pay dialog at once.
        adapter.setOnChooseVipClick(vip -> {
            chooseVip = vip;
            updateconfig();

            showBottom_Invest_vip();

        });
    }

    private void showBottom_Invest_vip() {
        new VipPayDialog(this, chooseVip, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {
                // fastClick returning true drops the tap, so a double tap starts one payment.
                if (fastClick()) return;
                // Google pay types go to billing by SKU. Any other type creates a server order
                // using the numeric pay type value and the channel.
                if (payChannel.getPayType() != Usertype.PayType.Google) {
                    createOrder(commodity.getId(), commodity.getCurrency(), payChannel.getPayTypeValue(), payChannel.getChannel());

                } else {
                    googlePay(commodity.getSku());
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();


    }


    /**
     * Load the VIP commodities
     */
    private void getVipDate() {
        // A null list leaves the grid and selection untouched.
        List<Usertype.Commodity> list = CommonUtils.getVipCommodities();
        if (list == null) return;
        // With two or more commodities the grid is shown and the second one is preselected. For
        // example, three items preselect index 1. With zero or one the grid is hidden and
        // chooseVip stays null.
        if (list.size() > 1) {
            recyclerView.setVisibility(View.VISIBLE);
            chooseVip = list.get(1);
            updateconfig();
            adapter.updateList(list);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void updateconfig() {
    }

    /**
     * User Update
     */
    private void updateUserInfo() {
        // Fetches the user, stores it, repaints the header and coin count, broadcasts
        // UserInfoUpdatedEvent and records the VIP flag.
        UserApi.getUserInfo2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object result) {
                Usertype.User user = (Usertype.User) result;
                // Must be stored before updateVipTime, which reads VIP state from the store rather
                // than from its argument.
                UserStore.getInstance().setUser(user);
                updateVipTime(user);
                // Appending "" turns the balance into text; setText with a bare int would treat it
                // as a resource id.
                tv_coins.setText(UserStore.getInstance().getUserBalance() + "");
                EventBus.getDefault().post(new UserInfoUpdatedEvent());
                UserStore.getInstance().setOpenVipAgain(user.getIsVip());
            }
        });
    }


    /**
     * vip expiration time
     */
    private void updateVipTime(Usertype.User user) {
        // Glide.with throws for a destroyed activity; the catch keeps a late callback from
        // crashing the page.
        try {

            Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.icon_default_head_nan).error(R.mipmap.icon_default_head_nan).into(ivHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvUsername.setText(user.getNickname());
        // VIP state comes from UserStore, while the name, avatar and end date come from the
        // argument.
        if (UserStore.getInstance().isVip()) {
            rlIsvip.setBackground(getResources().getDrawable(R.mipmap.gina_isvip_bg_vip));
            // vipEndAt is in seconds and is multiplied by 1000L into milliseconds as a long,
            // avoiding int overflow. For example, 1,700,000,000 becomes 1,700,000,000,000 ms, then
            // is formatted as MM/dd/yyyy.
            String date = getString(R.string.vip_expire_prefix) + DateUtils.formatDate(user.getVipEndAt() * 1000L, "MM/dd/yyyy");
            tvIsvip.setText(date);
            ivVipLabel.setVisibility(View.VISIBLE);
            tvGetvip.setText(getResources().getString(R.string.get_vip_renew));
        } else {
            rlIsvip.setBackground(getResources().getDrawable(R.mipmap.gina_isvip_bg_novip));
            tvIsvip.setText(getString(R.string.vip_not_vip));
            ivVipLabel.setVisibility(View.GONE);
            tvGetvip.setText(getResources().getString(R.string.get_vip_buy));
        }

    }

}
