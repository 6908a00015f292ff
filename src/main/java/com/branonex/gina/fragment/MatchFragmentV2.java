/*
 * Drives a screen of six animated star views that each open a matched anchor dialog. getAnchorList
 * fetches anchors and drops any whose id appears in the stored report or block strings. It records
 * the remaining ids in BaseApplication.anchorMap and subscribes to online status for the union of
 * ids across that map. A star tap passes a quota check in toMatch and plays a one-shot glow in
 * onClickStar, then showMatchAnchor opens a Dialog_Match for the next anchor in list order, and
 * later StatusBody events update that dialog. Visibility and lifecycle callbacks start and pause
 * the shared background music, and the first visible time schedules a staggered intro for the
 * stars.
 */
package com.branonex.gina.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.ForegroundEvent;
import com.branonex.gina.utils.BackgroundMusicPlayer;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Match;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class MatchFragmentV2 extends Seventeen_BaseFragment {

    /**
     * True until the fragment first becomes visible; setUserVisibleHint clears it so the staggered
     * star intro is scheduled at most once per instance.
     */
    private boolean isFirstener = true;
    private Dialog_Match dialog_match;
    private Usertype.AnchorInfo selUser;
    /**
     * Gap in milliseconds between the scheduled star intro animations; setUserVisibleHint
     * multiplies it by 0 to 5 to get each star's offset.
     */
    private long star_between_time = 1500;

    @BindView(R.id.start_1)
    LottieAnimationView start1;
    @BindView(R.id.start_2)
    LottieAnimationView start2;
    @BindView(R.id.start_3)
    LottieAnimationView start3;
    @BindView(R.id.start_4)
    LottieAnimationView start4;
    @BindView(R.id.start_5)
    LottieAnimationView start5;
    @BindView(R.id.start_6)
    LottieAnimationView start6;
    @BindView(R.id.lottie_yindao)
    LottieAnimationView lottieYindao;

    private Handler handler = new Handler();

    private List<Usertype.AnchorInfo> anchorInfoList = new ArrayList<>();//星球房的主播数据
    /**
     * Advanced by showMatchAnchor after each dialog and reset to 0 when it passes the end of
     * anchorInfoList.
     */
    private int pos = 0;//循环展示的位置，默认从0开始
    private List<Integer> ids = new ArrayList<>();//当前星球的id集合
    /**
     * Union of anchor ids across every list in BaseApplication.anchorMap, without duplicates;
     * StatusBody events for ids outside it are ignored.
     */
    private List<Integer> allIds = new ArrayList<>();
    private boolean isStartOtherActivity = false;
    /**
     * Daily match quota from the user config, refreshed each time the fragment becomes visible; it
     * holds 0 until then.
     */
    private int userconfigmatches;
    private boolean isVisible = false;



    /**
     * State changes only inside onSuccess, so until a reply arrives the previous anchorInfoList,
     * ids and subscription stay in use.
     */
    private void getAnchorList() {
        UserApi.getMatchAnchorList("", new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object reply) {
                User.AnchorListReply result = (User.AnchorListReply) reply;
                List<Usertype.AnchorInfo> temp = result.getAnchorsList();

                // 过滤用户举报的主播列表
                List<Usertype.AnchorInfo> retList_1 = new ArrayList<>();
                // The stored string is split on runs of non-digits and each anchor id is compared
                // as a whole decimal token; for example "12,34" yields ["12","34"], so anchor 34
                // is dropped while anchor 3 is kept.
                String rephost = UserStore.getInstance().getReportHosts();
                // A null or empty string keeps every anchor.
                if (TextUtils.isEmpty(rephost)) {
                    retList_1.addAll(temp);
                } else {
                    for (Usertype.AnchorInfo ainfo : temp) {
                        String info = ainfo.getId() + "";
                        if (!Arrays.asList(rephost.split("\\D+")).contains(info)) {
                            retList_1.add(ainfo);
                        }
                    }
                }

                // 过滤黑名单中的主播列表
                String black = UserStore.getInstance().getBlackHosts();
                List<Usertype.AnchorInfo> retList = new ArrayList<>();
                // The block string is parsed the same way and applied to the already
                // report-filtered list, so an anchor named in either string is excluded.
                if (TextUtils.isEmpty(black)) {
                    retList.addAll(retList_1);
                } else {
                    for (Usertype.AnchorInfo ainfo : retList_1) {
                        String info = ainfo.getId() + "";
                        if (!Arrays.asList(black.split("\\D+")).contains(info)) {
                            retList.add(ainfo);
                        }
                    }
                }

                // ids is refilled in the order of the filtered list, so ids.get(i) is the id of
                // anchorInfoList.get(i).
                ids.clear();
                anchorInfoList = retList;//主播数据列表
                for (Usertype.AnchorInfo info : retList) {//id集合
                    ids.add(info.getId());
                }
                BaseApplication.anchorMap.put("HotHost_data", ids);//以HotHost_data为key保存当前id集合

                // Rebuilt from scratch on every reply so it reflects every entry in anchorMap, not
                // only this screen's anchors.
                allIds.clear();//清空所有主播id

                //这个循环，只是将所有星球的主播id全部取出来，添加到allIds中
                for (List<Integer> list : BaseApplication.anchorMap.values()) {
                    for (Integer id : list) {
                        // Keeps the first occurrence of each id, so an anchor listed under several
                        // keys is subscribed once.
                        if (!allIds.contains(id))//allIds里的id和list中相比较，如果没有，就添加
                            allIds.add(id);
                    }
                }
                //订阅这些主播的在线状态
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);

            }

        });

    }

    /**
     * The guide shows only while the AppSettings first-match flag is false; onClick sets that flag
     * to true on the first star tap, so the guide appears until the user taps a star once.
     */
    private void initSVGA() {
        if (!AppSettings.getInstance().isFirstMatchFragment()) {
            lottieYindao.setVisibility(View.VISIBLE);
        }
    }

    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundMap;
    /**
     * Key into soundMap for the click sample; the mapped value is the sample id that
     * SoundPool.load returns.
     */
    private int CLICK = 1;

    /**
     * Recreated on every star tap: any previous pool is released first, then a one-stream pool
     * loads starclick and plays it once loading completes, at full volume on both channels,
     * priority 1, no loop and normal rate.
     */
    private void initSoundplayer() {
        soundrelease();
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundMap = new HashMap<>();
        soundMap.put(CLICK, soundPool.load(getActivity(), R.raw.starclick, 1));
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(soundMap.get(CLICK), 1, 1, 1, 0, 1);
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_matchtwo;
    }

    /**
     * initEvent runs before the first fetch; anchors are fetched again only when showMatchAnchor
     * runs past the end of the list.
     */
    @Override
    public void initData(View view) {
        initEvent();
        getAnchorList();
    }

    /**
     * Each runnable plays one star's animation when posted; the null check skips it once unbind
     * has cleared the view, because a post can be delayed by up to five gaps.
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            if (start1 != null) {
                start1.playAnimation();
            }
        }
    };

    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (start2 != null) {
                start2.playAnimation();
            }
        }
    };

    private Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            if (start3 != null) {
                start3.playAnimation();
            }
        }
    };

    private Runnable runnable4 = new Runnable() {
        @Override
        public void run() {
            if (start4 != null) {
                start4.playAnimation();
            }
        }
    };

    private Runnable runnable5 = new Runnable() {
        @Override
        public void run() {
            if (start5 != null) {
                start5.playAnimation();
            }
        }
    };

    private Runnable runnable6 = new Runnable() {
        @Override
        public void run() {
            if (start6 != null) {
                start6.playAnimation();
            }
        }
    };

    /**
     * Every tap first dismisses the first-time guide, then returns early when fastClick() returns
     * true; otherwise the tapped star goes through the quota check in toMatch.
     */
    @OnClick({R.id.start_1, R.id.start_2, R.id.start_3, R.id.start_4, R.id.start_5, R.id.start_6})
    public void onClick(View view) {
        if (!AppSettings.getInstance().isFirstMatchFragment()) {
            lottieYindao.setVisibility(View.GONE);
            AppSettings.getInstance().setFirstMatchFragment(true);
        }

        if (fastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.start_1:
                toMatch(start1);
                break;
            case R.id.start_2:
                toMatch(start2);
                break;
            case R.id.start_3:
                toMatch(start3);
                break;
            case R.id.start_4:
                toMatch(start4);
                break;
            case R.id.start_5:
                toMatch(start5);
                break;
            case R.id.start_6:
                toMatch(start6);
                break;
        }
    }

    /**
     * Releases both the background music player and the click sound pool.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BackgroundMusicPlayer.getInstance().release();
        soundrelease();
    }

    /**
     * Runs on the main thread and copies the event's isInBackground value into
     * BaseApplication.inited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ForegroundEvent event) {
        if (event != null) {
            BaseApplication.inited = event.isInBackground();
            // Only the background case acts here; music restarts through onResume or
            // setUserVisibleHint, not on a foreground event.
            if (BaseApplication.inited) {
                Log.d("Main_LongLink", "onMessage: 应用处于后台");
                BackgroundMusicPlayer.getInstance().pause();
            } else {
                Log.d("Main_LongLink", "onMessage: 应用处于前台");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // flagY is true while this page was last reported visible, and music stays off while a
        // match dialog is open; both must hold to resume playback.
        if (BaseApplication.flagY && !matchDialogisShowing)
            BackgroundMusicPlayer.getInstance().play();
        Log.d("matchfragment","onresume");

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses every time; onResume decides whether to play again.
        BackgroundMusicPlayer.getInstance().pause();
        Log.d("matchfragment","onstop");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            isStartOtherActivity = false;
            if (!matchDialogisShowing)
                BackgroundMusicPlayer.getInstance().play();
            BaseApplication.flagY = true;
            // Read on every show, so toMatch compares against the latest stored config rather than
            // the value at creation.
            userconfigmatches = UserStore.getInstance().getConfig().getMatches();
            if (isFirstener) {
                isFirstener = false;
                // With the default 1500 ms gap, star 3 starts at 0, star 4 at 1500, star 5 at
                // 3000, star 6 at 4500, star 2 at 6000 and star 1 at 7500 ms.
                handler.postDelayed(runnable3, 0);
                handler.postDelayed(runnable4, 1 * star_between_time);
                handler.postDelayed(runnable5, 2 * star_between_time);
                handler.postDelayed(runnable6, 3 * star_between_time);
                handler.postDelayed(runnable2, 4 * star_between_time);
                handler.postDelayed(runnable1, 5 * star_between_time);
            }
            initSVGA();//第一次才展示引导图标动画
        } else {
            BaseApplication.flagY = false;
            BackgroundMusicPlayer.getInstance().pause();
        }
    }


    /**
     * True from dialog.show() until the dialog's DismissCallback reports it closed; music start in
     * onResume and setUserVisibleHint is skipped while it is set.
     */
    private boolean matchDialogisShowing = false;

    /**
     * Shows anchors in list order, one per call. With three anchors, calls show indexes 0, 1 and
     * 2. The fourth call resets pos and refetches without showing a dialog, and the fifth shows
     * index 0 of whatever list is loaded by then. A null or empty list shows nothing and leaves
     * pos unchanged.
     */
    private void showMatchAnchor() {
        if (anchorInfoList == null || anchorInfoList.size() <= 0) {
            return;
        }
        if (pos < anchorInfoList.size()) {
            selUser = anchorInfoList.get(pos);
            dialog_match = new Dialog_Match(getActivity(), selUser, new Dialog_Match.DismissCallback() {
                @Override
                public void onClosed() {
                    matchDialogisShowing = false;
                }
            });

            pos++;
            dialog_match.show();
            matchDialogisShowing = true;
        } else {
            pos = 0;
            getAnchorList();
        }
    }


    //点击每个星球
    private void toMatch(final LottieAnimationView lottie) {
        // Music is paused before the quota check, so it stays paused when the VIP page opens. VIP
        // users and a quota of 100 or more skip the daily count; otherwise a count at or above the
        // quota opens Seventeen_GetVipActivity with extra_position_getvip 5. For example, with
        // quota 10, a count of 10 opens the VIP page and a count of 9 plays the star.
        BackgroundMusicPlayer.getInstance().pause();
        if (UserStore.getInstance().getUser().getIsVip() || userconfigmatches >= 100) {
            onClickStar(lottie);
        } else {
            if (!UserStore.getInstance().getUser().getIsVip() && AppSettings.getInstance().getDailyCount() >= userconfigmatches) {
                startActivity(new Intent(getActivity(), Seventeen_GetVipActivity.class).putExtra("extra_position_getvip", 5));//匹配限额
                isStartOtherActivity = true;
            } else {
                onClickStar(lottie);
            }
        }
    }

    //点击星球观察匹配主播的动画
    private void onClickStar(final LottieAnimationView star) {
        // The tapped star's animation is replaced by the one-shot glostar clip while the click
        // sound loads and plays.
        initSoundplayer();
        star.setAnimation(R.raw.glostar);
        star.setRepeatCount(0);
        star.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // All six stars are disabled while the glow plays, so a second star cannot start
                // another match at the same time.
                start1.setEnabled(false);
                start2.setEnabled(false);
                start3.setEnabled(false);
                start4.setEnabled(false);
                start5.setEnabled(false);
                start6.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                start1.setEnabled(true);
                start2.setEnabled(true);
                start3.setEnabled(true);
                start4.setEnabled(true);
                start5.setEnabled(true);
                start6.setEnabled(true);
                // The stars are enabled again before the dialog opens, and the dialog opens only
                // after the glow ends.
                showMatchAnchor();
                // Listeners are removed before switching to the looping stardingzhi clip, so the
                // next tap on this star attaches a fresh listener instead of stacking a second
                // one.
                star.removeAllAnimatorListeners();
                star.setRepeatCount(-1 /*repeat forever*/);
                star.setAnimation(R.raw.stardingzhi);
                star.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        star.playAnimation();
    }

    public void soundrelease() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }


    /**
     * A status change reaches the open dialog only when the id is a subscribed anchor and matches
     * the anchor last shown; events for any other anchor are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody event) {
        if (event != null) {
            int entityId = event.getEntityId();
            if (!allIds.contains(entityId))
                return;
            if (selUser == null)
                return;
            if (selUser.getId() == entityId) {
                Usertype.OnlineStatus onlineStatus = event.getStatus();
                if (dialog_match != null && dialog_match.isShowing()) {
                    dialog_match.updateOnlineStatus(onlineStatus);
                }

            }
        }

    }

}
