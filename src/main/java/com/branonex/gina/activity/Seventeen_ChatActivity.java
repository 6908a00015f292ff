/*
 * Runs a one-to-one chat screen for one target id taken from the launching intent. It loads that
 * conversation's latest records from the Sugar database and shows them in a RecyclerView. It sends
 * text, image and gift messages through RongCloudHelper and keeps the conversation's summary
 * record in step. A bottom area swaps between an emoji grid, a paged gift picker fetched for the
 * target's area, and a diamond recharge grid that leads to Google Play billing or a server-created
 * order. For non-VIP users a free-message allowance is read from a per-user file, and EventBus
 * subscribers keep the list, send states, balances and payment dialogs current.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.allcallwork.yalik.utils.ad.ADUtil;
import com.google.protobuf.ByteString;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_ChargeListAdapter;
import com.branonex.gina.adapter.Seventeen_ChatAdapter;
import com.branonex.gina.adapter.Seventeen_ChoseGiftAdapter;
import com.branonex.gina.adapter.Seventeen_EmojiAdapter;
import com.branonex.gina.adapter.Seventeen_GiftListAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.bean.msg.Seventeen_SystemMsgRecord;
import com.branonex.gina.event.BlockAnchorEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.FreeCountRefreshEvent;
import com.branonex.gina.event.HideMsgTopEvent;
import com.branonex.gina.event.MessageChangedEvent;
import com.branonex.gina.event.MessageReceiptEvent;
import com.branonex.gina.event.RefreshPageEvent;
import com.branonex.gina.event.ReportAnchorEvent;
import com.branonex.gina.event.SendStateEvent;
import com.branonex.gina.im.RongCloudHelper;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.HostActionPopupWindow;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.KeyboardUtil;
import com.branonex.gina.utils.FileUtils2;
import com.branonex.gina.utils.StorageUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.audio.AudioPlayer;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.takephoto.PhotoPicker;
import com.branonex.gina.view.GiftCountPopuWindow;
import com.branonex.gina.view.banner.ShapeIndicator;

import com.orm.SugarRecord;

import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * 聊天界面
 */
public class Seventeen_ChatActivity extends BaseActivity_Seventeen {

    /**
     * ButterKnife fills these view fields in onCreate; until then they are null, which is why some
     * event handlers check views such as tvBalance before using them.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Balance shown inside the gift panel; it is set from UserStore on init and when the gift
     * panel opens, and from BalanceStatusBody events.
     */
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Balance shown inside the recharge panel, refreshed from the same sources as tvBalance.
     */
    @BindView(R.id.tv_charge_balace)
    TextView tvChargeBalace;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.ll_edit_isvip)
    LinearLayout llEditIsvip;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    //防误触
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Opens the block and report popup; initViewData makes it INVISIBLE, not GONE, for the special
     * ids so the title row keeps its layout.
     */
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;

    @BindView(R.id.rv_charge)
    RecyclerView rvCharge;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Banner with the free messages left, or a become-VIP prompt; initBecomeVipDialog decides its
     * text and visibility, and iv_close hides it until that method runs again.
     */
    @BindView(R.id.rl_freemanage)
    RelativeLayout rlFreemanage;
    @BindView(R.id.tv_freemanager)
    TextView tvFreemanager;
    @BindView(R.id.tv_becomevip)
    TextView tvBecomevip;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.vp_gift)
    ViewPager vpGift;
    @BindView(R.id.indicator_circle)
    ShapeIndicator indicatorCircle;
    /**
     * Container for the three bottom panels; exactly one of gift, emoji or recharge is made
     * visible inside it by the show methods.
     */
    @BindView(R.id.fl_gift_and_charge)
    FrameLayout flGiftAndCharge;
    /**
     * Emoji strings from an array resource, copied into the emoji grid by initEmojiView.
     */
    @BindArray(R.array.EMOJI_DATA)
    String[] emojiData;
    @BindView(R.id.rv_emoji)
    RecyclerView rvEmoji;


    //表情
    @BindView(R.id.ll_chose_emoji)
    LinearLayout llChoseEmoji;
    @BindView(R.id.ll_chose_gift)
    LinearLayout llChoseGift;
    //礼物
    @BindView(R.id.fl_gift)
    FrameLayout flGift;
    //视频通话
    @BindView(R.id.fl_video_call)
    FrameLayout flVideoCall;
    //充值主页面
    @BindView(R.id.ll_chose_charge)
    LinearLayout llChoseCharge;

    /**
     * Lets the delete button send key events to etMessage as if typed; created in initEmojiView,
     * so fl_del only works after initData.
     */
    private BaseInputConnection textFieldInputConnection;

    /**
     * Target of this chat, parsed from the "extra_uid" extra; API calls cast it to int, and the
     * values 9999 and 10000 to 10002 switch parts of the UI.
     */
    private long uid;
    private String nickName, userLogo;
    /**
     * The most recently built image or gift record; postImageFile copies it into a final local so
     * its upload callback keeps the right record.
     */
    private Seventeen_ChatRecord chatRecord;

    /**
     * List handed to the photo viewer; queryImgMsgUrl points it at imageUrls_p, so both names
     * share one list object.
     */
    private ArrayList<String> imageUrls;
    private Seventeen_ChatAdapter chatAdapter;

    /**
     * Gift used by clickSendGift; set to the first gift once the gift list loads and replaced on
     * each selection, and null before that.
     */
    private Usertype.GiftConfig chooseGift;
    //赠送礼物数量
    private int sendGiftCount = 1;
    private GiftCountPopuWindow giftCountPopuWindow;
    /**
     * Area id of the target, filled by getUserInfoHttp; the gift list request and the gift-sending
     * stub both need it.
     */
    private String areaId;

    /**
     * Number of text and uploaded image messages sent here; onDestroy reports it only when above
     * zero.
     */
    private int msgCount = 0;
    private boolean isShowGift = false;
    /**
     * Free messages left, computed by initBecomeVipDialog and lowered by one in showFreeMsgNum
     * after each send.
     */
    private int freeNum = 0;
    /**
     * Built on the main thread as an activity field, so the delayed panel runnables posted to it
     * run on the UI thread.
     */
    private Handler handler = new Handler();

    //是否在onStop里面
    private boolean isOnStop;
    private Dialog_report dialog;
    /**
     * Set when a purchase update succeeds; PurchaseVerifiedEvent shows its failure toast only when
     * this is true.
     */
    private boolean isCharged;
    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_chat;
    }

    @Override
    protected void attachEvent() {
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
    private void initSwipyRefresh() {
    }

    /**
     * Closes the bottom panels and brings back the keyboard; returning false leaves the touch
     * unconsumed, so the EditText still places its cursor.
     */
    public boolean onEditTouch(View view, MotionEvent event) {
        closeChoseGiftAndDiamonds();
        return false;
    }

    /**
     * Shows only the recharge panel and the touch shield, scrolls the chat to its last row and
     * refreshes the recharge balance from UserStore.
     */
    public void showChargeView() {
        llChoseGift.setVisibility(View.GONE);
        llChoseEmoji.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        flGiftAndCharge.setVisibility(View.VISIBLE);
        llChoseCharge.setVisibility(View.VISIBLE);
        if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        tvChargeBalace.setText("" + UserStore.getInstance().getUserBalance());

    }

    /**
     * Same panel switch as showChargeView but for the emoji grid; no balance is shown there, so
     * none is refreshed.
     */
    public void showEmojiView() {
        llChoseGift.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        flGiftAndCharge.setVisibility(View.VISIBLE);
        llChoseCharge.setVisibility(View.GONE);
        llChoseEmoji.setVisibility(View.VISIBLE);
        if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }

    }

    /**
     * Shows only the gift panel with the shield, scrolls to the newest row and refreshes the
     * gift-panel balance.
     */
    public void showGiftView() {
        llChoseCharge.setVisibility(View.GONE);
        llChoseEmoji.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        flGiftAndCharge.setVisibility(View.VISIBLE);
        llChoseGift.setVisibility(View.VISIBLE);
        if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        tvBalance.setText("" + UserStore.getInstance().getUserBalance());
    }

    /**
     * Inflates the ad layout, sets it as the chat adapter's footer and loads an ad into its
     * container; a task record reported by the ad goes on to onDoTask.
     */
    private void AddFoot(){
        View view= LayoutInflater.from(this).inflate(R.layout.seventeen_item_adsvideo_withemojito,null);
        FrameLayout fl_ad=view.findViewById(R.id.mad_container);
        chatAdapter.setmFooterView(view);
        ADUtil.Companion.loadAd(this, fl_ad, new ADUtil.AdCallback() {
            @Override
            @RequiresApi(api = 24)
            public void onTaskRecord(Usertype.TaskRecord taskRecord) {
                onDoTask(taskRecord);

            }
        });
    }

    /**
     * 初始化表情
     */
    private void initEmojiView(){
        // Eight emoji per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        rvEmoji.setLayoutManager(gridLayoutManager);
        Seventeen_EmojiAdapter emojiAdapter = new Seventeen_EmojiAdapter(this);
        rvEmoji.setAdapter(emojiAdapter);
        ArrayList<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(emojiData));
        emojiAdapter.updateList(list);
        // A tapped emoji is handled by EmojiInsertListener, which is given this activity and the
        // adapter.
        emojiAdapter.setOnItemClickListener(new EmojiInsertListener(this,emojiAdapter));
        // The second argument true makes the connection edit etMessage's text directly, so key
        // events sent to it change the field.
        textFieldInputConnection = new BaseInputConnection(etMessage, true);
    }

    private void initGiftCountView() {
        // Choosing a count in the popup stores it for the next gift send and shows it on
        // tv_gift_count.
        giftCountPopuWindow = new GiftCountPopuWindow(this, count -> {
            sendGiftCount = count;
            tvGiftCount.setText(sendGiftCount + "");
        });
    }

    /**
     * 充值列表
     */
    private void initChargeView() {
        // The number of pay channels later decides whether a tapped commodity opens a channel
        // picker.
        List<Usertype.PayChannel> payChannels = UserStore.getInstance().getPayChannel().getPayChannelsList();
        List<Usertype.Commodity> commodities = CommonUtils.getDiamondCommodities();
        ArrayList<Usertype.Commodity> temp = new ArrayList<>();
        for  (Usertype.Commodity commodity : commodities) {
            temp.add(commodity);
        }
        ArrayList<Usertype.Commodity> dataList = new ArrayList<>();
        // Keeps at most the first six diamond commodities, so eight offers show six and four
        // offers show all four; with three columns six fill two rows.
        if(temp.size()>6){
            for(int i=0 ; i<6; i++){
                dataList.add(temp.get(i));
            }
        }else{
            dataList.addAll(commodities);
        }

        //多个支付渠道
        boolean isMorePayType = payChannels.size() > 1;
        rvCharge.setLayoutManager(new GridLayoutManager(this, 3));
        Seventeen_ChargeListAdapter chargeListAdapter = new Seventeen_ChargeListAdapter(this);
        rvCharge.setAdapter(chargeListAdapter);
        // Highlights the tapped commodity before paying, so the grid shows which offer is in
        // progress.
        chargeListAdapter.setOnItemClickListener((view, holder, position) -> {
            chargeListAdapter.selectedPostion(position);
            Usertype.Commodity commodity = chargeListAdapter.getItem(position);

            // More than one channel opens Dialog_MorePay; one or no channel goes straight to
            // Google billing with the commodity's SKU.
            if (isMorePayType) {
                showMorePayDialog(commodity.getAmount(),commodity.getSku()); // 多支付
            } else {
                googlePay(commodity.getSku());
            }
        });
        chargeListAdapter.updateList(dataList);
    }

    /**
     * 初始化聊天列表
     */
    private void initChatList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvChat.setLayoutManager(linearLayoutManager);
        chatAdapter = new Seventeen_ChatAdapter(this);
        rvChat.setAdapter(chatAdapter);
        // Tapping a message's content fetches the target's profile and starts a video call if
        // canCallAnchor allows it, the same way fl_video_call does.
        chatAdapter.setOnItemContentClickListener(new Seventeen_ChatAdapter.ItemContentClickListener() {
            @Override
            public void onContentClick() {
                showLoading();
                UserApi.getAnchorInfo2((int) uid, new SimpleStreamObserver<Usertype.AnchorInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The spinner is hidden on failure too, so an error leaves no loading
                        // state behind.
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(Usertype.AnchorInfo anchorInfo) {
                        hideLoading();
                        if (CommonUtils.canCallAnchor(Seventeen_ChatActivity.this, anchorInfo)) {
                            Intent intent = new Intent(Seventeen_ChatActivity.this, Seventeen_VideoCallActivity.class);
                            intent.putExtra("extra_type", 1118481);
                            // Parsing uid + "" gives back the same long value, so the call screen
                            // receives a long extra.
                            intent.putExtra("extra_uid", Long.parseLong(uid + ""));
                            startActivity(intent);
                        }
                    }


                });

            }
            //聊天头像
            @Override
            public void onPositionClick(int anchorId) {
                // An id of 0 opens no profile.
                if (anchorId != 0) {
                    Intent intent = new Intent(Seventeen_ChatActivity.this, Seventeen_AnchorDetailV4Activity.class);
                    intent.putExtra("extra_uid", anchorId);
                    startActivity(intent);
                }
            }
            //图片
            @Override
            public void onSubItemClick(int position, int chatMode, String path) {
                // Points imageUrls at the current image list before searching it.
                queryImgMsgUrl();
                switch (chatMode) {
                    case 1:
                        // Finds the tapped image's index in the image list and opens the viewer
                        // there; the loop keeps the last match, so for [a, b, a] and path a the
                        // index is 2. With no match the adapter position passed in is used.
                        if (imageUrls != null && imageUrls.size() > 0) {
                            for (int i = 0; i < imageUrls.size(); i++) {
                                if (imageUrls.get(i) != null && imageUrls.get(i).equals(path)) {
                                    position = i;
                                }
                            }
                            Intent i1 = new Intent(Seventeen_ChatActivity.this, Seventeen_PhotoListActivity.class);
                            i1.putExtra("extra_position", position);
                            i1.putExtra("extra_data", imageUrls);
                            startActivity(i1);
                        }
                        break;
                    //视频
                    case 2:
                        // A video message opens the player with its stored path or URL.
                        Intent i2 = new Intent(Seventeen_ChatActivity.this, Seventeen_VideoPlayerActivity.class);
                        i2.putExtra("extra_data", path);
                        startActivity(i2);
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        initEvent();
        // The intent must carry extras; extra_uid may be a number or numeric text because it goes
        // through String.valueOf and Long.parseLong, and a missing key makes the parse fail.
        nickName = getIntent().getExtras().getString("extra_nick_name");
        uid = Long.parseLong(String.valueOf(getIntent().getExtras().get("extra_uid")));
        userLogo = getIntent().getExtras().getString("extra_user_logo");
        isShowGift = getIntent().getExtras().getBoolean("extra_isshow_gift",false);

        // Kept false while this chat is open; onDestroy sets it back to true.
        BaseApplication.showMsgTop = false;
        // Starts the async chain profile, then area id, then gift list; the gift panel stays empty
        // until it finishes.
        getUserInfoHttp();
        // Must run before queryChatRecordById and AddFoot, which both use the chat adapter it
        // creates.
        initChatList();
        initSwipyRefresh();
        initEdit();
        initGiftCountView();
        initChargeView();
        initEmojiView();
        tvTitle.setText(nickName);
        tvBalance.setText("" + UserStore.getInstance().getUserBalance());
        tvChargeBalace.setText("" + UserStore.getInstance().getUserBalance());

        // Shows the latest stored records, then clears this conversation's unread count.
        queryChatRecordById(uid);
        postMessageRead();
        //处理显示隐藏控件
        initViewData();
        // A caller can open the screen with the gift panel already showing.
        if (isShowGift){
            showGiftContent();
        }
        // The official conversation gets no ad footer.
        if (uid != 9999) {
            AddFoot();
        }
    }

    private void initViewData() {
        //系统信息
        if (uid == 9999) {
            llEdit.setVisibility(View.GONE);
            flMenu.setVisibility(View.INVISIBLE);
            tvTitle.setText(getString(R.string.Officialinformation));
            rlFreemanage.setVisibility(View.GONE);
        } else if (uid == 10000 || uid == 10001 || uid == 10002){
            llEdit.setVisibility(View.VISIBLE);
            flGift.setVisibility(View.GONE);
            flVideoCall.setVisibility(View.GONE);
            flMenu.setVisibility(View.INVISIBLE);
        } else{
            llEdit.setVisibility(View.VISIBLE);
            flMenu.setVisibility(View.VISIBLE);
        }
    }

    private void initEdit() {
        // While the keyboard is up the shield covers the chat and the bottom panels are hidden, so
        // the keyboard and a panel never show together.
        KeyboardUtil.setKeyboardListener(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardHide() {
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardShow(int kbHeight) {
                emptyView.setVisibility(View.VISIBLE);
                // Scrolls to the newest row so it stays visible above the keyboard.
                if (chatAdapter.getDatas().size() > 0) {
                    rvChat.scrollToPosition(chatAdapter.getDatas().size() - 1);
                }
                flGiftAndCharge.setVisibility(View.GONE);
                llChoseGift.setVisibility(View.GONE);
            }
        });
        // Touches on the input box go to ChatTouchListener, which is given this activity.
        etMessage.setOnTouchListener(new ChatTouchListener(this));


    }

    private void onDoTask(Usertype.TaskRecord taskRecord) {
        // doTask2 reports the ad task; on success the user info is reloaded with
        // TaskRefreshObserver.
        UserApi.doTask2(taskRecord, new ChatTaskHandler(this) {
            @Override
            protected void onSuccess(Usertype.TaskRecord record) {
                // Inside this anonymous subclass, this is the ChatTaskHandler, not the activity,
                // so TaskRefreshObserver receives the handler and reaches the screen through its
                // activity field.
                UserApi.getUserInfo2(new TaskRefreshObserver(this));
            }
        });
    }

    /**
     * Sends the message count in a ReportUsageRequest over the shared gRPC channel; the reply is
     * ignored.
     */
    private void postChatStatus(int messageCount) {
        SimpleStreamObserver<User.ReportUsageReply> responseObserver = new SimpleStreamObserver<User.ReportUsageReply>() {
            @Override
            protected void onSuccess(User.ReportUsageReply reply) {
            }
        };
        User.ReportUsageRequest request = User.ReportUsageRequest.newBuilder().setMessageCount(messageCount).build();
        GrpcChannelManager.getOrCreateInstance().createStub().reportUsage(request, responseObserver);
    }

    /**
     * Sets the conversation's unread count to zero and posts MessageChangedEvent so other screens
     * redraw; it runs on init, on restart and on each receipt.
     */
    private void postMessageRead() {
        // Only the first summary for this target and local user is changed.
        List<Seventeen_MessageRecord> messageRecords = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", uid + "", "" + UserStore.getInstance().getUser().getId());
        if (messageRecords != null && messageRecords.size() > 0) {
            Seventeen_MessageRecord messageRecord = messageRecords.get(0);
            messageRecord.setUnReadCount(0);
            messageRecord.save();
            EventBus.getDefault().post(new MessageChangedEvent());
        }
        // The official conversation also has a system record keyed by the user's own id, which is
        // marked read here.
        if (uid == 9999) {
            Seventeen_SystemMsgRecord systemMsgRecord = SugarRecord.findById(Seventeen_SystemMsgRecord.class, Long.parseLong(UserStore.getInstance().getUserId() + ""));
            if (systemMsgRecord != null) {
                systemMsgRecord.setReadState(1);
                systemMsgRecord.save();
                EventBus.getDefault().post(new MessageChangedEvent());
            }
        }
    }
    //举报
    private void reportHost(int anchorId, Usertype.ViolationType type) {
        // On success the anchor id is appended to the stored comma list, so "3,7" becomes "3,7,12"
        // for id 12; then the event is posted and the screen closes.
        UserApi.reportViolation2(anchorId, type, new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty empty) {
                String hosts = UserStore.getInstance().getReportHosts() + "," + anchorId;
                UserStore.getInstance().setReportHosts(hosts);
                EventBus.getDefault().post(new ReportAnchorEvent(anchorId));
                CommonUtils.showShortToast(getString(R.string.report_host_success));
                finish();
            }
        });
    }

    //拉黑
    private void pullBlack_click(int anchorId) {
        // Sends a block request; on success the id is added to the blocked list the same way as
        // reports, and the screen closes.
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder()
                .setAnchorId(anchorId)
                .setOpType(User.RelationOpType.RelationBlock)
                .build(), new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty empty) {
                String hosts = UserStore.getInstance().getBlackHosts() + "," + anchorId;
                UserStore.getInstance().setBlackHosts(hosts);
                CommonUtils.showShortToast(getString(R.string.black_host_success));
                EventBus.getDefault().post(new BlockAnchorEvent(anchorId));
                finish();
            }
        });
    }
    private void getUserInfoHttp() {
        // The gift list is requested only after the profile arrives, because the request needs the
        // area id.
        UserApi.getAnchorInfo2((int) uid, new SimpleStreamObserver<Usertype.AnchorInfo>() {
            @Override
            protected void onSuccess(Usertype.AnchorInfo anchorInfo) {
                areaId = "" + anchorInfo.getAreaId();
                getGifHttp();
            }
        });
    }

    private void initChatMenu() {
        // In HostActionPopupWindow the confirm action leads to the block path and the cancel
        // action to the report path.
        HostActionPopupWindow popupWindow = new HostActionPopupWindow(this, new HostActionPopupWindow.ActionListener() {
            @Override
            public void onConfirm() {
                //拉黑
                new Dialog_Tips(Seventeen_ChatActivity.this, getString(R.string.confirm_black_host_), new Dialog_Tips.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Blocking happens only after the user confirms in Dialog_Tips.
                        pullBlack_click((int) uid);
                    }
                }).show();
            }

            @Override
            public void onCancel() {
                //举报
                new Dialog_report(Seventeen_ChatActivity.this, nickName, new Dialog_report.ViolationCallback() {
                    @Override
                    public void onViolationSelected(Usertype.ViolationType type) {
                        reportHost((int) uid, type);
                    }
                }).show();

            }
        });
        // Drops the popup below the menu button, shifted 120 pixels to the left.
        popupWindow.showAsDropDown(flMenu, -120, 0, Gravity.START);
    }

    /**
     * Assigns the reference only, so later additions to imageUrls_p are seen through imageUrls as
     * well.
     */
    private void queryImgMsgUrl() {
        imageUrls = imageUrls_p;
    }

    /**
     * Local paths or URLs of image messages in display order; rebuilt on a full reload and
     * extended as new records arrive.
     */
    private ArrayList<String> imageUrls_p = new ArrayList<>();

    /**
     * 获取聊天记录
     *
     * @param uid
     */
    private void queryChatRecordById(long uid) {
        // Reads the 20 newest records for this target and user, newest first by
        // phone_receive_time.
        List<Seventeen_ChatRecord> chatRecordList = SugarRecord.find(Seventeen_ChatRecord.class, "target_id = ? and local_id = ?",
                new String[]{String.valueOf(uid), UserStore.getInstance().getUserId()}, "", "phone_receive_time desc", "20");

        // The conversation summary supplies the partner's avatar for incoming records.
        List<Seventeen_MessageRecord> messageRecordList = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", String.valueOf(uid), UserStore.getInstance().getUserId() + "");
        Seventeen_MessageRecord messageRecord = null;
        if (messageRecordList != null && messageRecordList.size() > 0) {
            messageRecord = messageRecordList.get(0);
        }
        // Turns the list oldest-first for display, so times 5, 4, 3 become 3, 4, 5.
        Collections.reverse(chatRecordList);
        ArrayList<Seventeen_ChatRecord> temp = new ArrayList<>();
        imageUrls_p.clear();
        // Each record adds its image path when chatMode is 1; with a summary present, incoming
        // rows (chatType 0) get the partner's logo and outgoing rows (chatType 1) the user's own
        // avatar.
        for (Seventeen_ChatRecord chatRecord : chatRecordList) {
            //保存需要显示图片消息的本地地址
            if (chatRecord.getChatMode() == 1) {
                imageUrls_p.add(chatRecord.getMessage());
            }
            if (messageRecord != null) {
                if(chatRecord.getChatType()==0){
                    chatRecord.setChatLogo(messageRecord.getUserLogo());
                }else if(chatRecord.getChatType()==1){
                    chatRecord.setChatLogo(UserStore.getInstance().getAvatar());
                }
            }
            temp.add(chatRecord);
            if (temp.isEmpty()) return;
            chatAdapter.updateList(temp);
            if (temp.size() > 0) {
                rvChat.scrollToPosition(temp.size() - 1);
            }
        }
    }

    /**
     * 新消息处理
     *
     * @param uid
     */
    private void queryNewChatRecords(List<Seventeen_ChatRecord> chatRecords, long uid) {
        // Uses the newest shown record's phone time as a baseline and loads rows for this target
        // stored after it.
        if (chatRecords != null &&chatRecords.size()>0) {
            Seventeen_ChatRecord lastChatRecord = chatRecords.get(chatRecords.size() - 1);
            long phoneTime = System.currentTimeMillis();
            Log.d("CHAT_RECORDS", "onMessage: last charRecord  = " + lastChatRecord.toString());
            Log.d("CHAT_RECORDS", "phoneReceiveTime = " + lastChatRecord.getPhoneReceiveTime() + ", currentTime = " + phoneTime + ", uid = " + uid);
            Select<Seventeen_ChatRecord> select = new Select<>(Seventeen_ChatRecord.class);
            Condition[] conditions = new Condition[3];
            Condition targetCondition = new Condition("target_id");
            targetCondition.eq(uid);
            conditions[0] = targetCondition;
            Condition afterCondition = new Condition("phone_receive_time");
            // Strictly greater, so the row already shown is not added again.
            afterCondition.gt(lastChatRecord.getPhoneReceiveTime());
            conditions[1] = afterCondition;
            Condition beforeCondition = new Condition("phone_receive_time");
            // Allows times up to one minute ahead of now; with a baseline of 1000 and now 5000,
            // rows with 1000 < t < 65000 are taken.
            beforeCondition.lt(phoneTime + 60 * 1000);
            conditions[2] = beforeCondition;
            // The three conditions are applied together to one query.
            select.where(conditions);
            List<Seventeen_ChatRecord> list = select.list();

            Log.d("CHAT_RECORDS", "queryNewChatRecords: list.size = " + list.size());
            List<Seventeen_MessageRecord> messageRecordList = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", String.valueOf(uid), UserStore.getInstance().getUserId() + "");
            Seventeen_MessageRecord messageRecord = null;
            if (messageRecordList != null && messageRecordList.size() > 0) {
                messageRecord = messageRecordList.get(0);
            }

        ArrayList<Seventeen_ChatRecord>  temp = new ArrayList<>();
            // New rows get the same image-path collection and avatar choice as a full load.
            for (Seventeen_ChatRecord chatRecord : list) {
                if (chatRecord.getChatMode() == 1) {
                    imageUrls_p.add(chatRecord.getMessage());
                }
                if (messageRecord != null) {
                    if(chatRecord.getChatType()==0){
                        chatRecord.setChatLogo(messageRecord.getUserLogo());
                    }else if(chatRecord.getChatType()==1){
                        chatRecord.setChatLogo(UserStore.getInstance().getAvatar());
                    }
                }
                temp.add(chatRecord);
            }
            showNewChatRecords(temp);
        }else{
            // With nothing shown there is no baseline, and the empty or null list makes
            // showNewChatRecords return without change.
            showNewChatRecords(chatRecords);
        }

    }

    /**
     * Appends records to the end of the adapter and scrolls to the last row; null or empty input
     * changes nothing.
     */
    public void showNewChatRecords(List<Seventeen_ChatRecord> list) {
        if (list == null || list.isEmpty()) return;
        chatAdapter.addList(list);
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard and stops any audio the global flag marks as playing when the screen
        // loses focus.
        KeyboardUtil.hideKeyboard(etMessage, this);
        if (BaseApplication.isAudioPlaying) {
            BaseApplication.isAudioPlaying = false;
            AudioPlayer.getInstance().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the global pay-success and top-message flags and recounts free messages, since a
        // VIP purchase elsewhere may have changed them.
        BaseApplication.isGooglePaySuccess = false;
        BaseApplication.showMsgTop = false;
        initBecomeVipDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, SendStateEvent reloads from the database instead of changing the last row in
        // place.
        isOnStop = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Messages may have arrived while the screen was stopped, so they are marked read again.
        postMessageRead();
    }

    @Override
    protected void onDestroy() {

        // Reports the number of messages sent in this session.
        if (msgCount > 0) {
            UserApi.reportUsage2(msgCount);
        }
        if (BaseApplication.isAudioPlaying) {
            BaseApplication.isAudioPlaying = false;
            AudioPlayer.getInstance().stop();
        }
        // Turns the top message display back on for other screens.
        BaseApplication.showMsgTop = true;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReportAnchorEvent event) {
        if (event != null) {
            int ids = event.getAnchorId();
            if (uid == ids) {
                finish();
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BlockAnchorEvent event) {
        if (event != null) {
            int ids = event.getAnchorId();
            if (uid == ids) {
                finish();
            }
        }
    }
    /**
     * 消息回执接受
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageReceiptEvent event) {
        // Loads any rows stored after the newest shown one and clears the unread count again.
        queryNewChatRecords(chatAdapter.getDatas(), uid);
        postMessageRead();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HideMsgTopEvent event) {
        BaseApplication.showMsgTop = false;

        BaseApplication.isGooglePaySuccess = false;

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SendStateEvent event) {
        // When stopped, reloads from the database; otherwise marks the adapter's last row, giving
        // state 0 for code 74017 and 2 for any other code.
        if (isOnStop) {
            queryChatRecordById(uid);
        } else {
            Seventeen_ChatRecord seventeenChatRecord = (Seventeen_ChatRecord) chatAdapter.getItem(chatAdapter.getDatas().size() - 1);
            seventeenChatRecord.setSendState(event.getCode() == 74017 ? 0 : 2);
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 余额刷新
     *
     * @param status
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceUpdate(Usertype.StreamMessage.BalanceStatusBody status) {
        if (status != null) {
            if (tvBalance != null) {
                tvBalance.setText(status.getBalance() + "");
            }
            if (tvChargeBalace != null) {
                tvChargeBalace.setText(status.getBalance() + "");
            }
        }
    }


    /**
     * 刷新免费条数显示
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreeCountRefreshEvent event) {
        // Recounts the banner, reapplies the id rules and refreshes both balances from UserStore.
        initBecomeVipDialog();
        initViewData();
        if (tvBalance != null && tvChargeBalace != null) {
            tvBalance.setText("" + UserStore.getInstance().getUserBalance());
            tvChargeBalace.setText("" + UserStore.getInstance().getUserBalance());
        }
    }

    /**
     * 图片
     *
     * @param url
     */
    public static void sendImageChatRecord(Seventeen_ChatActivity activity, String url) {
        activity.buildImageChatRecord(url);

    }

    private void buildImageChatRecord(String url) {
        // An empty path or an unreadable file gives no chat row; a read failure also shows a
        // toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        byte[] content = getContent(url);
        if (content == null) {
            CommonUtils.showShortToast(getString(R.string.photo_read_failed));
            return;
        }
        // Image row: chatMode 1, chatType 1 for outgoing, sendState 1 until a send state event
        // changes it.
        chatRecord = new Seventeen_ChatRecord();
        chatRecord.setChatLogo(UserStore.getInstance().getAvatar());
        chatRecord.setChatMode(1);
        chatRecord.setTargetId(uid);
        chatRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUserId() + ""));
        chatRecord.setSendState(1);
        chatRecord.setMessageTime(System.currentTimeMillis());
        chatRecord.setPhoneReceiveTime(System.currentTimeMillis());
        // Starts with the local path so the picture shows before the upload returns a server URI.
        chatRecord.setMessage(url);
        chatRecord.setReadState(1);
        chatRecord.setChatType(1);
        chatRecord.setMessageType(1);
        // The upload starts once the record is built; its callback keeps this record.
        postImageFile(ByteString.copyFrom(content));
        // The row is shown at once while the upload runs, and the summary's last message becomes
        // the photo text.
        chatAdapter.getDatas().add(chatRecord);
        chatAdapter.notifyDataSetChanged();
        rvChat.smoothScrollToPosition(chatAdapter.getDatas().size() - 1);
        updateMsgRecord(getString(R.string.send_photominzi));
    }

    public byte[] getContent(String url) {
        // StorageUtils turns the given URL into a local file path to read.
        String path2 = StorageUtils.getImagePath(url, this);
        try {
            File file = new File(path2);
            long fileSize = file.length();
            // A byte array can hold at most Integer.MAX_VALUE bytes, so larger files return null.
            if (fileSize > Integer.MAX_VALUE) {
                return null;
            }
            FileInputStream fi = new FileInputStream(file);
            int fileLen = (int) fileSize;
            byte[] buffer = new byte[fileLen];
            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than asked, so it loops until the buffer is full; a
            // 1000-byte file read as 600 then 400 ends with offset 1000. A zero-length file gives
            // an empty array.
            while (offset < buffer.length
                    && (numRead = fi.read(buffer, offset, buffer.length - offset)) >= 0) {
                offset += numRead;
            }
            // 确保所有数据均被读取
            if (offset != buffer.length) {
                throw new IOException("Could not completely read file "
                        + file.getName());
            }
            fi.close();
            System.out.println("生成文件长度" + fileLen);
            return buffer;
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * 先发送图片文件
     *
     * @param content
     */
    private void postImageFile(ByteString content) {
        // Holds this record in a final local so the callback updates it even if chatRecord is
        // replaced by a later gift or image.
        final Seventeen_ChatRecord record = chatRecord;
        // uploadFile is client streaming: it takes the reply observer and returns the observer
        // used to send chunks.
        StreamObserver<Usertype.FileChunk> requestObserver = GrpcChannelManager.getOrCreateInstance().createStub()
                .uploadFile(new StreamObserver<Usertype.FileRecord>() {
                    @Override
                    public void onNext(Usertype.FileRecord value) {
                        // gRPC replies arrive off the UI thread, so the record change and the send
                        // are moved to the main thread.
                        runOnUiThread(() -> {
                            //图片连接
                            record.setMessage(value.getUri());
                            // The image message is sent only after the server returns its URI.
                            RongCloudHelper.sendChatRecord(record);
                            // An uploaded image counts toward usage and uses up one free message,
                            // like a text.
                            msgCount++;
                            showFreeMsgNum();
                        });
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        // A millisecond prefix keeps each name unique, giving names such as 12345/seventeen.jpg.
        String fileName = System.currentTimeMillis() + "/seventeen.jpg";
        Usertype.FileChunk fileChunk = Usertype.FileChunk.newBuilder().setContent(content).setFilename(fileName).build();
        // The whole file goes in one chunk, then the stream is closed so the server can reply.
        requestObserver.onNext(fileChunk);
        requestObserver.onCompleted();

    }

    /**
     * 获取赠送礼物列表
     */
    private void getGifHttp() {
        // Fetches the gift list for the target's area and builds the gift pages from it.
        UserApi.getGiftConfig2(areaId, new SimpleStreamObserver<User.GiftConfigReply>() {
            @Override
            protected void onSuccess(User.GiftConfigReply giftConfigReply) {
                initChoseGiftView(giftConfigReply.getGiftConfigsList());
            }
        });
    }

    /**
     * 初始化选择礼物view
     */
    private void initChoseGiftView(List<Usertype.GiftConfig> dataList) {
        // An empty list leaves chooseGift null and no pages, so gift sending does nothing.
        if (dataList.size() == 0) return;
        chooseGift = dataList.get(0);
        // Eight gifts per page in a four-column grid; 19 gifts make ceil(2.375) = 3 pages covering
        // [0,8), [8,16) and [16,19).
        int viewCount = (int) Math.ceil(dataList.size() * 1.0 / 8);
        ArrayList<View> itemViews = new ArrayList<>();
        List<Seventeen_GiftListAdapter> adapters = new ArrayList<>();
        for (int i = 0; i < viewCount; i++) {
            RecyclerView rv = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.seventeen_viewpager_gift_list, vpGift, false);
            rv.setLayoutManager(new GridLayoutManager(this, 4));
            Seventeen_GiftListAdapter adapter = new Seventeen_GiftListAdapter(this,i);
            rv.setAdapter(adapter);
            itemViews.add(rv);

            int index, endIndex;
            // The last page ends at the list size so a short page needs no padding.
            if (i == viewCount - 1) {
                endIndex = dataList.size();
                index = i * 8;
            } else {
                endIndex = 8 * (i + 1);
                index = endIndex - 8;
            }

            // subList gives each page a view of its range of the server list.
            adapter.updateList(dataList.subList(index, endIndex));
            adapter.setOnGiftClickListener(new Seventeen_GiftListAdapter.OnGiftClickListener() {
                @Override
                public void onGiftSelected(int position, Usertype.GiftConfig giftConfig) {
                    // Clears the highlight on every page built so far and marks this one, so only
                    // one gift looks selected across pages.
                    chooseGift = giftConfig;
                    for (Seventeen_GiftListAdapter giftListAdapter : adapters) {
                        giftListAdapter.selectedPostion(-1);
                    }
                    adapter.selectedPostion(position);
                }
                //根据sendGIftCount发送礼物
                @Override
                public void onGiftClicked(int position, Usertype.GiftConfig giftConfig) {
                    // clickSendGift reads chooseGift, which onGiftSelected keeps current.
                    clickSendGift();
                }
            });
            adapters.add(adapter);
        }
        vpGift.setAdapter(new Seventeen_ChoseGiftAdapter(itemViews, this));
        // The indicator is given the page count so it draws one mark per page.
        indicatorCircle.attachPager(vpGift, viewCount);
    }



    private void clickSendGift(){
        if(chooseGift!=null) {
            // Total cost is price times count; a price of 50 and count 3 cost 150, so a balance of
            // 120 opens recharge and 200 sends.
            int sendPrice = chooseGift.getPrice() * sendGiftCount;
            int balance = UserStore.getInstance().getUserBalance();
            // A user who has never charged always gets the recharge dialog, whatever the balance.
            if (CommonUtils.hasCharged()) {
                if (sendPrice > balance) {
                    showDiamondsDialog();
                } else {
                    sendGift((int) uid, chooseGift.getId(), sendGiftCount);
                }
            } else {
                showDiamondsDialog();
            }
        }
    }

    /**
     * The parameters uid and sendGiftCount shadow the fields of the same names; the field count is
     * read explicitly further down.
     */
    private void sendGift(int uid, int giftId, int sendGiftCount) {

        User.SendGiftRequest request = User.SendGiftRequest.newBuilder()
                .setAnchorId(uid)
                .setGiftId(giftId)
                .setQuantity(sendGiftCount)
                .build();

        SimpleStreamObserver<Usertype.GiftRecord> responseObserver = new SimpleStreamObserver<Usertype.GiftRecord>() {
            @Override
            protected void onSuccess(Usertype.GiftRecord giftRecord) {
                // Builds the short local text and the full message from the reply's quantity and
                // income.
                String localMsg = getString(R.string.send_gift) + " " + giftRecord.getQuantity() + " " + chooseGift.getName();
                String message = getString(R.string.send_gift_real, chooseGift.getName() + " x " + giftRecord.getQuantity(), giftRecord.getIncome());
                // Gift row: chatMode 3, with the gift icon in extra, the gift id in extra_one and
                // the count in extra_two.
                chatRecord = new Seventeen_ChatRecord();
                chatRecord.setChatLogo(UserStore.getInstance().getAvatar());
                chatRecord.setChatMode(3);
                chatRecord.setTargetId(uid);
                chatRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUserId() + ""));
                chatRecord.setSendState(1);
                chatRecord.setExtra(chooseGift.getIcon());
                chatRecord.setMessageTime(System.currentTimeMillis());
                chatRecord.setPhoneReceiveTime(System.currentTimeMillis());
                Log.d("Test_gift_time", "send_time = " + System.currentTimeMillis());
                chatRecord.setMessage(message);
                chatRecord.setLocaMsg(localMsg);
                chatRecord.setReadState(1);
                chatRecord.setChatType(1);
                chatRecord.setMessageType(1);
                chatRecord.setExtra_one(""+chooseGift.getId());
                chatRecord.setExtra_two(""+Seventeen_ChatActivity.this.sendGiftCount);
                chatAdapter.getDatas().add(chatRecord);
                chatAdapter.notifyDataSetChanged();
                rvChat.smoothScrollToPosition(chatAdapter.getDatas().size() - 1);
                // The gift row is sent after it is shown; gifts do not change msgCount or the free
                // allowance.
                RongCloudHelper.sendChatRecord(chatRecord);
                updateMsgRecord(getString(R.string.send_giftminzi));
            }
        };
        // Gift requests use a stub for the target's area.
        GrpcChannelManager.getOrCreateInstance()
                .createStubForArea(areaId)
                .sendGift(request, responseObserver);
    }

    /**
     * 处理点击事件
     *
     * @param view
     */
    @OnClick({R.id.fl_message_send, R.id.fl_send_img,R.id.fl_video_call,R.id.fl_gift,R.id.fl_charge, R.id.fl_back,R.id.fl_menu
               ,R.id.tv_charge,R.id.tv_gift_count,R.id.tv_send_gift,R.id.fl_close,R.id.fl_emoji,R.id.empty_view,R.id.fl_del,R.id.rl_freemanage,R.id.iv_close})
    public void onViewClicked(View view) {
        String content;
        switch (view.getId()) {
            //发送
            case R.id.fl_message_send:
                content = etMessage.getText().toString().trim();
                //普通用户
                if (!UserStore.getInstance().isVip() && !(llChoseGift.getVisibility()==View.VISIBLE)) {
                    if (TextUtils.isEmpty(content)) return;
                    String sendCount = FileUtils2.readFileText(BaseApplication.getApp(), "message"+UserStore.getInstance().getUserId());
                    int count = TextUtils.isEmpty(sendCount) ? 0 : Integer.parseInt(sendCount);
                    if (count >= UserStore.getInstance().getConfig().getFreeMessageCount()) {
                        showVipDialog();
                    } else {
                        sendTextMessage(content);
                    }
                } else {
                    //vip用户发送
                    if(UserStore.getInstance().isVip() &&!(llChoseGift.getVisibility()==View.VISIBLE)){
                        sendTextMessage(content);
                    }
                    // With the gift list empty or not loaded there is no gift to check or send.
                    if (chooseGift == null) break;
                    //普通用户选择礼物，余额不足提示
                    if(llChoseGift.getVisibility()==View.VISIBLE && !UserStore.getInstance().isVip()
                            && UserStore.getInstance().getUserBalance()<chooseGift.getPrice()){
                        CommonUtils.showShortToast(getString(R.string.have_not_enough_diamonds));
                    }
                    //选择礼物，余额不足提示
                    if(llChoseGift.getVisibility()==View.VISIBLE && UserStore.getInstance().getUserBalance()<chooseGift.getPrice()){
                        CommonUtils.showShortToast(getString(R.string.have_not_enough_diamonds));
                    }
                    //普通用户选择礼物且有文字时发送礼物
                    if(!TextUtils.isEmpty(content)  &&  !UserStore.getInstance().isVip() && (llChoseGift.getVisibility()==View.VISIBLE)
                            && UserStore.getInstance().getUserBalance()>chooseGift.getPrice()) {
                        clickSendGift();
                    }

                    //选择礼物且没有文字时发送礼物
                    if(TextUtils.isEmpty(content) && (llChoseGift.getVisibility()==View.VISIBLE) ){
                        clickSendGift();
                    }

                }
                break;
            //打开相册
            case R.id.fl_send_img:

                // The photo picker reports the chosen image to ChatActivityCallback, which is
                // given this activity.
                PhotoPicker.selectPhoto(this,
                        new ChatActivityCallback(this));
                break;
            //视频通话
            case R.id.fl_video_call:
                // Repeated fast taps are ignored so only one profile request and call start.
                if(fastClick()){
                    return;
                }
                showLoading();
                UserApi.getAnchorInfo2((int) uid, new SimpleStreamObserver<Usertype.AnchorInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(Usertype.AnchorInfo anchorInfo) {
                        hideLoading();
                        if (CommonUtils.canCallAnchor(Seventeen_ChatActivity.this, anchorInfo)) {
                            Intent intent = new Intent(Seventeen_ChatActivity.this, Seventeen_VideoCallActivity.class);
                            intent.putExtra("extra_type", 1118481);
                            intent.putExtra("extra_uid", Long.parseLong(uid + ""));
                            startActivity(intent);
                        }
                    }
                });
                break;
            //礼物
            case R.id.fl_gift:
               showGiftContent();
                break;
            //充值
            case R.id.fl_charge:
                // The panel appears 180 ms after the keyboard is told to hide; removing focus
                // keeps the box from reopening the keyboard until closeChoseGiftAndDiamonds
                // restores it.
                etMessage.setFocusable(false);
                KeyboardUtil.hideKeyboard(etMessage, this);
                handler.postDelayed(new ShowChargeViewRunnable(this), 180);
                break;
            //返回
            case R.id.fl_back:
                // Stops flagged audio before leaving, as onPause does.
                if (BaseApplication.isAudioPlaying) {
                    BaseApplication.isAudioPlaying = false;
                    AudioPlayer.getInstance().stop();
                }
                finish();
                break;
          //举报
            case R.id.fl_menu:
                initChatMenu();
                break;
            //充值按钮
            case R.id.tv_charge:
                showDiamondsDialog();
                break;
            //选择礼物数量
            case R.id.tv_gift_count:
                if (giftCountPopuWindow != null) {
                    // Shows the count choices above the tapped count label.
                    giftCountPopuWindow.showAbove(view);
                }
                break;
            //赠送礼物
            case R.id.tv_send_gift:
                clickSendGift();
                break;
                //表情
            case R.id.fl_emoji:
                KeyboardUtil.hideKeyboard(etMessage, this);
                // The emoji panel appears 180 ms after the keyboard is told to hide.
                handler.postDelayed(new ShowEmojiViewRunnable(this), 180);
                break;
                //选择礼物与余额的界面消失
            case R.id.fl_close:
                closeChoseGiftAndDiamonds();
                break;
            // A tap on the shield closes the keyboard and the panels and removes the shield.
            case R.id.empty_view:
                KeyboardUtil.hideKeyboard(etMessage, this);
                flGiftAndCharge.setVisibility(View.GONE);
                llChoseGift.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            //删除
            case R.id.fl_del:
                // Only a key-down DEL is sent, which removes one character before the cursor like
                // a backspace.
                textFieldInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;

            case  R.id.rl_freemanage:
                showVipDialog();
                break;
            case R.id.iv_close:
                rlFreemanage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void closeChoseGiftAndDiamonds() {
        // Restores the focus that the gift and recharge paths removed, then opens the keyboard;
        // ChatUiRunnable follows 100 ms later.
        etMessage.setFocusable(true);
        etMessage.setFocusableInTouchMode(true);
        etMessage.requestFocus();
        KeyboardUtil.showKeyboard(etMessage, this);
        handler.postDelayed(new ChatUiRunnable(this), 100);
    }

    private void showGiftContent() {
        // Removes focus and hides the keyboard, then ChatHeaderRunnable runs 180 ms later.
        etMessage.setFocusable(false);
        KeyboardUtil.hideKeyboard(etMessage, this);
        handler.postDelayed(new ChatHeaderRunnable(this), 180);
    }


    private void sendTextMessage(String value) {
        // Empty text sends nothing, and without a RongCloud connection only a toast is shown and
        // no row is added.
        if (TextUtils.isEmpty(value)) return;
        if(!RongCloudHelper.ensureConnected()){
            CommonUtils.showShortToast(getString(R.string.ensure_connected_chat));
            return;
        }
        Seventeen_ChatRecord chatRecord = new Seventeen_ChatRecord();
        chatRecord.setChatLogo(UserStore.getInstance().getAvatar());
        // Text row: chatMode 0, outgoing chatType 1, sendState 1 until a SendStateEvent changes
        // the last row.
        chatRecord.setChatMode(0);
        chatRecord.setTargetId(uid);
        chatRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUserId() + ""));

        chatRecord.setSendState(1);
        chatRecord.setMessageTime(System.currentTimeMillis());
        chatRecord.setPhoneReceiveTime(System.currentTimeMillis());
        chatRecord.setMessage(value);
        chatRecord.setReadState(1);
        chatRecord.setChatType(1);
        chatRecord.setMessageType(1);
        // The row is shown and the summary updated before sending, so the message appears at once;
        // afterwards the box is cleared and one free message is used.
        chatAdapter.getDatas().add(chatRecord);
        chatAdapter.notifyDataSetChanged();
        rvChat.smoothScrollToPosition(chatAdapter.getDatas().size() - 1);
        updateMsgRecord(value);
        RongCloudHelper.sendChatRecord(chatRecord);
        msgCount++;
        etMessage.setText("");
        showFreeMsgNum();
    }

    private void updateMsgRecord(String value) {
        // Reuses the conversation summary or creates one from the intent's nickname, logo and
        // target id.
        List<Seventeen_MessageRecord> messageRecordList = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", uid + "", UserStore.getInstance().getUserId() + "");
        Seventeen_MessageRecord messageRecord = null;
        if (messageRecordList != null && messageRecordList.size() > 0) {
            messageRecord = messageRecordList.get(0);
        } else {
            messageRecord = new Seventeen_MessageRecord();
            messageRecord.setUserLogo(userLogo);
            messageRecord.setNickName(nickName);
            messageRecord.setTargetId(uid);
            messageRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUserId() + ""));
        }
        if (messageRecord != null) {
            // Own messages leave nothing unread, so the count is set to zero with the new last
            // message and time.
            messageRecord.setLastMessage(value);
            messageRecord.setMessageTime(System.currentTimeMillis());
            messageRecord.setUnReadCount(0);
            messageRecord.save();
            EventBus.getDefault().post(new MessageChangedEvent());
        }
    }

    private void showFreeMsgNum() {
        // Lowers the count before showing it; from 3 it shows 2, and from 1 it reaches 0 and shows
        // the become-VIP text.
        freeNum--;
        if (freeNum > 0) {
            tvFreemanager.setText(getString(R.string.free_messages, freeNum + ""));
        } else {
            tvFreemanager.setText(R.string.becomevip);
        }
    }


    private void showVipDialog() {
        KeyboardUtil.hideKeyboard(etMessage, this);
        // Opens the VIP purchase screen with position extra 2.
        Intent  intent=new Intent(this,Seventeen_GetVipActivity.class);
        intent.putExtra("extra_position_getvip",2);
        startActivity(intent);
    }


    private void showDiamondsDialog() {
        // The first offer is passed as a novice offer; the other three open the same pay dialog
        // without it.
        Dialog_QuickRecharge dialog = new Dialog_QuickRecharge(this, false, true, new Dialog_QuickRecharge.QuickRechargeListener() {
            @Override
            public void onPayFirst(Usertype.Commodity commodity) {
                showInvestDialog(commodity,true);
            }

            @Override
            public void onPayTwo(Usertype.Commodity commodity) {
                showInvestDialog(commodity,false);
            }

            @Override
            public void onPayThree(Usertype.Commodity commodity) {
                showInvestDialog(commodity,false);
            }

            @Override
            public void onPayOne(Usertype.Commodity commodity) {
                showInvestDialog(commodity,false);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }


    //google支付
    private void googlePay(String sku){

        // If Google Billing already holds purchases, they are handed to payPurchases and no new
        // purchase starts.
        List<com.android.billingclient.api.Purchase> purchases = GoogleBillingHelper.getPurchases(this);
        if(purchases==null || purchases.isEmpty()){
            showLoading();
            // Deletes any stored order info under the user's id before starting a new purchase for
            // this SKU.
            Seventeen_OrderInfo seventeenOrderInfo = SugarRecord.findById(Seventeen_OrderInfo.class,Long.parseLong(UserStore.getInstance().getUserId()+""));
            if(seventeenOrderInfo!=null){
                seventeenOrderInfo.delete();
            }
            // The loading spinner shown above is hidden by the purchase, refresh, verify or error
            // events.
            GoogleBillingHelper.purchaseProduct(Seventeen_ChatActivity.this,sku,"");
        }else{
            GoogleBillingHelper.payPurchases(purchases);
        }
    }

    private void googlePay_VIP(String sku){
        // Starts the billing flow for a VIP SKU with no spinner and no stored order cleanup.
        GoogleBillingHelper.launchPurchaseFlow(Seventeen_ChatActivity.this,sku,"");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent event) {
        if(event !=null) {
            hideLoading();
            // A true flag marks this screen and the app as charged; false shows a no-network
            // toast.
            if (event.getFlag()) {
                isCharged = true;
                BaseApplication.isGooglePaySuccess = true;
            } else {
                CommonUtils.showShortToast("GooglePay without network!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshPageEvent event) {
        // Hides the spinner and clears the global pay-success flag.
        hideLoading();
        BaseApplication.isGooglePaySuccess = false;

    }
    //谷歌支付单次返回错误
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent event) {
        hideLoading();
        // The failure toast appears only after a successful purchase update in this screen.
        if (isCharged){
            CommonUtils.showShortToast(getString(R.string.charge_failtoast));
        }
    }
    /**
     * Cached error dialog and its text; the same code reuses the dialog, so a repeated code "A"
     * shows one dialog while it is open, and a different code "B" builds a new one.
     */
    Dialog_GooglePayTips tipsDialog = null;
    String errorCodeContent;
    //谷歌错误码弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent event) {
        hideLoading();
        if(event !=null) {
            String message = event.getErrorCode();
            if (tipsDialog == null || !message.equals(errorCodeContent)) {
                errorCodeContent = message;
                // The dialog's action opens the AIHelp FAQ with the user's info.
                tipsDialog = new Dialog_GooglePayTips(this, errorCodeContent,()->{
                    initAIHelp();
                });
            }
            // Shows the dialog only if it is not already showing, so repeated events do not stack
            // windows.
            if (tipsDialog != null && !tipsDialog.isShowing()) {
                tipsDialog.show();
            }
        }

    }

    private void initAIHelp() {
        // Opens the FAQ sections and sends the current user to the help service.
        AIHelpManager aiHelpManager = AIHelpManager.getInstance(this);
        aiHelpManager.showFaqSections();
        aiHelpManager.syncUserInfo(UserStore.getInstance().getUser());
    }


    private void initBecomeVipDialog() {
        // The official conversation never shows the banner, and VIP users don't either.
        if (uid == 9999){
            rlFreemanage.setVisibility(View.GONE);
        } else if (!UserStore.getInstance().isVip()) {
            String sendCount = FileUtils2.readFileText(BaseApplication.getApp(), "message" + UserStore.getInstance().getUserId());
            int count = TextUtils.isEmpty(sendCount) ? 0 : Integer.parseInt(sendCount);
            // Free messages left = configured limit minus the count in the per-user file; a limit
            // of 10 and 4 used leave 6, while 10 or more used give 0 or less and show the
            // become-VIP text.
            freeNum = UserStore.getInstance().getConfig().getFreeMessageCount() - count;
            if (freeNum > 0) {
                tvFreemanager.setText(getString(R.string.free_messages, freeNum + ""));
                rlFreemanage.setVisibility(View.VISIBLE);
            } else {
                tvFreemanager.setText(R.string.becomevip);
                rlFreemanage.setVisibility(View.VISIBLE);
            }
        }else{
            rlFreemanage.setVisibility(View.GONE);
        }
    }


    private void showInvestDialog(Usertype.Commodity commodity,boolean novice) {
            // Shows the pay channels for the commodity id, with the novice flag passed on from
            // showDiamondsDialog.
            InvestPayDialog payDialog = new InvestPayDialog(this, commodity.getId(),novice, new Dialog_MorePay.OnPayListener() {
                @Override
                public void onPay(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {

                    //防疯狂点击
                    if (fastClick()) {
                        return;
                    }
                    // Google channels go through Play billing with the SKU; any other channel
                    // creates a server order.
                    if(payChannel.getPayType()!=Usertype.PayType.Google){
                        createOrder(commodity.getId(), commodity.getCurrency(), payChannel.getPayTypeValue(), payChannel.getChannel());
                    }else{
                        googlePay(commodity.getSku());
                    }

                }

                @Override
                public void onCancel() {

                }
            });
            payDialog.show();
    }

    private void showMorePayDialog(int amount,String SKU) {
        // Same channel routing as showInvestDialog, starting from an amount and SKU, but without
        // the fast-click guard.
        Dialog_MorePay dialog_morePay = new Dialog_MorePay(this, amount, SKU,new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {
                if(payChannel.getPayType()==Usertype.PayType.Google){
                    googlePay(commodity.getSku());
                }else{
                    createOrder(commodity.getId(), commodity.getCurrency(), payChannel.getPayTypeValue(), payChannel.getChannel());
                }

            }

            @Override
            public void onCancel() {

            }

        });
        dialog_morePay.show();
    }

    private void createOrder(int commodityId, String currency, int payType, String providerType) {
        showLoading();
        // On success the record id is saved through CheckOrderUtils so the order can be checked
        // later.
        UserApi.buyCommodity2(commodityId, currency, payType, providerType, 0, new SimpleStreamObserver<User.BuyCommodityReply>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
            }

            @Override
            protected void onSuccess(User.BuyCommodityReply reply) {
                hideLoading();
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String url = reply.getPayUrl();
                long recordId = reply.getRecordId();
                // An external pay URL is opened with ACTION_VIEW, and an exception such as no app
                // to handle it is caught and printed; otherwise the URL opens in the in-app pay
                // WebView with the record id.
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(Seventeen_ChatActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", url);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The observer of a finished chat task. TaskRefreshObserver and TaskRecordCallback reach this
     * screen through activity.
     */
    abstract static class ChatTaskHandler extends SimpleStreamObserver<Usertype.TaskRecord> {
        /**
         * A static nested class has no hidden reference to the activity, so the screen is held
         * only through this field.
         */
        final Seventeen_ChatActivity activity;

        ChatTaskHandler(Seventeen_ChatActivity activity) {
            this.activity = activity;
        }
    }
}
