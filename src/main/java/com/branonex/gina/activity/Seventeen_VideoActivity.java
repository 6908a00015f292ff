package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.view.VideoPlayerManager;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

/**
 * Plays the first video of the anchor named by the "extra_uid" extra (an int or a String) and
 * lets the user report that anchor. The report dialog's callback is AnchorReportListener, which
 * reaches this screen through AnchorActionHandler.
 */
public class Seventeen_VideoActivity extends BaseActivity_Seventeen {

    private static final String TAG_RESOURCE = "anchor_video";

    private PlayerView playerView;
    private ImageView ivReport;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_anchor_video;
    }

    @Override
    public void initData() {
        playerView = findViewById(R.id.player_view);
        ivReport = findViewById(R.id.iv_report);
        // Hidden until the anchor has loaded, since the report names the anchor.
        ivReport.setVisibility(View.GONE);
        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
        Object extraUid = getIntent().getExtras() == null ? null : getIntent().getExtras().get("extra_uid");
        int uid = extraUid == null ? 0 : Integer.parseInt(String.valueOf(extraUid));
        UserApi.getAnchorInfo2(uid, new SimpleStreamObserver<Usertype.AnchorInfo>() {
            @Override
            protected void onSuccess(Usertype.AnchorInfo anchorInfo) {
                showAnchor(anchorInfo);
            }
        });
    }

    private void showAnchor(Usertype.AnchorInfo anchorInfo) {
        ivReport.setVisibility(View.VISIBLE);
        ivReport.setOnClickListener(new AnchorActionHandler(this, anchorInfo));
        if (anchorInfo.getVideosCount() > 0) {
            VideoPlayerManager.getInstance().play(this, playerView, anchorInfo.getVideos(0).getUri(), false, true,
                    TAG_RESOURCE, new VideoPlayerManager.PlayerListener() {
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
        }
    }

    /**
     * Reports the anchor with the chosen violation. On success the id is appended to the stored
     * report list, HostReportedEvent tells the lists to drop the anchor and the screen closes.
     */
    final void reportHost(int anchorId, Usertype.ViolationType type) {
        UserApi.reportViolation2(anchorId, type, new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty empty) {
                UserStore.getInstance().setReportHosts(UserStore.getInstance().getReportHosts() + "," + anchorId);
                EventBus.getDefault().post(new HostReportedEvent(anchorId));
                Toast.makeText(Seventeen_VideoActivity.this, R.string.report_success, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().release(TAG_RESOURCE);
    }

    /**
     * Click handler of the report icon: opens the report dialog for the loaded anchor, whose
     * AnchorReportListener calls back reportHost.
     */
    static final class AnchorActionHandler implements View.OnClickListener {
        final Seventeen_VideoActivity activity;
        private final Usertype.AnchorInfo anchorInfo;

        AnchorActionHandler(Seventeen_VideoActivity activity, Usertype.AnchorInfo anchorInfo) {
            this.activity = activity;
            this.anchorInfo = anchorInfo;
        }

        @Override
        public void onClick(View view) {
            new Dialog_report(activity, anchorInfo.getNickname(), new AnchorReportListener(this, anchorInfo)).show();
        }
    }
}
