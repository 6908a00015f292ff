/*
 * Shows one anchor's profile and lets the viewer act on it. `initData` reads the anchor uid from
 * the intent and `getHostInfo` fetches the profile; its success callback stores `anchorInfo` and
 * then calls `showHostInfo`, which fills the header, online status, price, age, area, follow state
 * and signature, builds the video and photo strips and creates the report dialog. Until that
 * callback runs, `anchorInfo` is null, so click handlers that need it return early. The shared
 * fields `isFollow` and `isPlayVoice` drive the follow icon and the greeting play/stop toggle.
 * EventBus subscribers refresh the status label or close the page when a status, report or block
 * message names the same uid.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_DetailAlbumListAdapter;
import com.branonex.gina.adapter.Seventeen_DetailVideoListAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.bean.Seventeen_VideoFile;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.audio.AudioPlayer;
import com.branonex.gina.utils.audio.AudioPlayer.AudioPlayListener;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.LayoutDialog;

import shared.helper.text.util.StringBuilderHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * Profile screen for a single anchor, identified by the `uid` field.
 */
public class Seventeen_AnchorDetailV4Activity extends BaseActivity_Seventeen {

    @BindView(R.id.rl_no_video)
    RelativeLayout rlNoVideo;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_no_album)
    RelativeLayout rlNoAlbum;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.rl_album)
    RelativeLayout rlAlbum;

    /**
     * Built in `showHostInfo` once the profile has loaded, so it stays null while the request is
     * pending; `showBottomReport` checks for that.
     */
    private Dialog_report reportDialog;
    @BindView(R.id.iv_blurhead)
    ImageView ivBlurHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.lottie_voice)
    LottieAnimationView lottieVoice;

    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    /**
     * Copied from the loaded profile and reused in the report sheet title and in the extras passed
     * to the photo, video and video-list screens.
     */
    private String nickname;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_userid)
    TextView tvUserId;
    @BindView(R.id.tv_charge_price)
    TextView tvChargePrice;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_area_icon)
    ImageView ivAreaIcon;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_playtype)
    ImageView ivPlaytype;

    /**
     * 主播详情
     */
    private Usertype.AnchorInfo anchorInfo;

    /**
     * 是否关注了该主播
     */
    private boolean isFollow;

    /**
     * 当前主播的id
     */
    private int uid;

    /**
     * 视频数据
     */
    private ArrayList<Seventeen_VideoFile> videoFiles = new ArrayList<>();

    /**
     * Replaced by the list from the profile each time `initVideoList` runs.
     */
    private List<Usertype.FileRecord> videosList = new ArrayList<>();
    //语音打招呼
    private String voicegreet;
    /**
     * 相册图片数据
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Set true in the player's `onStart` and false in `onStop`, `onComplete` and `onError`, so the
     * greeting row click either stops playback or starts it.
     */
    private boolean isPlayVoice = false;


    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_anchor_detail_v4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@BindView` fields and the `@OnClick` handler below; none of those views can
        // be used before this call.
        ButterKnife.bind(this);
    }

    /**
     * The audio player is a shared singleton, so it is stopped here to keep the greeting from
     * playing on after the page closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止播放语音
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void initData() {
        initEvent();
        // getExtras() returns null when the intent carries no extras. Starters put "extra_uid" as
        // an int or as a String, so it is read whatever its type; a missing key yields 0.
        Object extraUid = getIntent().getExtras().get("extra_uid");
        // An int extra of 42 and a String extra of "42" both turn into "42" and then 42; a String
        // that is not a number makes `parseInt` throw `NumberFormatException`.
        uid = extraUid == null ? 0 : Integer.parseInt(String.valueOf(extraUid));
        getHostInfo();
    }

    /**
     * 获取主播详情
     */
    private void getHostInfo() {
        // The loading indicator is hidden again on both paths below, on error and on success.
        showLoading();
        UserApi.getAnchorInfo2(uid, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object o) {
                Usertype.AnchorInfo anchorInfo = (Usertype.AnchorInfo) o;
                hideLoading();
                // The field must be set before `showHostInfo` runs, because `initVideoList` and
                // `initAlbumList` read `anchorInfo` from the field and not from the parameter.
                Seventeen_AnchorDetailV4Activity.this.anchorInfo = anchorInfo;
                showHostInfo(anchorInfo);
            }
        });
    }

    /**
     * 显示主播信息
     */
    private void showHostInfo(Usertype.AnchorInfo info) {
        // 头像
        String avatar = info.getAvatar();
        // Uses the application context instead of this activity for the avatar load.
        ImageLoader.loadPlaceholderImage(BaseApplication.getApp().getApplicationContext(), avatar, ivBlurHead);

        // 昵称
        nickname = info.getNickname();
        tvUsername.setText(nickname);

        // 语音打招呼
        voicegreet = info.getVoiceGreeting();
        // With no greeting, the whole voice row is hidden; with one, the static icon shows and the
        // animation stays hidden until playback starts.
        if(voicegreet!=null && !voicegreet.equals("")){
            rlVoice.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            lottieVoice.setVisibility(View.GONE);
        }else{
            rlVoice.setVisibility(View.GONE);
        }

        // 在线状态
        final Usertype.OnlineStatus status = info.getStatus();
        updateOnlineStatus(status);


        tvUserId.setText(this.getString(R.string.seventeen_text_id) + info.getId());

        // 呼叫价格
        tvChargePrice.setText(info.getPrice() + "");

        // The birthday is multiplied by 1000 to turn seconds into milliseconds; the `L` suffix
        // keeps the product a long, so 1,000,000,000 seconds gives 1,000,000,000,000 ms without
        // overflowing an int.
        int age = DateUtils.getYearsSince(info.getBirthday() * 1000L);
        tvAge.setText(age + "");
        // 地区
        String countryIcon = info.getCountryIcon();
        // The area row is shown only for a non-empty icon address that begins with "http", which
        // also covers "https"; the country name can then be hidden on its own if it is empty.
        if (countryIcon != null && !countryIcon.equals("") && countryIcon.startsWith("http")) {
            llArea.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, info.getCountryIcon(), ivAreaIcon);
            final String country = info.getCountry();
            if (country != null && !country.equals("")) {
                tvArea.setVisibility(View.VISIBLE);
                tvArea.setText(country);
            } else {
                tvArea.setVisibility(View.GONE);
            }
        } else {
            llArea.setVisibility(View.GONE);
        }
        // 关注标识
        final Usertype.FollowStatus followStatus = info.getFollowStatus();
        // The anchor counts as followed when the status is follower or friend; any other status
        // shows the follow button.
        isFollow = (followStatus == Usertype.FollowStatus.FollowStatusFollower ||
                followStatus == Usertype.FollowStatus.FollowStatusFriend);
        if (isFollow) {
            ivFollow.setBackground(getResources().getDrawable(R.drawable.seventeen_anchor_finish));
        } else {
            ivFollow.setBackground(getResources().getDrawable(R.drawable.seventeen_anchor_follow));
        }
        // 签名描述
        if (info.getSignature() != null && !info.getSignature().equals("")) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(info.getSignature());
        } else {
            tvDes.setVisibility(View.GONE);
        }
        // 视频列表
        initVideoList();
        // 相册列表
        initAlbumList();
        // 举报对话框
        reportDialog = new Dialog_report(this, nickname, reportType -> reportHost(uid, reportType));
    }

    private void PlayVoice() {
        // The greeting string is parsed as a `Uri` and handed to the shared player; the callbacks
        // below keep the icon, the animation and `isPlayVoice` in step with playback.
        AudioPlayer.getInstance().play(this, Uri.parse(voicegreet), new AudioPlayListener() {
            @Override
            public void onProgress(Uri audioPath, int maxTime, int alreadyTime) {
            }

            @Override
            public void onStop(Uri audioPath) {
                isPlayVoice = false;
                lottieVoice.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivPlaytype.setBackground(getResources().
                        getDrawable(R.drawable.seventeen_btn_caee1c_play));
                Log.d("Chat_Audio", "onStop: 点击停止播放语音，停止gif动画 ");
            }

            @Override
            public void onComplete(Uri audioPath) {
                isPlayVoice = false;
                lottieVoice.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivPlaytype.setBackground(getResources().
                        getDrawable(R.drawable.seventeen_btn_caee1c_play));
                Log.d("Chat_Audio", "onComplete: 播放完成，停止gif动画");
            }

            @Override
            public void onStart(Uri audioPath) {
                // Playback started: the animation replaces the static icon and the button shows
                // the pause image.
                isPlayVoice = true;
                lottieVoice.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.GONE);
                ivPlaytype.setBackground(getResources().
                        getDrawable(R.drawable.seventeen_btn_caee1c_pause));
                Log.d("Chat_Audio", "onStart: 点击播放语音，加载gif动画 ");
            }

            @Override
            public void onError() {
                isPlayVoice = false;
                // On error, the application-wide playing flag is cleared as well as this screen's
                // flag.
                BaseApplication.isPlayingAudio = false;
                Log.d("Chat_Audio", "onError: 播放错误，停止gif动画");
                lottieVoice.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivPlaytype.setBackground(getResources().
                        getDrawable(R.drawable.seventeen_btn_caee1c_play));
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        });
    }

    /**
     * 相册列表初始化
     */
    private void initAlbumList() {

        // `imgList` is rebuilt from the profile's photo URIs so the album click and the photo
        // viewer get the current set.
        List<Usertype.FileRecord> photosList = anchorInfo.getPhotosList();
        imgList.clear();
        for (Usertype.FileRecord fileRecord : photosList) {
            imgList.add(fileRecord.getUri());
        }
        // With no photos, the placeholder is shown and the list is hidden, and no adapter is set.
        if (photosList.size() > 0) {
            rlNoAlbum.setVisibility(View.GONE);
            rvAlbum.setVisibility(View.VISIBLE);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvAlbum.setLayoutManager(manager);
            final Seventeen_DetailAlbumListAdapter imgAdapter = new Seventeen_DetailAlbumListAdapter(this);
            rvAlbum.setAdapter(imgAdapter);
            imgAdapter.updateList(photosList);
            imgAdapter.setOnItemClickListener(new Seventeen_MultiItemTypeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opens the photo viewer at the tapped position, with the full URI list, the
                    // anchor's nickname and uid, and a flag marking that it was opened from this
                    // detail page.
                    Intent intent = new Intent(Seventeen_AnchorDetailV4Activity.this, Seventeen_PhotoListActivity.class);
                    intent.putExtra("extra_position", position);
                    intent.putExtra("extra_data", imgList);
                    intent.putExtra("extra_isvideoplay_detail", true);
                    intent.putExtra("extra_nick_name",nickname);
                    intent.putExtra("extra_uid", uid);
                    startActivity(intent);
                }
            });
        } else {
            rlNoAlbum.setVisibility(View.VISIBLE);
            rvAlbum.setVisibility(View.GONE);
        }
    }

    /**
     * 视频列表初始化
     */
    private void initVideoList() {

        // The record list is kept in `videosList`, and `videoFiles` is rebuilt as URI and
        // thumbnail pairs for the full video list screen.
        List<Usertype.FileRecord> videosList = anchorInfo.getVideosList();
        this.videosList = videosList;
        videoFiles.clear();
        if(videosList!=null && videosList.size()>0){
            for (Usertype.FileRecord fileRecord : videosList) {
                videoFiles.add(new Seventeen_VideoFile(fileRecord.getUri(), fileRecord.getThumb()));
            }
        }
        // Same rule as the album: an empty or null list shows the placeholder instead of the
        // strip.
        if (videosList!=null && videosList.size()>0) {
            rlNoVideo.setVisibility(View.GONE);
            rvVideo.setVisibility(View.VISIBLE);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvVideo.setLayoutManager(manager);
            final Seventeen_DetailVideoListAdapter videoAdapter = new Seventeen_DetailVideoListAdapter(this);
            rvVideo.setAdapter(videoAdapter);
            videoAdapter.updateList(videosList);
            videoAdapter.setOnItemClickListener(new Seventeen_MultiItemTypeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped record is taken from the adapter by position, so its URI and
                    // thumbnail match what was shown.
                    final Usertype.FileRecord fileRecord = videoAdapter.getItem(position);
                    final Intent direct = new Intent(Seventeen_AnchorDetailV4Activity.this, Seventeen_VideoPlayerActivity.class);
                    direct.putExtra("extra_isvideoplay_detail", true);
                    direct.putExtra("extra_nick_name",nickname);
                    direct.putExtra("extra_uid", uid);
                    direct.putExtra("extra_data", fileRecord.getUri());
                    direct.putExtra("extra_video_thumb", fileRecord.getThumb());
                    // `CommonUtils.canWatchVideo` is given the position, so whether the player may
                    // play the clip depends on which slot in the list was tapped.
                    if(CommonUtils.canWatchVideo(position)){
                        direct.putExtra("extra_video_iscanplay", true);
                    }else{
                        direct.putExtra("extra_video_iscanplay", false);
                    }

                    startActivity(direct);
                }
            });
        } else {
            rlNoVideo.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }

    }

    /**
     * 拉黑主播
     */
    private void pullBlack(final int uid) {
        // Builds a block request for this anchor; on success the local block list is updated,
        // other screens are notified and the page closes.
        User.AnchorRelationRequest req = User.AnchorRelationRequest.newBuilder()
                .setAnchorId(uid)
                .setOpType(User.RelationOpType.RelationBlock)
                .build();
        UserApi.changeAnchorRelation2(req, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty empty = (Usertype.Empty) o;
                // Appends ",uid" to the stored comma-joined block list; for a stored "5" and uid 9
                // it becomes "5,9".
                final String blackList = UserStore.getInstance().getBlackHosts() + "," + uid;
                UserStore.getInstance().setBlackHosts(blackList);
                CommonUtils.showShortToast(getString(R.string.seventeen_label_block_success));
                // 通知Home排序
                EventBus.getDefault().post(new HostBlockedEvent(uid));
                finish();
            }
        });
    }

    /**
     * 举报主播
     */
    private void reportHost(final int uid, Usertype.ViolationType report) {
        // Sends the chosen violation type for this anchor; on success the report list and a
        // `HostReportedEvent` are passed to `StringBuilderHelper`, a toast is shown and the page
        // closes.
        UserApi.reportViolation2(uid, report, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty empty = (Usertype.Empty) o;
                // Joined the same way as the block list, with ",uid" added to the stored value.
                final String reportList = UserStore.getInstance().getReportHosts() + "," + uid;
                StringBuilderHelper.withReportHosts(reportList).post(new HostReportedEvent(uid));
                CommonUtils.showLongToast(getString(R.string.seventeen_label_report_success));
                finish();
            }
        });
    }

    /**
     * 关注主播
     */
    private void setFollowHost(final int uid, final boolean follow) {
        // One request type covers both directions; `follow` selects follow or unfollow.
        User.RelationOpType opTypeNum = follow ? User.RelationOpType.RelationFollow : User.RelationOpType.RelationUnFollow;
        User.AnchorRelationRequest req = User.AnchorRelationRequest.newBuilder()
                .setAnchorId(uid)
                .setOpType(opTypeNum)
                .build();
        UserApi.changeAnchorRelation2(req, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.Empty empty = (Usertype.Empty) o;
                // 通知介绍页更新
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(Seventeen_AnchorDetailV4Activity.this.uid, follow));
                UserStore.getInstance().toggleFollowHost(Seventeen_AnchorDetailV4Activity.this.uid, follow);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The icon was already switched before the request was sent, so on failure
                // `isFollow` is set back to the opposite of the requested state and the icon is
                // redrawn on the UI thread.
                runOnUiThread(() -> {
                    isFollow = !follow;
                    ivFollow.setBackground(getResources().getDrawable(isFollow ? R.drawable.seventeen_anchor_finish : R.drawable.seventeen_anchor_follow));
                });
            }
        });
    }


    /**
     * 举报或拉黑
     */
    private void showBottomReport() {
        // Bottom sheet with cancel, report and block actions; report opens the report dialog, and
        // block asks for confirmation before calling `pullBlack`.
        final LayoutDialog bottomDialog = new BottomDialogBuilder(this, R.layout.seventeen_dialog_bottom_report)
                .create();
        TextView mReportUserName = (TextView) bottomDialog.findViewById(R.id.tv_reportusername);
        mReportUserName.setText(getResources().getString(R.string.seventeen_text_report)+" "+nickname);
        bottomDialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // `reportDialog` is still null if the profile has not loaded, and the tap then
                // only closes the sheet.
                if (reportDialog != null) {
                    reportDialog.show();
                }
            }
        });
        bottomDialog.findViewById(R.id.tv_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Blocking runs only after the user confirms in the tips dialog.
                new Dialog_Tips(Seventeen_AnchorDetailV4Activity.this, getString(R.string
                        .seventeen_label_block_info), new Dialog_Tips.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pullBlack(uid);
                    }
                }).show();
            }
        });
    }

    /**
     * Starts from the offline text and gray color, so any status other than the three handled
     * cases keeps those defaults.
     */
    private void updateOnlineStatus(Usertype.OnlineStatus onlineStatus) {
        String statusTip = getResources().getString(R.string.seventeen_online_offline_tip);
        int fontColor = ContextCompat.getColor(this, R.color.seventeen_color_gray1);
        switch (onlineStatus) {
            case Offline: {
                statusTip = getResources().getString(R.string.seventeen_online_offline_tip);
                fontColor = ContextCompat.getColor(this, R.color.seventeen_color_gray1);
                break;
            }
            case Online: {
                statusTip = getResources().getString(R.string.seventeen_online_tip);
                fontColor = ContextCompat.getColor(this, R.color.seventeen_color_green_1aca76);
                break;
            }
            case Busy: {
                statusTip = getResources().getString(R.string.seventeen_busy_tip);
                fontColor = ContextCompat.getColor(this, R.color.seventeen_color_red_ed2f5d);
                break;
            }
        }
        tvStatus.setText(statusTip);
        tvStatus.setTextColor(fontColor);
    }

    /**
     * One handler serves all bound buttons and branches on the view id.
     */
    @OnClick({R.id.iv_follow, R.id.rl_message, R.id.rl_album, R.id.rl_video, R.id.rl_video_call, R.id.iv_report, R.id.rl_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            // 关注
            case R.id.iv_follow: {
                // Follow, message and call need the loaded profile, so they do nothing until
                // `anchorInfo` is set.
                if(anchorInfo==null)return;
                // The flag and icon change at once, before the server answers; `setFollowHost`
                // sets them back if the request fails.
                isFollow = !isFollow;
                if (isFollow) {
                    ivFollow.setBackground(getResources().getDrawable(R.drawable.seventeen_anchor_finish));
                } else {
                    ivFollow.setBackground(getResources().getDrawable(R.drawable.seventeen_anchor_follow));
                }
                setFollowHost(uid, isFollow);
                break;
            }
            // 发信息
            case R.id.rl_message: {
                if(anchorInfo==null)return;
                final Intent direct = new Intent(this, Seventeen_ChatActivity.class);
                direct.putExtra("extra_user_logo", anchorInfo.getAvatar());
                // The chat screen gets the uid as a String here, while other screens get it as an
                // int or a long.
                direct.putExtra("extra_uid", anchorInfo.getId() + "");
                direct.putExtra("extra_nick_name", anchorInfo.getNickname());
                startActivity(direct);
                break;
            }
            // 视频通话
            case R.id.rl_video_call: {
                if(anchorInfo==null)return;
                // The call screen opens only when `CommonUtils.canCallAnchor` allows it for this
                // anchor.
                if (CommonUtils.canCallAnchor(this, anchorInfo)) {
                    final Intent intent = new Intent(this, Seventeen_VideoCallActivity.class);
                    // The int uid goes through a string to become a long; 42 becomes "42" and then
                    // 42L.
                    intent.putExtra("extra_uid", Long.parseLong(uid + ""));
                    intent.putExtra("extra_type", 1118481);
                    startActivity(intent);
                }
                break;
            }
            // 相册
            case R.id.rl_album: {
                // With no photos, a tip toast is shown instead of opening the album list.
                if (imgList == null || imgList.size() == 0) {
                    CommonUtils.showLongToast(getResources().getString(R.string.seventeen_tip_anchor_album));
                    return;
                }
                Intent intent = new Intent(this, Seventeen_AlbumListActivity.class);
                intent.putExtra("AlbumList", imgList);
                startActivity(intent);
                break;
            }
            // 视频列表
            case R.id.rl_video : {
                // With no videos, a tip toast is shown instead of opening the video list.
                if (videoFiles == null || videoFiles.size() == 0) {
                    CommonUtils.showLongToast(getResources().getString(R.string.seventeen_label_video));
                    return;
                }
                final Intent intent = new Intent(this, Seventeen_VideoListActivity.class);
                intent.putExtra("VideoList", videoFiles);
                intent.putExtra("extra_nick_name",nickname);
                intent.putExtra("extra_uid", uid);
                startActivity(intent);
                break;
            }
            // 举报
            case R.id.iv_report: {
                showBottomReport();
                break;
            }
            case R.id.rl_voice: {
                //播放、停止播放
                if(isPlayVoice){
                    AudioPlayer.getInstance().stop();
                }else {
                    PlayVoice();
                }
                break;
            }
        }
    }

    /**
     * Status push: the label is refreshed only when the message's entity id equals this anchor's
     * uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody statusBody) {
        if (statusBody == null) {
            return;
        }
        final long uid = statusBody.getEntityId();
        // The int `uid` field is widened to long for the comparison with the entity id.
        if (this.uid == uid) {
            updateOnlineStatus(statusBody.getStatus());
        }
    }

    /**
     * Closes the page when any screen reports this same anchor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HostReportedEvent event) {
        if (event != null) {
            final int uid = event.getValue();
            if (this.uid == uid) {
                finish();
            }
        }
    }

    /**
     * Closes the page when any screen blocks this same anchor, including the `pullBlack` call on
     * this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HostBlockedEvent event) {
        if (event != null) {
            final int uid = event.getValue();
            if (this.uid == uid) {
                finish();
            }
        }
    }
}
