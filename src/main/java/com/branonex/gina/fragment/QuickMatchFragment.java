/*
 * Runs a card-matching screen: nine MatchView cards show anchor avatars fetched from a user API,
 * and tapping the start area shuffles them so the user can flip one and see that anchor in a match
 * dialog. While the screen is idle, a self-reposting runnable on the shared handler shows the back
 * of a randomly chosen card every 2300 ms. Starting a match, tapping a card or destroying the
 * fragment removes that runnable, and closing the dialog posts it again. Each start is checked
 * against a daily counter in AppSettings and a configured limit, with VIP or a limit of 100 or
 * more counted as unlimited; otherwise the VIP purchase screen opens. The ids of the shown anchors
 * are merged into an app-wide map and subscribed for online status, and status messages for the
 * selected anchor are passed to the open dialog.
 */
package com.branonex.gina.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.MatchTimesChangedEvent;
import com.branonex.gina.event.QuickMatchClosedEvent;
import com.branonex.gina.utils.ShuffledIntRange;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Match;
import com.branonex.gina.utils.dialog.Dialog_Match3;
import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.view.MatchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class QuickMatchFragment extends Seventeen_BaseFragment {
    @BindView(R.id.matchview1)
    MatchView matchview1;
    @BindView(R.id.matchview2)
    MatchView matchview2;
    @BindView(R.id.matchview3)
    MatchView matchview3;
    @BindView(R.id.matchview4)
    MatchView matchview4;
    @BindView(R.id.matchview5)
    MatchView matchview5;
    @BindView(R.id.matchview6)
    MatchView matchview6;
    @BindView(R.id.matchview7)
    MatchView matchview7;
    @BindView(R.id.matchview8)
    MatchView matchview8;
    @BindView(R.id.matchview9)
    MatchView matchview9;
    @BindView(R.id.cl_start)
    ConstraintLayout clStart;
    @BindView(R.id.ll_allcard)
    LinearLayout llAllcard;
    @BindView(R.id.lav_start)
    ImageView lavStart;
    @BindView(R.id.tv_matchtimes)
    TextView tvMatchtimes;
    @BindView(R.id.lottie_shouzhi)
    LottieAnimationView lottieShouzhi;
    @BindView(R.id.lottie_xipai)
    LottieAnimationView lottieXipai;
    @BindView(R.id.tv_shouzhi)
    TextView tvShouzhi;


    /**
     * Daily match limit from the user config, read again on each label refresh; 100 or more is
     * treated as unlimited.
     */
    private int userconfigmatches;
    /**
     * Dialog for the tapped card; it stays set after closing, and the status handler ignores
     * messages until the first one exists.
     */
    private Dialog_Match3 dialog_match;
    /**
     * Supplies the card numbers for the idle loop; it must exist before openCardRunnable is first
     * posted.
     */
    private ShuffledIntRange noRepeatRandom;
    /**
     * Carries the idle loop and the delayed flip, sound and dialog steps; onDestroy clears
     * everything queued on it.
     */
    private Handler handler = new Handler();

    private int numTime = 5000;

    private SoundPool soundPool;
    /**
     * Ids of the 18 anchors from the latest usable list, stored in the app-wide map under this
     * screen's key.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Deduplicated union of every id list in the app-wide map; status messages for ids outside it
     * are dropped.
     */
    private List<Integer> allIds = new ArrayList<>();

    /**
     * Keys into soundMap for the shuffle and reveal sounds; playSound works only with these two
     * values, since no other key is loaded.
     */
    private int FaPai = 2;
    private int CardShow = 3;
    private HashMap<Integer, Integer> soundMap;
    /**
     * Anchor behind the last tapped card, read by the dialog and by the status handler.
     */
    private Usertype.AnchorInfo selUser;
    /**
     * Full reply from the last list request; getRandom removes the picked entries from it.
     */
    private List<Usertype.AnchorInfo> alist = new ArrayList<>();
    /**
     * The 18 randomly picked anchors: indexes 0 to 8 are the faces of cards 1 to 9, and 9 to 17
     * are their second images. It stays null until a reply with at least 18 anchors arrives.
     */
    private List<Usertype.AnchorInfo> anchorInfoList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_match;
    }

    @Override
    public void initData(View view) {
        // The sound pool and noRepeatRandom are set up before the idle loop is posted at the end,
        // so the first run finds both ready.
        initEvent();
        noRepeatRandom = new ShuffledIntRange(1, 8);
        userconfigmatches = UserStore.getInstance().getConfig().getMatches();
        initPersonNum();
        getMatchList();
        // The start area is shown and enabled while the cards stay disabled, so no card can be
        // tapped before a match begins.
        matchIsCanClick(true);/**初始化可以点击的*/
        CardIsCanClick(false);
        initSoundplayer();
        handler.post(openCardRunnable);
    }

    private void CardIsCanClick(boolean enable) {
        matchview1.setEnabled(enable);
        matchview2.setEnabled(enable);
        matchview3.setEnabled(enable);
        matchview4.setEnabled(enable);
        matchview5.setEnabled(enable);
        matchview6.setEnabled(enable);
        matchview7.setEnabled(enable);
        matchview8.setEnabled(enable);
        matchview9.setEnabled(enable);
    }

    //加载音效
    private void initSoundplayer() {
        // With a single stream, at most one of the two sounds plays at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundMap = new HashMap<>();
        // load returns the sound id that playSound later looks up under this key.
        soundMap.put(FaPai, soundPool.load(getActivity(), R.raw.xipai, 1));
        soundMap.put(CardShow, soundPool.load(getActivity(), R.raw.xuanpai, 1));
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {

            }
        });
    }

    private void getMatchList() {
        // A reply is used only when it holds at least 18 anchors; otherwise the cards keep their
        // previous images and anchorInfoList keeps its previous value.
        SimpleStreamObserver callback = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object reply) {
                User.AnchorListReply anchorListReply = (User.AnchorListReply) reply;
                alist.clear();
                alist.addAll(anchorListReply.getAnchorsList());
                if (alist.size() >= 18) {
                    // getRandom picks 18 anchors without repeating a list position and shrinks
                    // alist as it goes.
                    anchorInfoList = getRandom(alist);
                    if (anchorInfoList.size() >= 18) {
                        matchview1.setBackImg(anchorInfoList.get(0).getAvatar());
                        matchview2.setBackImg(anchorInfoList.get(1).getAvatar());
                        matchview3.setBackImg(anchorInfoList.get(2).getAvatar());
                        matchview4.setBackImg(anchorInfoList.get(3).getAvatar());
                        matchview5.setBackImg(anchorInfoList.get(4).getAvatar());
                        matchview6.setBackImg(anchorInfoList.get(5).getAvatar());
                        matchview7.setBackImg(anchorInfoList.get(6).getAvatar());
                        matchview8.setBackImg(anchorInfoList.get(7).getAvatar());
                        matchview9.setBackImg(anchorInfoList.get(8).getAvatar());

                        matchview1.setBackImg1(anchorInfoList.get(9).getAvatar());
                        matchview2.setBackImg1(anchorInfoList.get(10).getAvatar());
                        matchview3.setBackImg1(anchorInfoList.get(11).getAvatar());
                        matchview4.setBackImg1(anchorInfoList.get(12).getAvatar());
                        matchview5.setBackImg1(anchorInfoList.get(13).getAvatar());
                        matchview6.setBackImg1(anchorInfoList.get(14).getAvatar());
                        matchview7.setBackImg1(anchorInfoList.get(15).getAvatar());
                        matchview8.setBackImg1(anchorInfoList.get(16).getAvatar());
                        matchview9.setBackImg1(anchorInfoList.get(17).getAvatar());

                        ids.clear();
                        for (Usertype.AnchorInfo info : anchorInfoList) {
                            ids.add(info.getId());
                        }
                        // Replaces this screen's entry in the shared map, then rebuilds allIds
                        // from every entry so ids from other screens stay subscribed. The contains
                        // check keeps each id once: lists [1,2] and [2,3] give [1,2,3].
                        BaseApplication.anchorMap.put("HotHost_data", ids);
                        allIds.clear();
                        for (List<Integer> list : BaseApplication.anchorMap.values()) {
                            for (Integer i : list) {
                                if (!allIds.contains(i)) {
                                    allIds.add(i);
                                }
                            }
                        }
                        GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
                    }
                }
            }
        };
        // Requests up to 60 anchors of the match type from the first page (empty cursor). The
        // callback runs later, so anchorInfoList does not change when this method returns.
        UserApi.getAnchorList2(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListMatch).setCount(60).setCursor("").build(), callback);
    }

    /**
     * The idle loop is stopped first so it cannot show a card back mid-flip. Then a fresh list is
     * requested, the cards are enabled, the start area is hidden, each card schedules its flip,
     * and the shuffle animation starts after 1000 ms.
     */
    private void CardFlip() {
        handler.removeCallbacks(openCardRunnable);
        getMatchList();
        CardIsCanClick(true);
        matchIsCanClick(false);/**开始匹配的时候不可点击*/
        matchview1.scheduleFlip();
        matchview2.scheduleFlip();
        matchview3.scheduleFlip();
        matchview4.scheduleFlip();
        matchview5.scheduleFlip();
        matchview6.scheduleFlip();
        matchview7.scheduleFlip();
        matchview8.scheduleFlip();
        matchview9.scheduleFlip();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCardFlip();
            }
        }, 1000);
    }

    private void initLottieShouzhi() {
        lottieShouzhi.setVisibility(View.VISIBLE);
        tvShouzhi.setVisibility(View.VISIBLE);
    }

    /**
     * The label shows the plain match text when unlimited, the remaining count when under the
     * limit, and the limit message otherwise. For example, a limit of 10 and a daily count of 3
     * give the match text followed by "(7)".
     */
    private void initmatchtimes() {
        userconfigmatches = UserStore.getInstance().getConfig().getMatches();
        if (UserStore.getInstance().isVip() || userconfigmatches >= 100) {
            tvMatchtimes.setText(getString(R.string.Btn_match));
        } else if (UserStore.getInstance().getUser().getIsVip()
                || AppSettings.getInstance().getDailyCount() < userconfigmatches) {
            tvMatchtimes.setText(getString(R.string.Btn_match) + "(" + (userconfigmatches - AppSettings.getInstance().getDailyCount()) + ")");
        } else {
            tvMatchtimes.setText(R.string.match_max);
        }
    }

    private void initPersonNum() {
        initmatchtimes();
    }

    /**
     * Disables and also hides the start area; the alpha applies to the start image.
     */
    private void matchIsCanClick(boolean canClick) {
        if (canClick) {
            clStart.setEnabled(true);
            clStart.setVisibility(View.VISIBLE);
            lavStart.setAlpha(1f);
        } else {
            clStart.setEnabled(false);
            lavStart.setAlpha(0.5f);
            clStart.setVisibility(View.GONE);
        }
    }

    /**
     * Takes 18 entries at random indexes and removes each from pid, so no list position repeats
     * and pid loses those 18 entries. pid must hold at least 18 items, or nextInt gets a zero
     * bound and throws; getMatchList checks this before calling.
     */
    public List<Usertype.AnchorInfo> getRandom(List<Usertype.AnchorInfo> pid) {
        List<Usertype.AnchorInfo> newpid = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            Random rand = new Random();//初始化随机数生成器
            int getrand = rand.nextInt(pid.size());
            newpid.add(pid.get(getrand));
            pid.remove(getrand);//移除已选中的元素
        }
        return newpid;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records whether the page is visible to the user; only the shuffle sound played after the
        // dialog closes depends on it.
        if (isVisibleToUser) {
            isShowActivity = true;
        } else {
            isShowActivity = false;
        }
    }

    private Runnable openCardRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself before acting, so the loop keeps running every 2300 ms
            // until removeCallbacks or onDestroy stops it.
            int cardIndex = noRepeatRandom.nextValue();
            handler.postDelayed(openCardRunnable, 2300);
            switch (cardIndex) {
                case 1:
                    matchview1.showBack();
                    break;
                case 2:
                    matchview2.showBack();
                    break;
                case 3:
                    matchview3.showBack();
                    break;
                case 4:
                    matchview4.showBack();
                    break;
                case 5:
                    matchview5.showBack();
                    break;
                case 6:
                    matchview6.showBack();
                    break;
                case 7:
                    matchview7.showBack();
                    break;
                case 8:
                    matchview8.showBack();
                    break;
            }
        }
    };

    private int ShowPos = -1;

    @OnClick({R.id.matchview1, R.id.matchview2, R.id.matchview3, R.id.matchview4, R.id.matchview5, R.id.matchview6, R.id.matchview7, R.id.matchview8, R.id.matchview9, R.id.cl_start})
    public void onClick(View v) {
        // Every tap is ignored until a list of at least 18 anchors has been applied, because the
        // cards index into anchorInfoList.
        if (anchorInfoList == null) {
            return;
        }
        if (anchorInfoList.size() < 9) {
            return;
        }
        switch (v.getId()) {
            case R.id.cl_start:
                // fastClick comes from the base class; when it returns true, the tap is dropped.
                if (fastClick()) {
                    return;
                }
                toMatch();
                break;
            case R.id.matchview1:
                // Card n flips from the center and selects anchorInfoList index n - 1, the same
                // anchor whose avatar was set through setBackImg.
                matchview1.showFrontFromCenter();
                selUser = anchorInfoList.get(0);
                onClickCard();
                break;
            case R.id.matchview2:
                matchview2.showFrontFromCenter();
                selUser = anchorInfoList.get(1);
                onClickCard();

                break;
            case R.id.matchview3:
                matchview3.showFrontFromCenter();
                selUser = anchorInfoList.get(2);
                onClickCard();

                break;
            case R.id.matchview4:
                matchview4.showFrontFromCenter();
                selUser = anchorInfoList.get(3);
                onClickCard();

                break;
            case R.id.matchview5:
                matchview5.showFrontFromCenter();
                selUser = anchorInfoList.get(4);
                onClickCard();

                break;
            case R.id.matchview6:
                matchview6.showFrontFromCenter();
                selUser = anchorInfoList.get(5);
                onClickCard();

                break;
            case R.id.matchview7:
                matchview7.showFrontFromCenter();
                selUser = anchorInfoList.get(6);
                onClickCard();

                break;
            case R.id.matchview8:
                matchview8.showFrontFromCenter();
                selUser = anchorInfoList.get(7);
                onClickCard();

                break;
            case R.id.matchview9:
                matchview9.showFrontFromCenter();
                selUser = anchorInfoList.get(8);
                onClickCard();

                break;
        }
    }

    /**
     * Stops the idle loop and disables all cards so only one card can be chosen. After 800 ms it
     * plays the reveal sound and opens the dialog for selUser.
     */
    private void onClickCard() {
        lottieShouzhi.setVisibility(View.GONE);
        tvShouzhi.setVisibility(View.GONE);
        boolean inited = BaseApplication.inited;
        handler.removeCallbacks(openCardRunnable);
        CardIsCanClick(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSound(CardShow);
                dialog_match = new Dialog_Match3(getActivity(), selUser, new Dialog_Match.DismissCallback() {
                    @Override
                    public void onClosed() {
                        // On close the cards are reset, the idle loop restarts, the cards stay
                        // disabled and the start area returns, so the next match must begin from
                        // the start area.
                        clearCardType();
                        handler.post(openCardRunnable);
                        CardIsCanClick(false);
                        matchIsCanClick(true);
                        if (isShowActivity) {
                            playSound(FaPai);
                        }
                    }
                });
                dialog_match.show();
            }
        }, 800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1500);
    }

    /**
     * 初始化所有卡片牌状态
     */
    private void clearCardType() {
        matchview1.resetCenterToFront();
        matchview2.resetCenterToFront();
        matchview3.resetCenterToFront();
        matchview4.resetCenterToFront();
        matchview5.resetCenterToFront();
        matchview6.resetCenterToFront();
        matchview7.resetCenterToFront();
        matchview8.resetCenterToFront();
        matchview9.resetCenterToFront();
    }

    //播放音乐方法
    private void playSound(int sound) {
        // Plays at full volume on both channels, with priority 1, no loop and normal rate. sound
        // must be FaPai or CardShow, because any other key returns null and unboxing it throws.
        soundPool.play(soundMap.get(sound), 1, 1, 1, 0, 1);
    }

    /**
     * 洗牌的动画
     */
    private void showCardFlip() {
        // The card row is hidden while the shuffle animation plays and is shown again when the
        // animation ends.
        llAllcard.setVisibility(View.GONE);
        lottieXipai.setVisibility(View.VISIBLE);
        lottieXipai.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                initmatchtimes();
                // Listeners are removed at the end, so the next match does not add a second
                // listener and run this block twice.
                lottieXipai.removeAllAnimatorListeners();/**移除所有监听*/
                lottieXipai.setVisibility(View.GONE);
                llAllcard.setVisibility(View.VISIBLE);
                initLottieShouzhi();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        lottieXipai.playAnimation();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The shuffle sound is timed at 2200 ms after the animation starts and does not
                // wait for the end callback.
                playSound(FaPai);
            }
        }, 2200);
    }

    /**
     * Each started match adds one to the daily count, including the unlimited case. For example,
     * with a limit of 10 and a count of 9, a match starts and the count becomes 10; the next tap
     * then opens the VIP screen with position extra 5.
     */
    private void toMatch() {
        if (UserStore.getInstance().getUser().getIsVip() || userconfigmatches >= 100) {
            CardFlip();
            int count = AppSettings.getInstance().getDailyCount() + 1;
            AppSettings.getInstance().setDailyCount(count);
        } else if (UserStore.getInstance().getUser().getIsVip()
                || AppSettings.getInstance().getDailyCount() < userconfigmatches) {
            CardFlip();
            int count = AppSettings.getInstance().getDailyCount() + 1;
            AppSettings.getInstance().setDailyCount(count);
        } else {
            Intent intent = new Intent(getActivity(), Seventeen_GetVipActivity.class);
            intent.putExtra("extra_position_getvip", 5);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MatchTimesChangedEvent event) {
        initmatchtimes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All pending callbacks, the idle loop included, are removed here so none can touch views
        // or the sound pool after destroy.
        handler.removeCallbacksAndMessages(null);
        soundrelease();
        EventBus.getDefault().post(new QuickMatchClosedEvent());
    }

    /**
     * Releases the pool once and nulls it, so a second call does nothing.
     */
    public void soundrelease() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody event) {
        if (event == null)
            return;
        int entityId = event.getEntityId();
        if (!allIds.contains(entityId))
            return;
        if (dialog_match == null)
            return;
        Usertype.OnlineStatus status = event.getStatus();
        for (int i = 0; i < anchorInfoList.size(); i++) {
            if (anchorInfoList.get(i).getId() == entityId) {
                if (dialog_match.isShowing()) {
                    if (entityId == selUser.getId()) {
                        dialog_match.updateOnlineStatus(status);
                    }
                }
            }
        }
    }

    /**
     * Set by setUserVisibleHint and false until the first call.
     */
    private boolean isShowActivity = false;
}
