/*
 * Runs the match screen. A searching state shows a spinning ring, cycles avatars and opens the
 * front camera preview. A reply of anchors then swaps in a non-swipeable banner showing one anchor
 * at a time with that anchor's first live video playing. A ten-second progress bar, or the next
 * button, moves to the following card, and after the last card the screen returns to the searching
 * state and posts a delayed runnable. Fetched anchor ids are merged into a shared map and
 * subscribed for status pushes, and those pushes patch the matching card through onMessage. The
 * lifecycle callbacks share the visibility flag so the bar only advances cards while the screen is
 * resumed.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.util.concurrent.ListenableFuture;
import com.opensource.svgaplayer.SVGAImageView;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_MatchAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.camera.CameraSurfaceView;
import com.branonex.gina.view.BothLineProgress;
import com.branonex.gina.view.CircleImageView;
import com.branonex.gina.view.VideoPlayerManager;
import com.branonex.gina.view.reswiptcard.utils.ReItemTouchHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_MatchActivity extends BaseActivity_Seventeen {
    /**
     * Null until the first reply is shown and replaced on every reply. The tv_next branch checks
     * it before use.
     */
    private Seventeen_MatchAdapter cardAdapter;
    private boolean clickLike;
    @BindView(R.id.iv_centerHead)
    CircleImageView ivCenterHead;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_zhuanquan)
    ImageView ivZhuanquan;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_dimonds)
    LinearLayout llDimonds;
    @BindView(R.id.mBanner)
    Banner mBanner;
    private CameraSurfaceView mCameraSurfaceView;
    private ReItemTouchHelper mReItemTouchHelper;
    /**
     * Last reply whose anchor list was non-null, even if that list was empty. ShowMatchHost reads
     * it.
     */
    private User.AnchorListReply matchData;
    @BindView(R.id.playerView)
    PlayerView playerView;
    @BindView(R.id.progress_pl)
    BothLineProgress progressPl;
    @BindView(R.id.pv_preview)
    PreviewView pvPreviewview;
    @BindView(R.id.rl_match)
    RelativeLayout rlMatch;
    @BindView(R.id.rl_match_hostShow)
    RelativeLayout rlMatchHostShow;
    @BindView(R.id.svga_load)
    SVGAImageView svgaLoad;
    @BindView(R.id.svga_load_anchor)
    SVGAImageView svgaLoadAnchor;
    @BindView(R.id.tv_dimonds)
    TextView tvDimonds;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * True between onResume and onPause, and set from the lifecycle state when a batch is shown.
     * It decides whether a finished progress bar advances the card.
     */
    private boolean visibility;
    private Handler handler = new Handler();
    private List<Integer> ids = new ArrayList();
    /**
     * Deduplicated union of every id list in BaseApplication.anchorMap. onMessage drops status
     * pushes for ids outside it.
     */
    private List<Integer> allIds = new ArrayList();
    /**
     * The single list handed to each new adapter. It is cleared and refilled only when a reply
     * carries anchors.
     */
    private ArrayList<Usertype.AnchorInfo> hostData = new ArrayList<>();
    /**
     * Page position last reported by the banner, used directly as an index into hostData and the
     * adapter.
     */
    private int selectPos = 0;
    /**
     * Cursor sent with each fetch. resetAndLoadHost sets it back to empty, while reloadMatchHost
     * sends it unchanged.
     */
    private String curson = "";
    private Preview preview = null;
    private Camera camera = null;
    private List<Usertype.AnchorInfo> GifData = new ArrayList();
    private int gifPostion = 0;
    /**
     * Ticks about once a second for ten seconds, showing one avatar per tick. With three avatars
     * after StartGif showed index 0: the ticks show 1, 2, then wrap to 0 without incrementing, so
     * index 0 shows again on the next tick. onFinish is empty, so cycling stops until StartGif
     * restarts the timer.
     */
    private CountDownTimer cdTimer = new CountDownTimer(10000, 1000) {
        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            if (Seventeen_MatchActivity.this.gifPostion < Seventeen_MatchActivity.this.GifData.size()) {
                Glide.with(Seventeen_MatchActivity.this).load(((Usertype.AnchorInfo) Seventeen_MatchActivity.this.GifData.get(Seventeen_MatchActivity.this.gifPostion)).getAvatar()).error(R.drawable.zhanwei_408).placeholder(R.drawable.zhanwei_408).into(Seventeen_MatchActivity.this.ivCenterHead);
                Seventeen_MatchActivity.this.gifPostion++;
                return;
            }
            Seventeen_MatchActivity.this.gifPostion = 0;
            Glide.with(Seventeen_MatchActivity.this).load(((Usertype.AnchorInfo) Seventeen_MatchActivity.this.GifData.get(Seventeen_MatchActivity.this.gifPostion)).getAvatar()).error(R.drawable.zhanwei_408).placeholder(R.drawable.zhanwei_408).into(Seventeen_MatchActivity.this.ivCenterHead);
        }

        @Override // android.os.CountDownTimer
        public void onFinish() {
        }
    };
    /**
     * The delayed camera start that onResume posts goes through this handler, so onDestroy can
     * cancel a start that has not run yet.
     */
    private Handler cameraHander = new Handler();
    private Runnable cameraRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            Seventeen_MatchActivity.this.startCamera();
        }
    };
    private ExecutorService cameraExecutor;

    /**
     * Rebuilds the banner for the current hostData on each reply: a new adapter, the first
     * anchor's video, a fresh ten-second bar, and a finish listener.
     */
    private void ShowMatchHost() {
        User.AnchorListReply anchorListReply = this.matchData;
        // hostData is replaced only when the reply has anchors. Otherwise the previous hosts are
        // shown again, and no video plays while hostData is still empty.
        if (anchorListReply != null && anchorListReply.getAnchorsList() != null && this.matchData.getAnchorsList().size() != 0) {
            List<Usertype.AnchorInfo> anchorsList = this.matchData.getAnchorsList();
            this.hostData.clear();
            this.hostData.addAll(anchorsList);
        }
        // The adapter is rebuilt rather than updated, so the banner always restarts from its first
        // anchor.
        this.cardAdapter = new Seventeen_MatchAdapter(this, this.hostData);
        this.mBanner.setAdapter(this.cardAdapter).addBannerLifecycleObserver(this).addPageTransformer(new DepthPageTransformer());
        if (!this.hostData.isEmpty()) {
            playVideo(this.hostData.get(0));
        }
        this.visibility = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        this.clickLike = false;
        // showCloseCount posts its start before the pause check below is posted, so on a hidden
        // screen the bar starts and is then paused, in that order.
        showCloseCount();
        // Keeps the bar paused when the hosts arrive while the screen is hidden. onResume
        // resumes it.
        this.progressPl.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (!Seventeen_MatchActivity.this.visibility) {
                    Seventeen_MatchActivity.this.progressPl.pause();
                }
            }
        });
        // Finishing while hidden does nothing, so cards never advance in the background. onResume
        // resumes the paused bar instead.
        this.progressPl.setOnBothLineProgressFinishListener(new BothLineProgress.ProgressFinishedListener() {
            @Override // com.branonex.gina.view.BothLineProgress.ProgressFinishedListener
            public void onFinished() {
                if (Seventeen_MatchActivity.this.visibility) {
                    Seventeen_MatchActivity.this.passItem();
                }
            }
        });
    }

    /**
     * Shows the avatar at gifPostion at once instead of waiting a second for the first tick. It
     * relies on gifPostion being 0, either its initial value or after endGif.
     */
    private void StartGif() {
        if (this.GifData != null) {
            Glide.with(this).load(this.GifData.get(this.gifPostion).getAvatar()).error(R.drawable.zhanwei_408).placeholder(R.drawable.zhanwei_408).into(this.ivCenterHead);
            this.gifPostion++;
            this.cdTimer.start();
        }
    }

    /**
     * Resetting the position makes the next StartGif begin with the first avatar.
     */
    private void endGif() {
        this.gifPostion = 0;
        this.cdTimer.cancel();
    }

    private void getMatchHost() {
        // The reply arrives through onSuccess, is cast to AnchorListReply and handed to
        // showMatchHost, which switches the view to the host cards.
        UserApi.getMatchAnchorList(this.curson, new SimpleStreamObserver() {
            @Override // com.branonex.gina.api.SimpleStreamObserver
            protected void onSuccess(Object object) {
                User.AnchorListReply reply = (User.AnchorListReply) object;
                Seventeen_MatchActivity.this.showMatchHost(reply);
            }
        });
    }

    /**
     * With the indicator removed, auto-loop off and swipes disabled, pages change only through
     * passItem's setCurrentItem.
     */
    private void initBanner() {
        this.mBanner.removeIndicator();
        this.mBanner.isAutoLoop(false);
        this.mBanner.setUserInputEnabled(false);
        this.mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override // com.youth.banner.listener.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // com.youth.banner.listener.OnPageChangeListener
            public void onPageSelected(int position) {
                Seventeen_MatchActivity.this.selectPos = position;
                Seventeen_MatchActivity seventeen_MatchActivity = Seventeen_MatchActivity.this;
                // Each page change starts that anchor's video, so passItem never has to call
                // playVideo itself.
                seventeen_MatchActivity.playVideo((Usertype.AnchorInfo) seventeen_MatchActivity.hostData.get(Seventeen_MatchActivity.this.selectPos));
            }

            @Override // com.youth.banner.listener.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Rounds the camera preview's corners with a 28-pixel radius. The outline is sized from the
     * globally visible rect, so a preview half off-screen gets an outline only as large as the
     * visible part.
     */
    private void initCamera() {
        this.pvPreviewview.setOutlineProvider(new ViewOutlineProvider() {
            @Override // android.view.ViewOutlineProvider
            public void getOutline(View view, Outline outline) {
                Rect visibleRect = new Rect();
                view.getGlobalVisibleRect(visibleRect);
                outline.setRoundRect(new Rect(0, 0, visibleRect.right - visibleRect.left, visibleRect.bottom - visibleRect.top), 28.0f);
            }
        });
        this.pvPreviewview.setClipToOutline(true);
    }

    /**
     * Same 28-pixel rounding for the video, but sized from the view's full width and height.
     */
    private void initVideoPlayer() {
        this.playerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override // android.view.ViewOutlineProvider
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 28.0f);
                Log.d("HostDialog", "weight = " + view.getWidth() + ", height = " + view.getHeight());
            }
        });
        this.playerView.setClipToOutline(true);
    }

    /**
     * The ring is an animated WebP. Passing the circle crop both as a bitmap transform and wrapped
     * for WebpDrawable crops each animation frame, not just a still image.
     */
    private void initWebP() {
        CircleCrop bitmapTransformation = new CircleCrop();
        WebpDrawableTransformation webpTransformation = new WebpDrawableTransformation(bitmapTransformation);
        Glide.with(this).load(R.drawable.gif_408_1).optionalTransform(bitmapTransformation).optionalTransform(WebpDrawable.class, webpTransformation).into(this.ivZhuanquan);
        StartGif();
    }

    /**
     * Treats banner positions 1..realCount as real cards, with extra pages at 0 and allcount-1.
     * With 3 anchors and 5 items: current 2 moves to 3, and current 3 equals realCount, so the
     * batch is done. A computed 0 maps to 3 and a computed 4 maps to 1.
     */
    private void passItem() {
        int allcount = this.mBanner.getItemCount();
        int currindex = this.mBanner.getCurrentItem();
        Log.d("passItem", "count=" + allcount + ",currItem=" + currindex + ",real=" + this.mBanner.getRealCount());
        if (this.mBanner.getRealCount() != currindex) {
            int nextIndex = (currindex + 1) % allcount;
            if (nextIndex == 0) {
                nextIndex = this.mBanner.getRealCount();
            } else if (nextIndex == allcount - 1) {
                nextIndex = 1;
            }
            this.mBanner.setCurrentItem(nextIndex, true);
            showCloseCount();
            return;
        }
        // End of batch: restore the searching view and avatar cycle, then post MatchUpdateRunnable
        // two seconds later.
        StartGif();
        this.rlMatch.setVisibility(0);
        this.rlMatchHostShow.setVisibility(8);
        this.handler.postDelayed(new MatchUpdateRunnable(this), 2000L);
    }

    /**
     * Plays the anchor's first live record, or an empty URL when the anchor has none. The
     * buffering and ready callbacks show and hide the anchor loading animation.
     */
    private void playVideo(Usertype.AnchorInfo info) {
        List<Usertype.FileRecord> list = info.getLivesList();
        String url = "";
        if (list.size() > 0) {
            url = list.get(0).getUri();
        }
        Log.e("matchvideourl", "1" + url);
        VideoPlayerManager.getInstance().play(this, this.playerView, url, true, false, "match", new VideoPlayerManager.PlayerListener() {
            @Override // com.branonex.gina.view.VideoPlayerManager.PlayerListener
            public void onReady() {
                Seventeen_MatchActivity.this.svgaLoadAnchor.setVisibility(8);
                Log.d("Video_Play", "开始播放视频");
            }

            @Override // com.branonex.gina.view.VideoPlayerManager.PlayerListener
            public void onBuffering() {
                Seventeen_MatchActivity.this.svgaLoadAnchor.setVisibility(0);
                Log.d("Video_Play", "视频加载中");
            }

            @Override // com.branonex.gina.view.VideoPlayerManager.PlayerListener
            public void onEnded() {
                Log.d("Video_Play", "视频播放结束");
            }
        });
    }

    /**
     * Stopping first resets any running bar. The start is posted to the view's queue, so it runs
     * after the current call stack returns.
     */
    private void showCloseCount() {
        this.progressPl.stop();
        this.progressPl.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Seventeen_MatchActivity.this.progressPl.start(10000L, 10);
                Seventeen_MatchActivity.this.progressPl.setPorgressColor("#41EAD4");
            }
        });
    }

    /**
     * Handles a reply. A non-empty batch replaces this screen's entry under "Match_data" in the
     * shared map, then allIds is rebuilt from all entries. For example {Match_data:[5,7],
     * other:[7,9]} gives 5, 7 and 9 once each, in map iteration order. That set is subscribed for
     * status pushes.
     */
    private void showMatchHost(User.AnchorListReply data) {
        if (data != null && data.getAnchorsList() != null) {
            List<Usertype.AnchorInfo> anchors = data.getAnchorsList();
            if (anchors.size() > 0) {
                this.ids.clear();
                for (Usertype.AnchorInfo info : anchors) {
                    this.ids.add(Integer.valueOf(info.getId()));
                }
                BaseApplication.anchorMap.put("Match_data", this.ids);
                this.allIds.clear();
                for (List<Integer> list : BaseApplication.anchorMap.values()) {
                    for (Integer id : list) {
                        if (!this.allIds.contains(id)) {
                            this.allIds.add(id);
                        }
                    }
                }
                GrpcLongLinkManager.getInstance().subscribeHostStatus(this.allIds);
            }
            this.matchData = data;
        }
        // The view switches to the host cards even for a null reply, and the avatar cycle is
        // stopped before the banner is rebuilt.
        this.rlMatch.setVisibility(8);
        this.rlMatchHostShow.setVisibility(0);
        endGif();
        ShowMatchHost();
    }

    /**
     * Binds a preview of the front-facing lens once the provider future completes. The listener
     * runs on the main executor because it touches views. unbindAll comes first because onResume
     * calls this on every resume. On failure the stack trace is printed and the loading animation
     * stays visible.
     */
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> listenableFuture = ProcessCameraProvider.getInstance(this);
        listenableFuture.addListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = listenableFuture.get();
                    Seventeen_MatchActivity.this.preview = new Preview.Builder().build();
                    Seventeen_MatchActivity.this.preview.setSurfaceProvider(Seventeen_MatchActivity.this.pvPreviewview.getSurfaceProvider());
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(0).build();
                    cameraProvider.unbindAll();
                    Seventeen_MatchActivity.this.camera = cameraProvider.bindToLifecycle(Seventeen_MatchActivity.this, cameraSelector, Seventeen_MatchActivity.this.preview);
                    Seventeen_MatchActivity.this.svgaLoad.setVisibility(8);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public void resetAndLoadHost() {
        this.curson = "";
        getMatchHost();
    }

    public void reloadMatchHost() {
        getMatchHost();
    }

    /**
     * Sets up the ring, preview and video clipping, and banner behaviour before anything is
     * fetched. The banner listener is therefore in place before the first adapter arrives. The
     * screen starts in the searching state and posts MatchRefreshRunnable two seconds later.
     */
    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public void initData() {
        this.GifData = BaseApplication.anchorInfos;
        initWebP();
        initCamera();
        initVideoPlayer();
        initBanner();
        initCamera();
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.rlMatch.setVisibility(0);
        this.rlMatchHostShow.setVisibility(8);
        this.handler.postDelayed(new MatchRefreshRunnable(this), 2000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_seventeen_match;
    }

    /**
     * Cancels the avatar timer, any camera start not yet run, the executor and the progress bar,
     * so none of them fire into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MatchActivity", "onDestory");
        endGif();
        this.cameraHander.removeCallbacks(this.cameraRunnable);
        this.cameraExecutor.shutdown();
        BothLineProgress bothLineProgress = this.progressPl;
        if (bothLineProgress != null) {
            bothLineProgress.stop();
        }
    }

    @OnClick({R.id.tv_next, R.id.ll_dimonds, R.id.iv_close, R.id.iv_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                return;
            case R.id.iv_like:
                this.clickLike = true;
                // Reads the card at selectPos, which is the page the banner last reported.
                Usertype.AnchorInfo anchorInfo = this.cardAdapter.getData(this.selectPos);
                if (CommonUtils.canCallAnchor(this, anchorInfo)) {
                    Intent intent = new Intent(this, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_uid", anchorInfo.getId() + "");
                    // The call screen receives the anchor id as a string, and the call opens only
                    // when canCallAnchor allows it.
                    intent.putExtra("extra_type", 1118481);
                    startActivity(intent);
                    return;
                }
                return;
            case R.id.ll_dimonds:
                startActivity(new Intent(this, Seventeen_GemStoreActivity.class));
                return;
            case R.id.tv_next:
                Seventeen_MatchAdapter seventeen_MatchAdapter = this.cardAdapter;
                // A skip before any batch has been shown is ignored.
                if (seventeen_MatchAdapter != null && seventeen_MatchAdapter.getDatas() != null && this.cardAdapter.getDatas().size() > 0) {
                    passItem();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Delivered on the main thread because it edits the adapter. It is dropped for ids outside
     * allIds, or while the card view is not VISIBLE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody statusBody) {
        if (statusBody != null) {
            int id = statusBody.getEntityId();
            if (!this.allIds.contains(Integer.valueOf(id))) {
                return;
            }
            if (this.rlMatchHostShow.getVisibility() != 0) {
                return;
            }
            List<Usertype.AnchorInfo> infos = this.cardAdapter.getDatas();
            for (int i = 0; i < infos.size(); i++) {
                Usertype.AnchorInfo data = infos.get(i);
                if (id == data.getId()) {
                    // The anchor message is immutable, so a copy is built with the new status and
                    // swapped in at the same index. Every entry with a matching id is updated and
                    // each one triggers a refresh.
                    Usertype.AnchorInfo data2 = Usertype.AnchorInfo.newBuilder(data).setStatus(statusBody.getStatus()).build();
                    this.cardAdapter.getDatas().remove(i);
                    this.cardAdapter.getDatas().add(i, data2);
                    this.cardAdapter.notifyDataSetChanged();
                    Log.e("cardadapter_message", "i=" + i + ",id =" + data2.getId() + " ,status = " + data2.getStatus().toString());
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before pausing the bar so a finish arriving now cannot advance the card.
        this.visibility = false;
        VideoPlayerManager.getInstance().togglePause();
        this.progressPl.pause();
        Log.e("MatchActivity", "onPause");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Log.e("MatchActivity", "onPostResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MatchActivity", "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("MatchActivity", "onResume");
        // The balance is re-read on each resume, so a purchase made on the gem store screen shows
        // on return.
        this.tvDimonds.setText("" + UserStore.getInstance().getUserBalance());
        this.progressPl.resume();
        this.visibility = true;
        this.clickLike = false;
        VideoPlayerManager.getInstance().resume();
        // The loading animation shows until startCamera binds the preview, and that start is
        // posted two seconds after each resume.
        this.svgaLoad.setVisibility(0);
        this.cameraHander.postDelayed(this.cameraRunnable, 2000L);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MatchActivity", "onStart");
    }

    /**
     * Only logs. The preview was bound to this activity's lifecycle through bindToLifecycle, so
     * CameraX releases the camera when the activity stops, with no manual unbind.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MatchActivity", "onStop");
    }
}
