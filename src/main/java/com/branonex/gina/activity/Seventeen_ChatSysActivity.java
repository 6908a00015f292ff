/*
 * Shows one conversation's stored chat history and keeps it current while the screen is open; the
 * conversation is chosen by the uid in the launch intent. initData reads the intent extras, builds
 * the list, loads the newest records from the local Sugar ORM database and marks the conversation
 * read. Each CallStatusMessageSavedEvent then appends the records stored after the last one shown
 * and marks the conversation read again. Tapping a message's content fetches the partner's info
 * and may start a video call, and a reported or blocked event for the same uid closes the screen.
 * Purchases go straight to Google Play billing, or through a channel dialog that can create a
 * server order and open its payment URL.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.android.billingclient.api.Purchase;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_ChargeListAdapter;
import com.branonex.gina.adapter.Seventeen_ChatAdapter;
import com.branonex.gina.adapter.Seventeen_EmojiAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.bean.msg.Seventeen_SystemMsgRecord;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.event.ConversationUpdatedEvent;
import com.branonex.gina.event.CallStatusMessageSavedEvent;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.RoundedBlurTransformation;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.audio.AudioPlayer;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.google.GoogleBillingHelper;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_ChatSysActivity extends BaseActivity_Seventeen {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;

    /**
     * Holds the records shown in rvChat; its current list is the baseline whose last item
     * queryNewChatRecords reads to find where new records start.
     */
    private Seventeen_ChatAdapter chatAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    private Handler handler = new Handler();

    private String nickName;
    /**
     * Conversation partner taken from the launch intent; uid is the target_id in every database
     * query here and the id sent with the anchor-info request and the call screen.
     */
    private long uid;
    private String userLogo;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_chat_sys;
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the screen must be started with extras carrying
        // extra_nick_name, extra_uid and extra_user_logo.
        nickName = getIntent().getExtras().getString("extra_nick_name");
        // Going through String.valueOf lets the extra be parsed whether it was stored as an int, a
        // long or a string; a missing key becomes "null" and parseLong throws
        // NumberFormatException.
        uid = Long.parseLong(String.valueOf(getIntent().getExtras().get("extra_uid")));
        userLogo = getIntent().getExtras().getString("extra_user_logo");

        // The adapter must exist before queryChatRecordById fills it, so initChatList runs first.
        initChatList();
        initChargeView();
        initEmojiView();
        tvTitle.setText(nickName);
        new RoundedBlurTransformation(12);

        // History is loaded first, then the unread count is reset, so list screens listening for
        // ConversationUpdatedEvent see the conversation as read.
        queryChatRecordById(uid);
        postMessageRead();
        initViewData();

    }

    /**
     * Only uid 9999 changes the title, replacing the nick name set in initData with the localized
     * system-message string; postMessageRead also treats that uid specially.
     */
    private void initViewData(){
        if (uid == 9999L) {
            tvTitle.setText(getString(R.string.system_message));
        }else if(uid == 10000L){
        }else if(uid >= 10001L){
        }
    }

    /**
     * Takes at most the first six commodities from CommonUtils.getDiamondCommodities; for example,
     * 8 commodities give a list of 6, while 4 give all 4.
     */
    private void initChargeView() {
        List<Usertype.PayChannel> payChannelsList = UserStore.getInstance().getPayChannel().getPayChannelsList();
        List<Usertype.Commodity> allCommodities = CommonUtils.getDiamondCommodities();
        List<Usertype.Commodity> commodityList = new ArrayList<>();
        if (allCommodities.size() > 6) {
            for (int i = 0; i < 6; i++) {
                commodityList.add(allCommodities.get(i));
            }
        } else {
            commodityList.addAll(allCommodities);
        }
        // Decided once, when the view is built: with two or more pay channels a tap opens the
        // channel dialog, and with one or none it goes straight to Google billing.
        final boolean useMorePay = (payChannelsList.size() > 1);
        final Seventeen_ChargeListAdapter adapter = new Seventeen_ChargeListAdapter(this);
        adapter.setOnItemClickListener((view, holder, position) -> {
            // The tapped row is marked selected before any payment flow starts.
            adapter.selectedPostion(position);
            Usertype.Commodity choseGem = adapter.getItem(position);
            if (useMorePay) {
                showMorePayDialog(choseGem.getAmount(), choseGem.getSku());
            } else {
                googlePay(choseGem.getSku());
            }
        });
        adapter.updateList(commodityList);

    }

    private void initChatList() {
        // Vertical and not reversed, so records must be handed over oldest first, with the newest
        // at the last position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvChat.setLayoutManager(layoutManager);
        chatAdapter = new Seventeen_ChatAdapter(this);
        rvChat.setAdapter(chatAdapter);
        chatAdapter.setOnItemContentClickListener(new Seventeen_ChatAdapter.ItemContentClickListener() {
            @Override
            public void onContentClick() {
                // The loading indicator is hidden in both callbacks, so a failed request does not
                // leave it showing.
                showLoading();
                UserApi.getAnchorInfo2((int) uid, new SimpleStreamObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        Usertype.AnchorInfo anchorInfo = (Usertype.AnchorInfo) response;
                        hideLoading();
                        // A call starts only if CommonUtils.canCallAnchor accepts the returned
                        // anchor info; otherwise the tap ends here.
                        if (CommonUtils.canCallAnchor(Seventeen_ChatSysActivity.this, anchorInfo)) {
                            Intent videoIntent = new Intent(Seventeen_ChatSysActivity.this, Seventeen_VideoCallActivity.class);
                            videoIntent.putExtra("extra_type", 1118481);
                            // Long.parseLong(uid + "") gives back the same value as uid, so the
                            // extra is stored as a long.
                            videoIntent.putExtra("extra_uid", Long.parseLong(uid + ""));
                            startActivity(videoIntent);
                        }
                    }
                });
            }

            @Override
            public void onSubItemClick(int extra, int type, String imgUrl) {
                // Only type 2 acts, opening the given URL in the video player; type 1 and every
                // other type do nothing here.
                if (type == 1) {
                } else if (type == 2) {
                    Intent intent = new Intent(Seventeen_ChatSysActivity.this, Seventeen_VideoPlayerActivity.class);
                    intent.putExtra("extra_data", imgUrl);
                    startActivity(intent);
                }
            }

            @Override
            public void onPositionClick(int position) {
                // A value of 0 is ignored; any other value is passed as the int extra_uid of the
                // anchor detail screen.
                if (position != 0) {
                    Intent intent = new Intent(Seventeen_ChatSysActivity.this, Seventeen_AnchorDetailV4Activity.class);
                    intent.putExtra("extra_uid", position);
                    startActivity(intent);
                }
            }
        });
    }

    private void initEmojiView() {
        Seventeen_EmojiAdapter adapter = new Seventeen_EmojiAdapter(this);
        adapter.setOnItemClickListener(new EmojiItemListener(adapter));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // If BaseApplication.flagX is set, the shared AudioPlayer is stopped and the flag cleared
        // before closing, so a later back press does not stop it again.
        if (id == R.id.iv_back) {
            if (BaseApplication.flagX) {
                BaseApplication.flagX = false;
                AudioPlayer.getInstance().stop();
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        // Each time the screen comes back after being stopped, the conversation is marked read
        // again; onResume adds nothing beyond the superclass.
        super.onRestart();
        postMessageRead();
    }

    /**
     * Appends records stored after the last one shown, so the list grows without a reload. The
     * window is strictly after the last record's phone_receive_time and before now plus 60 s; for
     * example, with the last record at 1000 and now at 5000 it selects 1000 < t < 65000. Received
     * rows (chat type 0) take the partner's logo and sent rows (type 1) take the user's avatar.
     */
    private void queryNewChatRecords(List<Seventeen_ChatRecord> datas, long uid) {
        // With nothing on screen there is no time to start from, so the newest stored records
        // for the conversation are loaded instead.
        if (datas != null && datas.size() > 0) {
            Seventeen_ChatRecord charRecord = datas.get(datas.size() - 1);
            final long current = System.currentTimeMillis();

            Log.d("CHAT_RECORDS", "onMessage: last charRecord  = " + charRecord.toString());
            Log.d("CHAT_RECORDS", "phoneReceiveTime = " + charRecord.getPhoneReceiveTime() + ", currentTime = " + current + ", uid = " + uid);

            //记住加个条件，否则会查出所有人的
            Select<Seventeen_ChatRecord> query = new Select<>(Seventeen_ChatRecord.class);
            Condition targetCondition = new Condition("target_id");
            targetCondition.eq(uid);
            Condition afterCondition = new Condition("phone_receive_time");
            afterCondition.gt(charRecord.getPhoneReceiveTime());
            Condition beforeCondition = new Condition("phone_receive_time");
            // The bound is one minute past the current time, so a record whose receive time is
            // slightly ahead of the phone clock is still picked up.
            beforeCondition.lt(current + 60 * 1000);
            query.where(targetCondition, afterCondition, beforeCondition);

            List<Seventeen_ChatRecord> list = query.list();

            Log.d("CHAT_RECORDS", "queryNewChatRecords: list.size = " + list.size());

            // Only the first message record for this uid and user is used, as the source of the
            // partner's logo.
            List<Seventeen_MessageRecord> messageRecords = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", uid + "", UserStore.getInstance().getUserId());
            Seventeen_MessageRecord messageRecord = null;
            if (messageRecords != null && messageRecords.size() > 0) {
                messageRecord = messageRecords.get(0);
            }
            List<Seventeen_ChatRecord> chatRecordList = new ArrayList<>();
            for (Seventeen_ChatRecord record : list) {
                record.getChatMode();
                // Without a message record the rows keep the logo they were stored with.
                if (messageRecord != null) {
                    if (record.getChatType() == 0) {//收消息
                        record.setChatLogo(messageRecord.getUserLogo());
                    } else if (record.getChatType() == 1) {//发送消息
                        record.setChatLogo(UserStore.getInstance().getAvatar2());
                    }
                }
                chatRecordList.add(record);
            }

            showNewChatRecords(chatRecordList);
        } else {
            queryChatRecordById(uid);
        }
    }

    /**
     * Appends to the adapter and scrolls to the new last item; null or empty input leaves both the
     * list and the scroll position unchanged.
     */
    public void showNewChatRecords(List<Seventeen_ChatRecord> datas) {
        if (datas != null && !datas.isEmpty()) {
            chatAdapter.addList(datas);
            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent event) {
        if (event != null) {
            int uid = event.getValue();
            if (this.uid == uid) {
                finish();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent event) {
        if (event != null) {
            int uid = event.getValue();
            if (this.uid == uid) {
                finish();
            }
        }
    }

    private void queryChatRecordById(long uid) {
        // Fetches at most the 20 newest records for this uid and the current user, ordered by
        // phone_receive_time descending, with no grouping.
        List<Seventeen_ChatRecord> chatRecords = SugarRecord.find(Seventeen_ChatRecord.class, "target_id = ? and local_id = ?", new String[]{uid + "", UserStore.getInstance().getUserId()}, "","phone_receive_time desc","20");
        List<Seventeen_MessageRecord> messageRecords = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", uid + "", UserStore.getInstance().getUserId());
        Seventeen_MessageRecord messageRecord = null;
        if (messageRecords != null && messageRecords.size() > 0) {
            messageRecord = messageRecords.get(0);
        }
        // Reversed so the oldest comes first, as the layout expects; for example, records timed 1
        // to 25 arrive as 25 down to 6 and are shown as 6 to 25.
        Collections.reverse(chatRecords);
        List<Seventeen_ChatRecord> chatRecordList = new ArrayList<>();
        // With no stored records the loop body never runs, so the adapter keeps whatever it
        // already holds.
        for (Seventeen_ChatRecord record : chatRecords) {
            if (messageRecord != null) {
                if (record.getChatType() == 0) {//收消息
                    record.setChatLogo(messageRecord.getUserLogo());
                } else if (record.getChatType() == 1) {//发送消息
                    record.setChatLogo(UserStore.getInstance().getAvatar2());
                }
            }
            chatRecordList.add(record);

            if (chatRecordList.isEmpty()) {
                return;
            }
            // The adapter gets the list built so far, and the view scrolls to its last row.
            chatAdapter.updateList(chatRecordList);
            if (chatRecordList.size() > 0) {
                rvChat.scrollToPosition(chatRecordList.size() - 1);
            }
        }

    }

    /**
     * Resets the unread count of the first matching message record and posts ConversationUpdatedEvent so
     * other screens can refresh.
     */
    private void postMessageRead() {
        List<Seventeen_MessageRecord> messageRecords = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", uid + "", UserStore.getInstance().getUser().getId() + "");
        if (messageRecords != null && messageRecords.size() > 0) {
            Seventeen_MessageRecord record = messageRecords.get(0);
            record.setUnReadCount(0);
            record.save();
            //发送消息
            EventBus.getDefault().post(new ConversationUpdatedEvent());
        }

        // For uid 9999 the system-message record keyed by the current user's id is also set to
        // read state 1, and a second ConversationUpdatedEvent is posted.
        if(uid == 9999L){
            Seventeen_SystemMsgRecord record = SugarRecord.findById(Seventeen_SystemMsgRecord.class, Long.parseLong(UserStore.getInstance().getUserId()));
            // With no such record for this user, nothing is saved or posted.
            if(record != null){
                record.setReadState(1);
                record.save();
                //发送消息
                EventBus.getDefault().post(new ConversationUpdatedEvent());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CallStatusMessageSavedEvent event) {
        queryNewChatRecords(chatAdapter.getDatas(), uid);//查询新的聊天记录
        postMessageRead();//发送已读

    }

    /**
     * If Google Play still reports purchases, they go to GoogleBillingHelper.payPurchases and the
     * chosen sku is not bought in this call. Otherwise the stored order info for the current user
     * is deleted before a new purchase flow for the sku starts.
     */
    private void googlePay(String sku) {
        List<Purchase> purchases = GoogleBillingHelper.getPurchases(this);
        if (purchases != null && !purchases.isEmpty()) {
            GoogleBillingHelper.payPurchases(purchases);
        } else {
            showLoading();
            Seventeen_OrderInfo orderInfo = SugarRecord.findById(Seventeen_OrderInfo.class, Long.parseLong(UserStore.getInstance().getUserId()));
            if (orderInfo != null) {
                orderInfo.delete();
            }
            GoogleBillingHelper.purchaseProduct(this, sku, "");
        }
    }

    private void showMorePayDialog(int amount, String sku) {
        Dialog_MorePay dialog = new Dialog_MorePay(this, amount, sku, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payMethod, Usertype.Commodity commodity) {

                // The Google channel reuses googlePay with the commodity's sku; any other channel
                // creates a server order with that channel's pay type value and channel code.
                // Cancelling does nothing.
                if (payMethod.getPayType() == Usertype.PayType.Google) {
                    googlePay(commodity.getSku());
                } else {
                    createOrder(commodity.getId()
                            , commodity.getCurrency()
                            , payMethod.getPayTypeValue()
                            , payMethod.getChannel()
                    );
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Asks the server for an order, with the fifth argument fixed at 0, and records the returned
     * id through CheckOrderUtils. It then opens the pay URL outside the app through ACTION_VIEW
     * when the reply is marked external, and otherwise in Seventeen_PayWebviewActivity together
     * with the record id.
     */
    private void createOrder(int productId, String currency, int gateWayType, String otherCode) {
        showLoading();
        UserApi.buyCommodity2(productId, currency, gateWayType, otherCode, 0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object response) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) response;
                hideLoading();
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String result = reply.getPayUrl();
                long recordId = reply.getRecordId();
                if (reply.getExternal()) {
                    // An unparseable URL, or no app that can handle ACTION_VIEW, lands in the
                    // catch, which only prints the stack trace, so no page opens.
                    try {
                        Uri uri = Uri.parse(result);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(Seventeen_ChatSysActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", result);
                    startActivity(intent);
                }
            }
        });

    }

}
