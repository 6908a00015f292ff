/*
 * Shows one host's profile, fetched by id, and handles the follow, chat, video call, video list,
 * block and report actions. initData reads "extra_uid" and requests the host. showHostInfo stores
 * the reply, rebuilds videoFiles, sets the status label, fills the views through initViewData and
 * updates the matching local message record. Follow, block and report are sent through UserApi;
 * block and report close the screen on success. EventBus subscribers close the screen when this
 * uid is reported or blocked elsewhere, and they refresh the status label from stream status
 * messages.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_HostDetailBannerAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.bean.Seventeen_HostBasicInfo;
import com.branonex.gina.bean.Seventeen_VideoFile;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.event.ChatRefreshEvent;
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

/**
 * 主播详情页
 */

public class Seventeen_AnchorDetailActivity extends BaseActivity_Seventeen {

  /**
   * These fields are filled by ButterKnife.bind in onCreate by matching layout ids.
   */
  @BindView(R.id.vp_host) BannerViewPager vpHost;
  @BindView(R.id.indicator_circle) ShapeIndicator indicatorCircle;
  @BindView(R.id.tv_username) TextView tvUserName;
  @BindView(R.id.tv_answer_rate) TextView tvAnswerRate;
  @BindView(R.id.tv_userid) TextView tvUserId;
  @BindView(R.id.tv_charge_price) TextView tvChargePrice;
  @BindView(R.id.iv_follow) ImageView ivFollow;
  @BindView(R.id.tv_follow) TextView tvFollow;
  @BindView(R.id.ll_follow) LinearLayout llFollow;
  @BindView(R.id.tv_age) TextView tvAge;
  @BindView(R.id.rl_videoCall) RelativeLayout rlVideoCall;
  @BindView(R.id.rl_videos) RelativeLayout rlVideos;
  @BindView(R.id.tv_hostStatus) TextView tvHostStatus;
  @BindView(R.id.tv_des) TextView tvDes;
  @BindView(R.id.ll_chat_container) LinearLayout llChatContainer;
  @BindView(R.id.iv_report) ImageView ivReport;

  /**
   * Stays null until getHostInfo's reply arrives, so the follow, chat and call clicks return early
   * before then.
   */
  private Usertype.AnchorInfo host;
  /**
   * Local follow flag, seeded from the host's follow status and flipped on each tap before the
   * server is asked.
   */
  private boolean isFollow;
  /**
   * Seeded from the host in initViewData and moved by one on each follow toggle.
   */
  private int fansCount;
  private Usertype.OnlineStatus status;
  private String nickname;
  private HostActionPopupWindow chatMenuPopuWindow;
  private Seventeen_HostDetailBannerAdapter bannerAdapter;
  private Dialog_report reportDialog;

  /**
   * Rebuilt on each showHostInfo call; while it is empty, the videos button only shows the offline
   * toast.
   */
  private ArrayList<Seventeen_VideoFile> videoFiles = new ArrayList<>();
  /**
   * Host id from the intent, used for every request and compared against incoming events.
   */
  private int uid;

  @Override public int getContentViewId() {
    return R.layout.seventeen_activity_anchor_detail;
  }

  @Override public void initData() {
    initEvent();
    // getExtras() returns null if the intent carries no extras at all; a bundle without
    // "extra_uid" yields 0.
    uid = getIntent().getExtras().getInt("extra_uid");
    getHostInfo(uid);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ButterKnife.bind(this);
  }

  @OnClick({ R.id.ll_follow, R.id.iv_back, R.id.iv_report, R.id.tv_chat, R.id.rl_videoCall,
      R.id.rl_videos }) public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.ll_follow:
        if (host == null) {
          return;
        }

        // Flip the flag, adjust the count, redraw, then send the request. For example, an
        // unfollowed host with 10 fans becomes followed with 11, and a RelationFollow request is
        // sent.
        isFollow = !isFollow;

        if (isFollow) {
          fansCount++;
        } else {
          fansCount--;
        }
        updateFollow();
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
        // The chat screen receives the id as a String, while the call screen below receives it as
        // a long.
        intent.putExtra("extra_uid", host.getId() + "");
        intent.putExtra("extra_nick_name", host.getNickname());
        startActivity(intent);
      }
      break;

      case R.id.rl_videoCall: {

        if (host == null) {
          return;
        }
        // CommonUtils.canCallAnchor decides whether the call may start; when it returns false,
        // nothing happens here.
        boolean canDo = CommonUtils.canCallAnchor(this, host);
        if (canDo) {
          Intent intent = new Intent(this, Seventeen_VideoCallActivity.class);

          // The int uid is turned into a long so the extra is stored with long type.
          intent.putExtra("extra_uid", Long.parseLong(uid + ""));
          intent.putExtra("extra_type", 1118481);
          startActivity(intent);
        }
      }

      break;

      case R.id.rl_videos: {
        if (videoFiles == null || videoFiles.size() == 0) {
          CommonUtils.showLongToast(getResources().getString(R.string.toast_anchor_offline));
          return;
        }

        Intent intent = new Intent(this, Seventeen_VideoListActivity.class);
        intent.putExtra("VideoList", videoFiles);
        startActivity(intent);
      }

      break;
    }
  }

  private void initViewData(Usertype.AnchorInfo host) {

    List<Usertype.FileRecord> photosList = host.getPhotosList();
    ArrayList<String> photoUrls = new ArrayList<>();
    if (photosList != null && photosList.size() > 0) {
      // At most six photos feed the banner. For example, nine photos give six pages; no photos
      // give a single page showing the avatar.
      int count = Math.min(photosList.size(), 6);
      for (int i = 0; i < count; i++) {
        Usertype.FileRecord fileRecord = photosList.get(i);
        photoUrls.add(fileRecord.getUri());
      }
    } else {
      photoUrls.add(host.getAvatar());
    }

    bannerAdapter = new Seventeen_HostDetailBannerAdapter(this, photoUrls);
    vpHost.setAdapter(bannerAdapter);
    // The offscreen limit equals the page count, so every banner page stays loaded.
    vpHost.setOffscreenPageLimit(photoUrls.size());
    indicatorCircle.attachPager(vpHost, photoUrls.size());
    vpHost.setCurrentItem(0);
    // Auto-scrolling starts only when there is more than one page to rotate through.
    if (photoUrls.size() > 1) {
      vpHost.startScorll();
    }

    tvUserName.setText(host.getNickname());
    if (host.getAnswerRate() != 0) {
      tvAnswerRate.setVisibility(View.VISIBLE);
      float percentage_str = host.getAnswerRate();
      // The answer rate is multiplied by 100 through NumberUtils and shown with a percent sign; a
      // zero rate hides the label instead.
      String per_str = NumberUtils.multiply("" + percentage_str, "100", 0);

      tvAnswerRate.setText(getString(R.string.answer_rate) + per_str + "%");
    } else {
      tvAnswerRate.setVisibility(View.GONE);
    }

    tvUserId.setText(getString(R.string.id_prefix) + host.getId());
    tvChargePrice.setText(host.getPrice() + "");

    // Reads the field set by showHostInfo just before this call. Being a follower and being a
    // friend both count as followed.
    Usertype.FollowStatus followStatus = this.host.getFollowStatus();
    isFollow =
        followStatus == Usertype.FollowStatus.FollowStatusFollower || followStatus == Usertype.FollowStatus.FollowStatusFriend;
    updateFollow();
    fansCount = host.getFansCount();
    long birthday = host.getBirthday();
    // The birthday is scaled by 1000, treating it as seconds turned into milliseconds, before the
    // age in years is computed.
    int age = DateUtils.getYearsSince(birthday * 1000L);
    tvAge.setText(age + "");

    if (host.getSignature() != null && !host.getSignature().equals("")) {
      tvDes.setVisibility(View.VISIBLE);
      tvDes.setText(host.getSignature());
    } else {
      tvDes.setVisibility(View.GONE);
    }

    // The report dialog is created only once the host is known; the popup's report option shows it
    // only if it is non-null.
    reportDialog = new Dialog_report(this, host.getNickname(),
        type -> reportHost(uid, type));
  }

  private void updateFollow() {
    // In the followed state the plus icon is hidden and the followed text and dark background are
    // shown; otherwise the follow text and main background are used.
    ivFollow.setVisibility(isFollow ? View.GONE : View.VISIBLE);
    tvFollow.setText(isFollow ? R.string.followed : R.string.follow);
    llFollow.setBackgroundResource(
        isFollow ? R.drawable.radius8_black_3d : R.drawable.radius8_main);
  }

  private void getHostInfo(int uid) {
    // Only success is handled here: the reply is cast to AnchorInfo and handed to showHostInfo.
    UserApi.getAnchorInfo2(uid, new SimpleStreamObserver() {
      @Override protected void onSuccess(Object object) {
        Usertype.AnchorInfo host = (Usertype.AnchorInfo) object;
        showHostInfo(host);
      }
    });
  }

  private void showBottomReport() {
    // The popup's confirm path asks for confirmation in a tips dialog and then blocks the host;
    // its cancel path opens the report dialog.
    chatMenuPopuWindow = new HostActionPopupWindow(this, new HostActionPopupWindow.ActionListener() {
      @Override public void onConfirm() {
        new Dialog_Tips(Seventeen_AnchorDetailActivity.this,
            getString(R.string.block_confirm_tip), new Dialog_Tips.ConfirmListener() {
          @Override public void onConfirm() {
            pullBlack_click(uid);
          }
        }).show();
      }

      @Override public void onCancel() {

        if (reportDialog != null) {
          reportDialog.show();
        }
      }
    });
    // The popup drops down from the report icon, shifted by the given pixel offsets.
    chatMenuPopuWindow.showAsDropDown(ivReport, -30, -30);
  }

  /**
   * 举报主播举报类型
   */
  private void reportHost(int uid, Usertype.ViolationType type) {

    UserApi.reportViolation2(uid, type, new SimpleStreamObserver() {
      @Override protected void onSuccess(Object object) {
        Usertype.Empty bool = (Usertype.Empty) object;

        // Appends the uid to the stored comma-separated list; for example, a stored "5" plus uid 9
        // becomes "5,9".
        String hosts = UserStore.getInstance().getReportHosts() + "," + uid;
        UserStore.getInstance().setReportHosts(hosts);

        // The event lets other screens drop this host; this activity's own subscriber also
        // receives it and finishes.
        EventBus.getDefault().post(new HostReportedEvent(uid));

        CommonUtils.showLongToast(getString(R.string.toast_block_success));
        finish();
      }
    });
  }

  /**
   * 拉黑主播
   */
  private void pullBlack_click(int uid) {

    // Sends a block request; on success the uid is appended to the stored blocked list,
    // HostBlockedEvent is posted and the screen closes.
    UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder()
            .setAnchorId(uid)
            .setOpType(User.RelationOpType.RelationBlock)
            .build(),
        new SimpleStreamObserver() {
          @Override protected void onSuccess(Object object) {
            Usertype.Empty bool = (Usertype.Empty) object;
            String hosts = UserStore.getInstance().getBlackHosts() + "," + uid;
            UserStore.getInstance().setBlackHosts(hosts);
            CommonUtils.showShortToast(getString(R.string.toast_report_success));
            EventBus.getDefault().post(new HostBlockedEvent(uid));
            finish();
          }
        });
  }

  private void showVipDialog() {
    // Choosing a commodity starts Google Play billing with its SKU; closing the dialog does
    // nothing.
    new VipBannerDialog(this, 3, new VipBannerDialog.VipBannerListener() {
      @Override public void onPurchase(Usertype.Commodity commodity) {
        googlePay(commodity.getSku());
      }

      @Override public void onClose() {

      }
    }).show();
  }

  private void createOrder(int kind, String uniqueNumber, int num, String amount) {
    // Loading is shown before the order request and hidden on both error and success.
    showLoading();
    UserApi.buyCommodity2(kind, uniqueNumber, num, amount, 0,
        new SimpleStreamObserver() {
          @Override
          public void onError(Throwable t) {
            super.onError(t);
            hideLoading();
          }

          @Override protected void onSuccess(Object object) {

            User.BuyCommodityReply reply = (User.BuyCommodityReply) object;
            hideLoading();
            // The order's record id is saved through CheckOrderUtils before any payment page
            // opens.
            CheckOrderUtils.saveOrderInfo(reply.getRecordId());
            String url = reply.getPayUrl();
            long orderId = reply.getRecordId();
            // External orders open the pay URL through a system VIEW intent. Otherwise the in-app
            // web view gets the order id and URL. A failure to parse or launch is only printed.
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
              Intent intent = new Intent(Seventeen_AnchorDetailActivity.this, Seventeen_PayWebviewActivity.class);
              intent.putExtra("extra_data", orderId);
              intent.putExtra("web_url", url);
              startActivity(intent);
            }
          }
        });
  }

  private void googlePay(String sku) {
    GoogleBillingHelper.launchPurchaseFlow(this, sku, "");
  }

  /**
   * 设置关注主播
   */
  private void setFollowHost(int uid, boolean follow) {

    // The boolean picks the operation: true sends RelationFollow, false sends RelationUnFollow.
    User.RelationOpType opType;
    if (follow) {
      opType = User.RelationOpType.RelationFollow;
    } else {
      opType = User.RelationOpType.RelationUnFollow;
    }
    UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder()
            .setAnchorId(uid)
            .setOpType(opType)
            .build(),
        new SimpleStreamObserver() {

          @Override protected void onSuccess(Object object) {
            Usertype.Empty bool = (Usertype.Empty) object;
            // On success, the follow change is broadcast and recorded in UserStore under the
            // activity's uid, which is the same id the request used.
            EventBus.getDefault().post(new Seventeen_FollowHostEvent(Seventeen_AnchorDetailActivity.this.uid, follow));
            UserStore.getInstance().toggleFollowHost(Seventeen_AnchorDetailActivity.this.uid, follow);
          }
        });
  }

  /**
   * VIP users may watch any position; other users only positions 0 and 1. For example, position 2
   * without VIP returns false.
   */
  public static boolean isCanWatchVideo(int position) {
    if (UserStore.getInstance().isVip()) {
      return true;
    }

    if (position < 2) {
      return true;
    }
    return false;
  }

  private void updateOnlineStatus(Usertype.OnlineStatus status) {
    String stateText = getResources().getString(R.string.chatting);
    int colorId = ContextCompat.getColor(this, R.color.color_text_gray);
    int bgResId;

    // label and background are chosen by the status ordinal; other values keep the default label
    switch (status.ordinal()) {
      case 1:
        stateText = getResources().getString(R.string.chatting);
        bgResId = R.drawable.radius50_99;
        break;
      case 2:
        stateText = getResources().getString(R.string.idle);
        bgResId = R.drawable.radius50_66cca2;
        break;
      case 3:
        stateText = getResources().getString(R.string.busy);
        bgResId = R.drawable.radius50_red;
        break;
      default:
        bgResId = R.drawable.round18_gray_bg;
        break;
    }

    tvHostStatus.setText(stateText);
    tvHostStatus.setBackgroundResource(bgResId);
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessage(Seventeen_MessageRecord messageRecord) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(HostReportedEvent event) {
    if (event != null) {
      int unFollowHost = event.getValue();
      // Only an event naming this screen's host closes it; events for other hosts are ignored.
      if (uid == unFollowHost) {
        finish();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(HostBlockedEvent event) {
    if (event != null) {
      int pullBlack = event.getValue();
      if (uid == pullBlack) {
        finish();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(Usertype.StreamMessage.StatusBody body) {
    if (body == null) {
      return;
    }
    long anchorId = body.getEntityId();
    // The entity id, a long, is compared with the int uid, so status updates for other hosts leave
    // the label unchanged.
    if (anchorId == uid) {
      status = body.getStatus();
      updateOnlineStatus(status);
    }
  }

  public void showHostInfo(Usertype.AnchorInfo host) {
    this.host = host;
    status = this.host.getStatus();
    nickname = this.host.getNickname();
    List<Usertype.FileRecord> videosList = host.getVideosList();
    videoFiles.clear();
    if (videosList != null && videosList.size() > 0) {
      for (Usertype.FileRecord record : videosList) {
        videoFiles.add(new Seventeen_VideoFile(record.getUri(), record.getThumb()));
      }
    }
    updateOnlineStatus(status);
    Seventeen_HostBasicInfo hostBasicInfo = new Seventeen_HostBasicInfo();
    hostBasicInfo.setHostInfo(host);
    initViewData(host);

    //更新消息记录表
    List<Seventeen_MessageRecord> items = SugarRecord.find(Seventeen_MessageRecord.class,
        "target_id = ? and local_id = ?",
        uid + "", UserStore.getInstance().getUserId());

    // Only the first matching record is updated. When none exists, nothing is created and no
    // ChatRefreshEvent is posted.
    if (items != null && items.size() > 0) {
      Seventeen_MessageRecord record = items.get(0);
      record.setNickName(host.getNickname());
      record.setUserLogo(host.getAvatar());
      record.save();
      EventBus.getDefault().post(new ChatRefreshEvent());
    }
  }

}
