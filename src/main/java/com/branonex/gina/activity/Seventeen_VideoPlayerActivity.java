/*
 * Reads the video URL, uid, nickname, thumbnail and flags from intent extras in initData, then
 * shows either the player or the VIP panel. Playback goes through the shared VideoPlayerManager
 * under TAG_RESOURCE. onPause toggles it, onRestart resumes it, and both onDestroy and the return
 * button release it. A touch shows the return button and each release schedules
 * VideoPlayerRunnable 3 seconds later. Report and block requests go through UserApi. On success
 * they append the uid to a comma-separated list in UserStore, post an EventBus event and close the
 * screen.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.google.android.exoplayer2.ui.PlayerView;
import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.LayoutDialog;
import com.branonex.gina.view.VideoPlayerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * Full-screen player for the URL passed in the intent. When the caller marks the video as not
 * playable, it shows the thumbnail and a VIP prompt instead, and starts playback after a
 * UserInfoUpdatedEvent that finds the user is VIP.
 */
public class Seventeen_VideoPlayerActivity extends BaseActivity_Seventeen {
    private String url;
    /**
     * Set from extra_isvideoplay_detail; it only decides whether the report icon is visible.
     */
    private boolean isFromDetail = false;
    /**
     * Defaults to true when extra_video_iscanplay is absent, so playback starts directly.
     */
    private boolean isCanPlay = true;

    /**
     * Package-private so Seventeen_VideoPlayerActivity_ViewBinding can assign these fields and
     * clear them on unbind.
     */
    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_report)
    ImageView ivReport;

    @BindView(R.id.rl_player)
    RelativeLayout rlPlayer;

    @BindView(R.id.iv_videothumb)
    ImageView ivVideothumb;

    /**
     * Exactly one of rlPlayer and conVip is made visible by each branch that switches between
     * player and VIP panel.
     */
    @BindView(R.id.con_vip)
    ConstraintLayout conVip;

    private String nickname;
    private Dialog_report reportDialog;
    /**
     * Read with Bundle.getInt, so it is 0 when extra_uid is absent.
     */
    private int uid;
    private String videothumb;

    /**
     * Keeps the window from being captured in screenshots or recordings.
     */
    @Override
    protected void attachEvent() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each binding is required, so a layout missing one of the ids makes this throw.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_video;
    }

    /**
     * Press shows the return button and release schedules the delayed task. Returning false leaves
     * the touch for PlayerView's own handling.
     */
    public boolean onPlayerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                ivReturn.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                delayedGoneReturn();
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs here too, so leaving through the return button calls release twice with the
        // same tag.
        VideoPlayerManager.getInstance().release(TAG_RESOURCE);
    }

    @Override
    public void initData() {
        initEvent();
        // getExtras returns null when the intent carries no extras, and this chain would then
        // throw, so callers must supply the bundle.
        url = this.getIntent().getExtras().getString("extra_data");
        isFromDetail = this.getIntent().getExtras().getBoolean("extra_isvideoplay_detail", false);

        isCanPlay = this.getIntent().getExtras().getBoolean("extra_video_iscanplay", true);
        nickname=this.getIntent().getExtras().getString("extra_nick_name");
        uid=this.getIntent().getExtras().getInt("extra_uid");
        videothumb=this.getIntent().getExtras().getString("extra_video_thumb");
        if (isCanPlay){
            conVip.setVisibility(View.GONE);
            rlPlayer.setVisibility(View.VISIBLE);
            playvideo();
        }else {
            conVip.setVisibility(View.VISIBLE);
            rlPlayer.setVisibility(View.GONE);
            // 80 is the rounding argument here, while checkIsVip passes 4 for the same thumbnail.
            ImageLoader.loadRoundedImage(Seventeen_VideoPlayerActivity.this,videothumb, ivVideothumb,80);
        }
        // Built once here, so its report callback uses the uid read above together with the chosen
        // ViolationType.
        reportDialog = new Dialog_report(this, nickname,type -> reportHost(uid, type));

        if (isFromDetail) {
            ivReport.setVisibility(View.VISIBLE);
        } else {
            ivReport.setVisibility(View.GONE);
        }
    }

    /**
     * Tag that scopes this screen's player in VideoPlayerManager; play and both release calls use
     * it.
     */
    private static final String TAG_RESOURCE = "video_play";

    private void playvideo() {
        // The listener shows the loading indicator while buffering, hides it once ready, and does
        // nothing at the end.
        VideoPlayerManager.getInstance().play(this, playerView, url, false, true, TAG_RESOURCE, new VideoPlayerManager.PlayerListener() {

            @Override
            public void onReady() {
                hideLoading();
            }

            @Override
            public void onBuffering() {
                showLoading("loading...");
            }

            @Override
            public void onEnded() {

            }
        });

        // Set on each playvideo call; a second call after a VIP update just replaces the listener.
        playerView.setOnTouchListener((v, event) -> {

            return onPlayerTouch(v, event);
        });

        // Starts the timer once so the delayed task runs even if the user never touches the
        // player.
        delayedGoneReturn();
    }

    private void delayedGoneReturn() {
        // new Handler() binds to the calling thread's looper; earlier posts are not cancelled, so
        // repeated taps queue several runs.
        Handler handler = new Handler();
        handler.postDelayed(new VideoPlayerRunnable(this), 3000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses through the shared manager whenever the screen leaves the foreground.
        VideoPlayerManager.getInstance().togglePause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the screen was stopped, so the first start never calls resume.
        VideoPlayerManager.getInstance().resume();
    }


    @OnClick({R.id.iv_report, R.id.tv_report, R.id.iv_return, R.id.tv_get_vip, R.id.tv_anchor_info})
    public void onClick(View view) {
        // Both report views open the bottom sheet. Return releases and finishes, get-VIP opens
        // Seventeen_GetVipActivity with position extra 4, and anchor info fetches the host before
        // calling.
        switch (view.getId()) {
            case R.id.iv_report:
            case R.id.tv_report:
                showBottomReport();
                break;
            case R.id.iv_return:
                VideoPlayerManager.getInstance().release(TAG_RESOURCE);
                finish();
                break;
            case R.id.tv_get_vip:
                Intent intent = new Intent(Seventeen_VideoPlayerActivity.this, Seventeen_GetVipActivity.class);
                intent.putExtra("extra_position_getvip", 4);
                startActivity(intent);
                break;
            case R.id.tv_anchor_info:
                getAnchorInfo();
                break;
        }
    }

    /**
     * Opens the call screen only when CommonUtils.canCallAnchor accepts the fetched anchor info. The uid goes out as a
     * long with the same value.
     */
    private void getAnchorInfo() {
        UserApi.getAnchorInfo2(uid, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object tRequest) {
                Usertype.AnchorInfo anchorInfo = (Usertype.AnchorInfo) tRequest;
                if (CommonUtils.canCallAnchor(Seventeen_VideoPlayerActivity.this, anchorInfo)) {
                    Intent intent = new Intent(Seventeen_VideoPlayerActivity.this, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_uid", Long.parseLong("" + uid));
                    // 1118481 goes out as extra_type for calls started from this screen.
                    intent.putExtra("extra_type", 1118481);
                    startActivity(intent);
                }
            }
        });
    }

    private void showBottomReport() {
        // The bottom sheet offers cancel, report and block; each action dismisses it first.
        final LayoutDialog dialog = new BottomDialogBuilder(this, R.layout.dialog_bottom_report).build();

        TextView tvReportTitle = dialog.findViewById(R.id.tv_report_title);
        // The title is the report string, a space, then the nickname from the intent.
        tvReportTitle.setText(getResources().getString(R.string.report_user_title) + " " + nickname);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reuses the dialog built in initData, so the report targets the uid captured
                // there.
                reportDialog.show();
            }
        });

        dialog.findViewById(R.id.tv_pull_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Blocking needs this confirmation; pullBlack runs only from onConfirm.
                new Dialog_Tips(Seventeen_VideoPlayerActivity.this, getString(R.string.pull_black), new Dialog_Tips.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pullBlack(uid);
                    }
                }).show();
            }
        });
    }

    /**
     * On success the string from getReportHosts gets ",uid" appended and is passed to setCertHosts
     * (e.g. "12,34" with uid 56 gives "12,34,56"). HostReportedEvent is then posted and the
     * screen closes.
     */
    private void reportHost(int uid, Usertype.ViolationType type) {
        UserApi.reportViolation2(uid, type, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object tRequest) {
                Usertype.Empty empty = (Usertype.Empty) tRequest;
                String reportHost = UserStore.getInstance().getReportHosts();
                // For example, a stored "12,34" with uid 56 becomes "12,34,56".
                reportHost = reportHost + "," + uid;
                UserStore.getInstance().setCertHosts(reportHost);
                EventBus.getDefault().post(new HostReportedEvent(uid));
                CommonUtils.showLongToast(getString(R.string.report_success));
                finish();
            }
        });

    }

    /**
     * Sends a block request for uid. On success it stores the value, posts HostBlockedEvent and
     * closes the screen.
     */
    private void pullBlack(int uid) {
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder().setAnchorId(uid).setOpType(User.RelationOpType.RelationBlock).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object tRequest) {
                Usertype.Empty empty = (Usertype.Empty) tRequest;
                String blackHosts = UserStore.getInstance().getBlackHosts();
                // For example, a stored "12" with uid 56 becomes "12,56" before it is saved back.
                blackHosts = blackHosts + "," + uid;
                UserStore.getInstance().setBlackHosts(blackHosts);
                CommonUtils.showShortToast(getString(R.string.pull_black_success));
                // Toast, event and finish run in that order, so subscribers see the event before
                // this screen closes.
                EventBus.getDefault().post(new HostBlockedEvent(uid));
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UserInfoUpdatedEvent event) {
        if (UserStore.getInstance().isVip()) {
            conVip.setVisibility(View.GONE);
            rlPlayer.setVisibility(View.VISIBLE);
            playvideo();
        }
    }

    /**
     * Makes the same player-or-panel choice as initData, but from the stored VIP flag instead of
     * the intent extra, with rounding 4.
     */
    private void checkIsVip() {
        if (UserStore.getInstance().isVip()) {
            conVip.setVisibility(View.GONE);
            rlPlayer.setVisibility(View.VISIBLE);
            playvideo();
        } else {
            conVip.setVisibility(View.VISIBLE);
            rlPlayer.setVisibility(View.GONE);
            ImageLoader.loadRoundedImage(this, videothumb, ivVideothumb, 4);
        }
    }
}
