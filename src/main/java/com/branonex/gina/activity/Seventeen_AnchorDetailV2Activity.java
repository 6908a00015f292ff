/*
 * Shows one host's profile and offers follow, chat, video call, report and block actions. The
 * profile covers a paged photo banner, name, ID, age, price, answer rate, online status and a
 * video grid. initData reads the host ID from the intent and requests the host info, and the reply
 * reaches showHostInfo, which stores it in host and fills every view. Click handlers that need
 * host data do nothing until that reply has arrived. EventBus events for blocks, reports and
 * status pushes about this host either close the screen or refresh the status label.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_DetailVideoListAdapter;
import com.branonex.gina.adapter.Seventeen_HostDetailBannerAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.bean.Seventeen_HostBasicInfo;
import com.branonex.gina.bean.Seventeen_VideoFile;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.event.ChatRefreshEvent;
import com.branonex.gina.event.PullBlackEvent;
import com.branonex.gina.event.ReportHostEvent;
import com.branonex.gina.utils.HostActionPopupWindow;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.NumberUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.VipBannerDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.view.MaxHeightRecyclerView;
import com.branonex.gina.view.banner.BannerViewPager;
import com.branonex.gina.view.banner.ShapeIndicator;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_AnchorDetailV2Activity extends BaseActivity_Seventeen {
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.vp_host)
    BannerViewPager vpHost;
    @BindView(R.id.indicator_circle)
    ShapeIndicator indicatorCircle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_charge_price)
    TextView tvChargePrice;
    @BindView(R.id.rl_video_call)
    RelativeLayout rlVideoCall;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.ll_chat_container)
    LinearLayout llChatContainer;
    @BindView(R.id.tv_host_status)
    TextView tvHostStatus;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_answerRate)
    TextView tvAnswerRate;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.layout_recycler)
    MaxHeightRecyclerView layoutRecycler;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    /**
     * Follow flag set from the host's follow status, then flipped on each tap of the follow button
     * before the server request is sent.
     */
    private boolean isFollow;
    private HostActionPopupWindow chatMenuPopuWindow;
    private Dialog_report reportDialog;
    private Seventeen_HostDetailBannerAdapter bannerAdapter;
    /**
     * Host ID taken from the "extra_uid" intent extra; used for every request, for filtering
     * events and for the message-record lookup.
     */
    private int uid;
    private String nickname;
    /**
     * Follower count, changed by one on each follow toggle and kept only in memory here.
     */
    private int fansCount;
    /**
     * Null until getHostInfo's reply arrives; most click cases check it before acting.
     */
    private Usertype.AnchorInfo host;
    private String json_anchorinfo = "";
    private Usertype.OnlineStatus status;

    /**
     * Asks the server to buy a commodity, then opens the returned pay URL. The record ID is saved
     * through CheckOrderUtils first. An external reply sends the URL to an ACTION_VIEW intent for
     * another app. Otherwise the in-app payment web view receives both the URL and the record ID.
     * On error only the loading indicator is hidden.
     */
    private void createOrder(int commodity_id, String productId, int count, String platform) {
        showLoading();
        UserApi.buyCommodity2(commodity_id, productId, count, platform, 0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object data) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) data;
                hideLoading();
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String url = reply.getPayUrl();
                long recordId = reply.getRecordId();
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent orderIntent = new Intent();
                        orderIntent.setAction(Intent.ACTION_VIEW);
                        orderIntent.setData(uri);
                        startActivity(orderIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent payIntent = new Intent(Seventeen_AnchorDetailV2Activity.this, Seventeen_PayWebviewActivity.class);
                    payIntent.putExtra("extra_data", recordId);
                    payIntent.putExtra("web_url", url);
                    startActivity(payIntent);
                }
            }
        });
    }

    private void getHostInfo(int hostId) {
        // The reply is cast to AnchorInfo and passed to showHostInfo; no error handler is
        // overridden here, so a failure leaves host null and the views empty.
        UserApi.getAnchorInfo2(hostId, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object data) {
                Usertype.AnchorInfo anchorInfo = (Usertype.AnchorInfo) data;
                showHostInfo(anchorInfo);
            }
        });
    }


    private void googlePay(String sku) {
        // Hands the purchase of the chosen SKU to GoogleBillingHelper, with this activity as the
        // context.
        GoogleBillingHelper.launchPurchaseFlow(this, sku, "");
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_anchor_detail_v2;
    }


    /**
     * Switches between the empty placeholder and a three-column video grid. The data argument only
     * decides which one is visible, while the adapter is filled from host.getVideosList(), so host
     * must already be set, as showHostInfo ensures.
     */
    private void initHostBasic(Seventeen_HostBasicInfo hostBasicInfo, ArrayList<Seventeen_VideoFile> data) {
        if (data==null||data.size()==0){
            layoutRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.GONE);
            layoutRecycler.setVisibility(View.VISIBLE);
            layoutRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            Seventeen_DetailVideoListAdapter adapter = new Seventeen_DetailVideoListAdapter(this);
            layoutRecycler.setAdapter(adapter);
            adapter.updateList(host.getVideosList());
            adapter.setOnItemClickListener(new Seventeen_MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Whether a tapped video may play is decided by its position through
                    // Seventeen_AnchorDetailActivity.isCanWatchVideo; a refused tap opens the VIP
                    // purchase dialog instead.
                    if (Seventeen_AnchorDetailActivity.isCanWatchVideo(position)) {
                        Usertype.FileRecord file = (Usertype.FileRecord) adapter.getItem(position);
                        String url = file.getUri();
                        Intent intent = new Intent(Seventeen_AnchorDetailV2Activity.this, Seventeen_VideoPlayerActivity.class);
                        intent.putExtra("extra_data", url);
                        startActivity(intent);
                    } else {
                        showVipDialog();
                    }
                }
            });
        }
    }


    /**
     * Builds the banner from at most six photo URLs, falling back to the avatar alone. For
     * example, nine photos give six pages, and no photos give one avatar page that never
     * auto-scrolls. It then fills the text fields, the follow button and the report dialog.
     */
    private void initViewData(Usertype.AnchorInfo hostInfo) {
        List<Usertype.FileRecord> photos = hostInfo.getPhotosList();
        ArrayList<String> imageList = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            int max = Math.min(photos.size(), 6);
            for (int i = 0; i < max; i++) {
                String url = photos.get(i).getUri();
                imageList.add(url);
            }
        } else {
            imageList.add(hostInfo.getAvatar());
        }
        bannerAdapter = new Seventeen_HostDetailBannerAdapter(this, imageList);
        vpHost.setAdapter(bannerAdapter);
        // The offscreen limit equals the page count, so every banner page stays built while
        // swiping.
        vpHost.setOffscreenPageLimit(imageList.size());
        this.indicatorCircle.attachPager(vpHost, imageList.size());
        vpHost.setCurrentItem(0);

        // Auto-scroll starts only with two or more pages.
        if (imageList.size() > 1) {
            vpHost.startScorll();
        }
        tvUserName.setText(hostInfo.getNickname());
        // A zero rate hides the label; otherwise the rate is multiplied by 100 through NumberUtils
        // with 0 as the last argument and shown with a percent sign.
        if (hostInfo.getAnswerRate() != 0) {
            tvAnswerRate.setVisibility(View.VISIBLE);
            tvAnswerRate.setText(NumberUtils.multiply(hostInfo.getAnswerRate() + "", "100", 0) + "%");
        } else {
            tvAnswerRate.setVisibility(View.GONE);
        }
        tvUserId.setText(getString(R.string.id_prefix) + hostInfo.getId());
        tvChargePrice.setText(hostInfo.getPrice() + "");
        // Both follower and friend statuses count as followed; any other status shows the plain
        // follow style.
        Usertype.FollowStatus followStatus = host.getFollowStatus();
        isFollow = followStatus == Usertype.FollowStatus.FollowStatusFollower || followStatus == Usertype.FollowStatus.FollowStatusFriend;
        if (isFollow) {
            tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_radius50_f4));
            tvFollow.setText(getResources().getString(R.string.followed));
            tvFollow.setTextColor(getResources().getColor(R.color.color_text_gray));
        } else {
            tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_oval_main));
            tvFollow.setText(getResources().getString(R.string.follow));
            tvFollow.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
        }
        fansCount = hostInfo.getFansCount();

        // The birthday is stored in seconds and multiplied by 1000 to give DateUtils milliseconds.
        int hostAge = DateUtils.getYearsSince(hostInfo.getBirthday() * 1000L);
        tvAge.setText(hostAge + "");

        // A null or empty signature hides the description view.
        if (hostInfo.getSignature() != null && !hostInfo.getSignature().equals("")) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(hostInfo.getSignature());
        } else {
            tvDes.setVisibility(View.GONE);
        }
        // The report dialog exists only after host info has loaded; choosing a violation reports
        // the host in uid.
        reportDialog = new Dialog_report(Seventeen_AnchorDetailV2Activity.this, hostInfo.getNickname(), new Dialog_report.ViolationCallback() {
            @Override
            public void onViolationSelected(Usertype.ViolationType violationType) {
                reportHost(uid, violationType);
            }
        });
    }

    /**
     * Blocks the host on the server. On success it appends the ID to the stored blocked-host
     * string, posts PullBlackEvent and closes the screen. For example, a stored "12" and ID 34
     * become "12,34".
     */
    private void pullBlack_click(int anchor_id_acnc) {
        User.AnchorRelationRequest request = User.AnchorRelationRequest.newBuilder()
                .setAnchorId(anchor_id_acnc)
                .setOpType(User.RelationOpType.RelationBlock)
                .build();
        UserApi.changeAnchorRelation2(request, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object data) {
                Usertype.Empty empty = (Usertype.Empty) data;
                StringBuilder sb = new StringBuilder();
                sb.append(UserStore.getInstance().getBlackHosts()).append(",").append(anchor_id_acnc);
                String blackhosts = sb.toString();
                UserStore.getInstance().setBlackHosts(blackhosts);
                CommonUtils.showShortToast(getString(R.string.toast_report_success));
                EventBus.getDefault().post(new PullBlackEvent(anchor_id_acnc));
                finish();
            }
        });
    }

    /**
     * Reports the host with the chosen violation type. On success it appends the ID to the stored
     * reported-host string, posts ReportHostEvent and closes the screen.
     */
    private void reportHost(int hostId, Usertype.ViolationType type) {
        UserApi.reportViolation2(hostId, type, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object data) {
                Usertype.Empty empty = (Usertype.Empty) data;
                String reportHosts = UserStore.getInstance().getReportHosts();
                StringBuilder sb = new StringBuilder();
                sb.append(reportHosts).append(",").append(hostId);
                reportHosts = sb.toString();
                UserStore.getInstance().setReportHosts(reportHosts);
                EventBus.getDefault().post(new ReportHostEvent(hostId));
                CommonUtils.showLongToast(getString(R.string.toast_block_success));
                finish();
            }
        });
    }

    /**
     * Sends a follow or unfollow request for the host; the caller has already updated the button.
     * On success it posts Seventeen_FollowHostEvent and updates UserStore's follow record, both
     * keyed by uid.
     */
    private void setFollowHost(int hostId, final boolean following) {
        User.RelationOpType op = following ? User.RelationOpType.RelationFollow : User.RelationOpType.RelationUnFollow;
        User.AnchorRelationRequest request = User.AnchorRelationRequest.newBuilder().setAnchorId(hostId).setOpType(op).build();
        UserApi.changeAnchorRelation2(request, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object data) {
                Usertype.Empty empty = (Usertype.Empty) data;
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(uid, following));
                UserStore.getInstance().toggleFollowHost(uid, following);
            }
        });
    }

    /**
     * Opens a menu anchored under the report icon, shifted 30 pixels left and up. Its confirm
     * action asks for confirmation before blocking, and its cancel action opens the report dialog.
     */
    private void showBottomReport() {
        chatMenuPopuWindow = new HostActionPopupWindow(this, new HostActionPopupWindow.ActionListener() {
            @Override
            public void onConfirm() {
                Dialog_Tips tips_reportHost = new Dialog_Tips(Seventeen_AnchorDetailV2Activity.this, getString(R.string.block_confirm_tip), new Dialog_Tips.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pullBlack_click(uid);
                    }
                });
                tips_reportHost.show();
            }

            @Override
            public void onCancel() {
                // reportDialog stays null until host info has loaded, so the report option does
                // nothing before then.
                if (reportDialog != null) {
                    reportDialog.show();
                }
            }
        });

        chatMenuPopuWindow.showAsDropDown(ivReport, -30, -30);
    }

    private void showVipDialog() {
        // Choosing a commodity starts Google billing for its SKU; closing the dialog does nothing.
        VipBannerDialog vipBannerDialog = new VipBannerDialog(this, 3, new VipBannerDialog.VipBannerListener() {
            @Override
            public void onPurchase(Usertype.Commodity commodity) {
                googlePay(commodity.getSku());
            }

            @Override
            public void onClose() {
            }
        });
        vipBannerDialog.show();
    }

    @Override
    public void initData() {
        initEvent();
        // The intent must carry extras; getExtras() returns null otherwise and this line throws,
        // while a missing "extra_uid" key yields 0.
        uid = getIntent().getExtras().getInt("extra_uid");
        getHostInfo(uid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every bound click lands here, and the view ID selects the action.
     */
    @OnClick({R.id.tv_follow, R.id.iv_back, R.id.iv_report, R.id.tv_chat, R.id.rl_video_call, R.id.view_banner_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                if (host == null) {
                    return;
                }
                // The flag and counter change first, then the button is restyled, and only then is
                // the request sent. For example, 10 fans become 11 on follow and 10 again on
                // unfollow.
                isFollow = !isFollow;
                int fansCount = this.fansCount;
                if (isFollow) {
                    fansCount += 1;
                } else {
                    fansCount -= 1;
                }
                this.fansCount = fansCount;
                if (isFollow) {
                    tvFollow.setBackground(getResources().getDrawable(R.drawable.shape_radius50_f4));
                    tvFollow.setText(getResources().getString(R.string.followed));
                    tvFollow.setTextColor(getResources().getColor(R.color.color_text_gray));
                } else {
                    tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_oval_main));
                    tvFollow.setText(getResources().getString(R.string.follow));
                    tvFollow.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
                }
                setFollowHost(uid, isFollow);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_report:
                showBottomReport();
                break;
            case R.id.tv_chat: {
                if (host == null) {
                    return;
                }
                Intent intent = new Intent(this, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", host.getAvatar());
                StringBuilder sb = new StringBuilder();
                // The chat screen receives the host ID as a string, so 42 is passed as "42".
                sb.append(host.getId()).append("");
                intent.putExtra("extra_uid", sb.toString());
                intent.putExtra("extra_nick_name", host.getNickname());
                startActivity(intent);
                break;
            }
            case R.id.rl_video_call:
                if (host == null) {
                    return;
                }
                // canCallAnchor decides whether the call may start; when it returns false nothing
                // more happens here.
                boolean hasPermission = CommonUtils.canCallAnchor(Seventeen_AnchorDetailV2Activity.this, host);
                if (hasPermission) {
                    Intent intent = new Intent(this, Seventeen_VideoCallActivity.class);
                    // The call screen expects a long ID, so uid is converted, for example 42 to
                    // 42L.
                    intent.putExtra("extra_uid", Long.parseLong(uid + ""));
                    intent.putExtra("extra_type", 1118481);
                    startActivity(intent);
                }
                break;
            case R.id.view_banner_click:
                if (host == null) {
                    return;
                }
                if (bannerAdapter != null) {
                    bannerAdapter.showImageDetail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the reply in host before anything else, because initViewData and initHostBasic read
     * that field. It converts the videos into Seventeen_VideoFile objects and sets the status
     * label before filling the other views. It then refreshes any stored chat record for this host
     * with the new name and avatar.
     */
    public void showHostInfo(Usertype.AnchorInfo hostInfo) {
        host = hostInfo;
        status = hostInfo.getStatus();
        nickname = host.getNickname();
        List<Usertype.FileRecord> videos = hostInfo.getVideosList();
        ArrayList<Seventeen_VideoFile> videoFileResponseList = new ArrayList<>();
        if (videos != null && videos.size() > 0) {
            for (Usertype.FileRecord file : videos) {
                Seventeen_VideoFile video = new Seventeen_VideoFile(file.getUri(), file.getThumb());
                videoFileResponseList.add(video);
            }
        }
        updateOnlineStatus(status);
        Seventeen_HostBasicInfo basicInfo = new Seventeen_HostBasicInfo();
        basicInfo.setHostInfo(hostInfo);
        initViewData(hostInfo);
        initHostBasic(basicInfo, videoFileResponseList);
        // Finds chat records whose target is this host and whose owner is the current user; only
        // the first match is updated, and ChatRefreshEvent is posted only when one exists.
        List records = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", uid + "", UserStore.getInstance().getUserId());
        if (records != null && records.size() > 0) {
            Seventeen_MessageRecord messageRecord = (Seventeen_MessageRecord) records.get(0);
            messageRecord.setNickName(hostInfo.getNickname());
            messageRecord.setUserLogo(hostInfo.getAvatar());
            messageRecord.save();
            EventBus.getDefault().post(new ChatRefreshEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PullBlackEvent baseEntity) {
        // Closes the screen only when the blocked host is the one shown; events for other hosts
        // are ignored.
        if (baseEntity != null && uid == baseEntity.getValue()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReportHostEvent baseEntity) {
        // Closes the screen only when the reported host is the one shown.
        if (baseEntity != null && uid == baseEntity.getValue()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody baseEntity) {
        // Status pushes for other hosts, or null pushes, are ignored.
        if (baseEntity == null || baseEntity.getEntityId() != uid) {
            return;
        }
        status = baseEntity.getStatus();
        updateOnlineStatus(status);
    }

    private void updateOnlineStatus(Usertype.OnlineStatus status) {
        // Starts from the idle text and online colour, which stay in place for statuses that the
        // switch does not match.
        String des = getResources().getString(R.string.idle);
        int textColor = ContextCompat.getColor(this, R.color.color_status_online2);
        // Statuses other than ordinals 1 to 3 keep the default text and colour.
        switch (status.ordinal()) {
            case 1:
                des = getResources().getString(R.string.chatting);
                textColor = ContextCompat.getColor(this, R.color.color_text_gray);
                break;
            case 2:
                des = getResources().getString(R.string.idle);
                textColor = ContextCompat.getColor(this, R.color.color_status_online2);
                break;
            case 3:
                des = getResources().getString(R.string.busy);
                textColor = ContextCompat.getColor(this, R.color.color_status_busy2);
                break;
            default:
                break;
        }
        tvHostStatus.setText(des);
        tvHostStatus.setTextColor(textColor);
    }
}
