/*
 * Drives a three-card matching screen: a Lottie deck spins while idle, and a tap on the start
 * control checks the daily match allowance, speeds the spin up, plays a sound and, 3000 ms later,
 * fetches anchors from the server. With at least three anchors, three overlay cards are dealt from
 * the deck to their slots and flipped, and each slot then shows an anchor's live video or photo
 * with a call icon that opens a video call. Each revealed card has its own timer whose finish
 * blurs and resets that card. One ValueAnimator is reused for every spin, and animation listeners
 * chain the deal, flip and reveal steps in that order, while isOnClick blocks a new match until
 * the current one is settled or has failed.
 */
package com.branonex.gina.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.player.IPlayer;
import com.branonex.gina.R;
import com.branonex.gina.activity.OnFinishListener;
import com.branonex.gina.activity.OnFinishTimer;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.MatchTimesEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.dialog.VipBannerDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.utils.SoundPoolPlayer;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.view.MatchCardItemView;
import com.branonex.gina.view.aliyun.AliVideoPlayCardImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class MatchFragment extends Seventeen_BaseFragment {

    /**
     * Created with the fragment; it runs the number refresh, the delayed list fetch and the error
     * reset, and onDestroy clears all of them in one call.
     */
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds between refreshes of the random number in tvRadomNum.
     */
    private int numTime = 5000;
    /**
     * Base length of the fast match spin (plus 500 in onStartSkipOne) and the cycle length of the
     * endless spin that follows it.
     */
    private long mMinDuration = 9000;
    /**
     * Cycle length of the slow idle spin, 360000 ms or six minutes.
     */
    private long mMaxDuration = 360000;
    /**
     * One timer per card; null means the next onShowAndStartDownTimer call may create and start
     * it, and a finished timer stays non-null until onStartSkipOne drops it.
     */
    private OnFinishTimer mCountDownTimer1 = null;
    private OnFinishTimer mCountDownTimer2 = null;
    private OnFinishTimer mCountDownTimer3 = null;
    private ValueAnimator mValueAnimator = null;
    /**
     * While false, toMatch and onStartSkipOne return at once; it turns true again on fetch error,
     * on a short list, after the reveal and whenever the page becomes visible.
     */
    private boolean isOnClick = true;

    @BindView(R.id.iv_one)
    AliVideoPlayCardImageView ivOne;
    @BindView(R.id.iv_two)
    AliVideoPlayCardImageView ivTwo;
    @BindView(R.id.iv_three)
    AliVideoPlayCardImageView ivThree;
    @BindView(R.id.lav_cards)
    LottieAnimationView lavCards;
    @BindView(R.id.cl_start)
    ConstraintLayout clStart;
    @BindView(R.id.lav_start)
    LottieAnimationView lavStart;
    @BindView(R.id.iv_one_video_ic)
    LottieAnimationView ivOneVideoIc;
    @BindView(R.id.iv_two_video_ic)
    LottieAnimationView ivTwoVideoIc;
    @BindView(R.id.iv_three_video_ic)
    LottieAnimationView ivThreeVideoIc;
    @BindView(R.id.iv_one_anim)
    MatchCardItemView ivOneAnim;
    @BindView(R.id.iv_two_anim)
    MatchCardItemView ivTwoAnim;
    @BindView(R.id.iv_three_anim)
    MatchCardItemView ivThreeAnim;
    @BindView(R.id.tv_radom_num)
    TextView tvRadomNum;

    boolean isOnline1 = false;
    boolean isOnline2 = false;
    boolean isOnline3 = false;

    /**
     * Set as the end listener of the third card's flip, so the reveal runs once per deal; its
     * get(0..2) calls rely on the deal only starting for lists of at least three.
     */
    private AnimatorListenerAdapter mAnimationListener2 = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            ivOneVideoIc.setVisibility(View.VISIBLE);
            ivTwoVideoIc.setVisibility(View.VISIBLE);
            ivThreeVideoIc.setVisibility(View.VISIBLE);
            ivOne.stop();
            ivTwo.stop();
            ivThree.stop();
            ivOne.setAlpha(1f);
            ivTwo.setAlpha(1f);
            ivThree.setAlpha(1f);
            // The prepared listeners are set before setCardVideoOrImage hands a video to the
            // player, so preparation resets the card's overlay and calls its timer starter.
            ivOne.onSetPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    ivOneAnim.reset();
                    onShowAndStartDownTimer1();
                }
            });
            ivTwo.onSetPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    ivTwoAnim.reset();
                    onShowAndStartDownTimer2();
                }
            });
            ivThree.onSetPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    ivThreeAnim.reset();
                    onShowAndStartDownTimer3();
                }
            });
            // A true result means no live video was started, so only the cover shows and the
            // overlay is reset here instead of in onPrepared.
            boolean b1 = setCardVideoOrImage(anchorInfoList.get(0), ivOne);
            boolean b2 = setCardVideoOrImage(anchorInfoList.get(1), ivTwo);
            boolean b3 = setCardVideoOrImage(anchorInfoList.get(2), ivThree);
            if (b1) {
                ivOneAnim.reset();
            }
            if (b2) {
                ivTwoAnim.reset();
            }
            if (b3) {
                ivThreeAnim.reset();
            }
            isOnClick = true;
            isOnline1 = true;
            isOnline2 = true;
            isOnline3 = true;
            clStart.setAlpha(1f);
            lavStart.playAnimation();
            // Releases the match_send player that onStartSkipTwo started.
            onStopMatchStartSound();
            // All three timers start at the reveal; a later onPrepared call finds its timer
            // non-null and does not restart it.
            onShowAndStartDownTimer1();
            onShowAndStartDownTimer2();
            onShowAndStartDownTimer3();

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationPause(Animator animation) {
            super.onAnimationPause(animation);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            super.onAnimationResume(animation);
        }

    };

    /**
     * Stays true until the first match has begun; while true, initIv3Layout leaves the covers
     * unblurred.
     */
    private boolean mIsOneStart = true;
    /**
     * Created by playMatchStartSound and released by onStopMatchSendSound.
     */
    private SoundPoolPlayer mMatchStartSoundPlayerUtil = null;//开始匹配声
    /**
     * Created by playMatchSendSound and released by onStopMatchStartSound.
     */
    private SoundPoolPlayer mMatchSendSoundPlayerUtil = null;//匹配中声
    /**
     * Passed only to the third card's deal animation, so it fires once, after the last card lands.
     */
    private Animator.AnimatorListener mAnimationListener1 = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Puts the deck back on the slow linear idle spin, replacing the accelerated one.
            onStartCardViewRotateAnimation(mMaxDuration, -1, null);
            // The video views stay hidden while the overlays flip; the reveal listener sets them
            // back to full alpha.
            ivOne.setAlpha(0);
            ivTwo.setAlpha(0);
            ivThree.setAlpha(0);
            // All three flips start together, but only the third one reports its end.
            ivThreeAnim.setOnAnimationEndListener(mAnimationListener2);
            ivOneAnim.flip();
            ivTwoAnim.flip();
            ivThreeAnim.flip();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
    /**
     * Attached once to the shared spin animator, so it sees the end of every spin.
     */
    private Animator.AnimatorListener mAnimationListener5 = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The interpolator tells which spin ended: a linear spin needs nothing, while the
            // accelerated match spin (9500 ms, one repeat, about 19 s) is followed by an endless
            // linear spin of 9000 ms.
            if (animation.getInterpolator() instanceof LinearInterpolator) {

            } else if (animation.getInterpolator() instanceof AccelerateInterpolator) {
                onStartCardViewRotateAnimation(mMinDuration, -1, null);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
    /**
     * Replaced by each successful fetch; indexes 0, 1 and 2 belong to cards one, two and three.
     */
    private List<Usertype.AnchorInfo> anchorInfoList = new ArrayList<>();
    /**
     * Screen coordinates captured in onStartTranslate123View for the deal animation.
     */
    private Float startX = 0.0f;
    private Float startY = 0.0f;
    private Float endX1 = 0.0f;
    private Float endY1 = 0.0f;
    private Float endX2 = 0.0f;
    private Float endY2 = 0.0f;
    private Float endX3 = 0.0f;
    private Float endY3 = 0.0f;
    private Float startCX = 0.0f;
    /**
     * Daily match allowance from the user config; 100 or more is treated like VIP, with no limit
     * and no counter text.
     */
    private int userconfigmatches;
    @BindView(R.id.tv_matchtimes)
    TextView tvMatchtimes;

    /**
     * 获取匹配页的主播列表
     */

    private void getMatchList() {
        // On success the reply's anchors replace anchorInfoList before onStartSkipTwo decides
        // whether to deal.
        UserApi.getMatchAnchorList("", new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                User.AnchorListReply r = (User.AnchorListReply) o;
                anchorInfoList = r.getAnchorsList();
                onStartSkipTwo(anchorInfoList);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // An error only re-enables the start control, posted through the handler; the
                // accelerated spin keeps running until it ends.
                handler.post(() -> isOnClick = true);
            }
        });
    }

    private void googlePay(String sku) {
        // Launches billing from the hosting activity for the given SKU, with an empty third
        // argument.
        GoogleBillingHelper.launchPurchaseFlow(getActivity(), sku, "");
    }


    /**
     * Resets one card for skip 0, 1 or 2 and all three for any other value, such as the -1 used at
     * match start: playback stops, the call icon hides and the flip overlay resets.
     */
    private void initIv3Layout(int skip) {
        if (skip == 0) {
            isOnline1 = false;
            // On the first match, toMatch clears mIsOneStart only after onStartSkipOne has run
            // initIv3Layout(-1), so that reset leaves the covers unblurred.
            if (!mIsOneStart) {
                ivOne.showBlurredCover();
            }
            ivOne.stop();
            ivOne.setAlpha(1f);
            ivOneVideoIc.setVisibility(View.GONE);
            ivOneAnim.reset();
        } else if (skip == 1) {
            isOnline2 = false;
            if (!mIsOneStart) {
                ivTwo.showBlurredCover();
            }
            ivTwo.stop();
            ivTwo.setAlpha(1f);
            ivTwoVideoIc.setVisibility(View.GONE);
            ivTwoAnim.reset();
        } else if (skip == 2) {
            isOnline3 = false;
            if (!mIsOneStart) {
                ivThree.showBlurredCover();
            }
            ivThree.stop();
            ivThree.setAlpha(1f);
            ivThreeVideoIc.setVisibility(View.GONE);
            ivThreeAnim.reset();
        } else {
            isOnline1 = false;
            isOnline2 = false;
            isOnline3 = false;
            ivOne.stop();
            ivTwo.stop();
            ivThree.stop();
            ivOne.setAlpha(1f);
            ivTwo.setAlpha(1f);
            ivThree.setAlpha(1f);
            if (!mIsOneStart) {
                ivOne.showBlurredCover();
                ivTwo.showBlurredCover();
                ivThree.showBlurredCover();
            }
            ivOneVideoIc.setVisibility(View.GONE);
            ivTwoVideoIc.setVisibility(View.GONE);
            ivThreeVideoIc.setVisibility(View.GONE);
            ivOneAnim.reset();
            ivTwoAnim.reset();
            ivThreeAnim.reset();
        }
    }

    private Runnable PersonRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvRadomNum != null) {
                // Math.random() is in [0,1), so the cast gives 5000 to 9999; for example 0.4321
                // gives 7160.
                tvRadomNum.setText((int) (Math.random() * 5000 + 5000) + "");
                // Reposting stops once the bound view is null.
                handler.postDelayed(this, numTime);// 每五秒执行一次runnable.
            }
        }
    };


    @Override
    public void initData(View view) {
        initEvent();
        userconfigmatches = UserStore.getInstance().getConfig().getMatches();
        initPersonNum();
        // First call creates the shared animator and starts the slow endless idle spin.
        onStartCardViewRotateAnimation(mMaxDuration, -1, null);
        ivOne.showCover("", R.mipmap.match_card_bg);
        ivTwo.showCover("", R.mipmap.match_card_bg);
        ivThree.showCover("", R.mipmap.match_card_bg);
    }

    @OnClick(R.id.cl_start)
    public void onClick() {
        // Taps within the fastClick window are ignored before the allowance check.
        if (fastClick()) return;
        toMatch();
    }

    private void initPersonNum() {
        initmatchtimes();
        // Shown at once; PersonRunnable takes over after numTime.
        tvRadomNum.setText((int) (Math.random() * 5000 + 5000) + "");
        handler.postDelayed(PersonRunnable, numTime);
    }

    private void initmatchtimes() {
        userconfigmatches = UserStore.getInstance().getConfig().getMatches();
        // VIP users and allowances of 100 or more get an empty counter; otherwise the allowance
        // itself is formatted into match_num, for example 3 as "3".
        if (UserStore.getInstance().isVip() || userconfigmatches >= 100) {
            tvMatchtimes.setText("");
        } else {
            tvMatchtimes.setText(getString(R.string.match_num, userconfigmatches + ""));
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_match;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onSoundRelease();
        // Drops the pending number refresh and any fetch still waiting out its 3000 ms delay.
        handler.removeCallbacksAndMessages(null);
        if (mValueAnimator != null) {
            // Listeners go before cancel, because cancel reports an end that would otherwise let
            // mAnimationListener5 start a new spin.
            mValueAnimator.removeAllListeners();
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
        if (ivOne != null) {
            ivOne.release();
        }
        if (ivTwo != null) {
            ivTwo.release();
        }
        if (ivThree != null) {
            ivThree.release();
        }
        if (mCountDownTimer1 != null) {
            mCountDownTimer1.cancel();
            mCountDownTimer1 = null;
        }
        if (mCountDownTimer2 != null) {
            mCountDownTimer2.cancel();
            mCountDownTimer2 = null;
        }
        if (mCountDownTimer3 != null) {
            mCountDownTimer3.cancel();
            mCountDownTimer3 = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MatchTimesEvent event) {
        initmatchtimes();
    }


    /**
     * Creates and starts card one's timer only when none is held; its finish resets card one
     * through initIv3Layout(0).
     */
    private void onShowAndStartDownTimer1() {

        if (mCountDownTimer1 == null) {

            mCountDownTimer1 = new OnFinishTimer(new OnFinishListener() {
                @Override
                public void onFinish() {
                    initIv3Layout(0);

                }
            });
            mCountDownTimer1.cancel();
            mCountDownTimer1.start();
        }
    }

    /**
     * Same as the card one timer, for card two through initIv3Layout(1).
     */
    private void onShowAndStartDownTimer2() {
        if (mCountDownTimer2 == null) {
            mCountDownTimer2 = new OnFinishTimer(new OnFinishListener() {
                @Override
                public void onFinish() {
                    initIv3Layout(1);
                }
            });
            mCountDownTimer2.cancel();
            mCountDownTimer2.start();
        }
    }

    /**
     * Same as the card one timer, for card three through initIv3Layout(2).
     */
    private void onShowAndStartDownTimer3() {
        if (mCountDownTimer3 == null) {
            mCountDownTimer3 = new OnFinishTimer(new OnFinishListener() {
                @Override
                public void onFinish() {
                    initIv3Layout(2);
                }
            });
            mCountDownTimer3.cancel();
            mCountDownTimer3.start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            BaseApplication.isMatchPageVisible = true;
            isOnClick = true;
            // Dims the deck to 0.3 and restarts the slow idle spin, replacing any spin still
            // running.
            lavCards.setAlpha(0.3f);
            onStartCardViewRotateAnimation(mMaxDuration, -1, null);
            clStart.setAlpha(1f);
            lavStart.playAnimation();
            initmatchtimes();
        } else {
            BaseApplication.isMatchPageVisible = false;
            // Leaving the page stops both match sounds.
            onSoundRelease();

        }
    }


    @OnClick({R.id.iv_one_video_ic, R.id.iv_two_video_ic, R.id.iv_three_video_ic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_one_video_ic:
                if (CommonUtils.canCallAnchor(getActivity(), anchorInfoList.get(0))) {
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", anchorInfoList.get(0).getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.iv_two_video_ic:
                if (CommonUtils.canCallAnchor(getActivity(), anchorInfoList.get(1))) {
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", anchorInfoList.get(1).getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.iv_three_video_ic:
                if (CommonUtils.canCallAnchor(getActivity(), anchorInfoList.get(2))) {
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", anchorInfoList.get(2).getId() + "");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 滑过第一个
     */
    private void onStartSkipOne() {
        if (!isOnClick) {
            return;
        }
        isOnClick = false;
        // The timers are dropped so that the next reveal can create fresh ones.
        if (mCountDownTimer1 != null) {
            mCountDownTimer1.cancel();
            mCountDownTimer1 = null;
        }
        if (mCountDownTimer2 != null) {
            mCountDownTimer2.cancel();
            mCountDownTimer2 = null;
        }
        if (mCountDownTimer3 != null) {
            mCountDownTimer3.cancel();
            mCountDownTimer3 = null;
        }
        // Dims the start control to 0.12 and rewinds its animation to the first frame.
        clStart.setAlpha(.12f);
        lavStart.pauseAnimation();
        lavStart.setProgress(0);
        initIv3Layout(-1);
        lavCards.setAlpha(1f);
        // Fast spin: 9500 ms, one repeat (two passes), accelerating; its end is what switches
        // mAnimationListener5 to the 9000 ms linear spin.
        onStartCardViewRotateAnimation(mMinDuration + 500, 1, new AccelerateInterpolator());
        playMatchStartSound();
        // The list is requested 3000 ms after the fast spin and start sound begin.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMatchList();
            }
        }, 3000);
    }

    /**
     * 滑过第二个
     */
    private void onStartSkipTwo(List<Usertype.AnchorInfo> s) {
        // Releases the match_start player and starts match_send, which mAnimationListener2 stops
        // after the reveal.
        onStopMatchSendSound();
        playMatchSendSound();
        // A null list or one with fewer than three anchors returns the deck to the dimmed idle
        // spin, and no cards are dealt.
        if (s != null && s.size() >= 3) {
            onStartTranslate123View();
        } else {
            isOnClick = true;
            lavCards.setAlpha(0.3f);
            onStartCardViewRotateAnimation(mMaxDuration, -1, null);
        }
    }

    /**
     * 背景卡牌转动
     *
     * @param duration     时间
     * @param repeatCount  重复次数
     * @param interpolator 动画
     */
    private void onStartCardViewRotateAnimation(final Long duration, final int repeatCount, TimeInterpolator interpolator) {
        // -1 maps to ValueAnimator.INFINITE and other counts pass through, so 1 plays two passes.
        final int nRepeatCount = repeatCount == -1 ? ValueAnimator.INFINITE : repeatCount;
        // A null interpolator becomes linear, which mAnimationListener5 treats as a spin that
        // needs no follow-up.
        final TimeInterpolator newInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;

        // 动画初始化 (只初始一次)
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofFloat(0, 1);
            mValueAnimator.addListener(mAnimationListener5);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // 浮点型属性值 -> 总进度
                    if (lavCards != null) {
                        // The 0..1 value goes straight to Lottie progress, so one pass plays the
                        // whole deck animation once.
                        lavCards.setProgress((Float) animation.getAnimatedValue());
                    }
                }
            });
        }
        mValueAnimator.setRepeatCount(nRepeatCount);
        mValueAnimator.setInterpolator(newInterpolator);
        mValueAnimator.setDuration(duration);
        mValueAnimator.start();
    }

    /**
     * 用动画的方式显示卡牌
     */
    private void onStartTranslate123View() {
        int cardLocation[] = new int[2];
        lavCards.getLocationOnScreen(cardLocation);

        int vwOneLocation[] = new int[2];
        int vwTwoLocation[] = new int[2];
        int vwThreeLocation[] = new int[2];

        ivOne.getLocationOnScreen(vwOneLocation);
        ivTwo.getLocationOnScreen(vwTwoLocation);
        ivThree.getLocationOnScreen(vwThreeLocation);

        // startX is the left edge a card would have if centred on the deck; a deck at x=100, 400
        // wide, and a 200-wide card give 100+200-100=200, with integer division on the widths.
        startX = (float) (cardLocation[0] + lavCards.getWidth() / 2 - ivOne.getWidth() / 2);
        startY = (float) cardLocation[1];
        endX1 = (float) vwOneLocation[0];
        endY1 = (float) vwOneLocation[1];
        endX2 = (float) vwTwoLocation[0];
        endY2 = (float) vwTwoLocation[1];
        endX3 = (float) vwThreeLocation[0];
        endY3 = (float) vwThreeLocation[1];
        startCX = (float) (lavCards.getWidth() / 2);

        ivOneAnim.setAlpha(1f);
        ivTwoAnim.setAlpha(1f);
        ivThreeAnim.setAlpha(1f);

        lavCards.setAlpha(0.3f);
        // Each value is the deck position minus the card's own slot, paired with 0f; startX 200
        // and endX1 20 give 180. Only the third call passes mAnimationListener1.
        CommonUtils.playDealCardAnimation(ivOneAnim,
                startX - endX1, 0f,
                startY - endY1, 0f,
                startCX - endX1,
                startY - endY1,
                null);
        CommonUtils.playDealCardAnimation(ivTwoAnim,
                startX - endX2, 0f,
                startY - endY2, 0f,
                startCX - endX2,
                startY - endY2,
                null);
        CommonUtils.playDealCardAnimation(ivThreeAnim,
                startX - endX3, 0f,
                startY - endY3, 0f,
                startCX - endX3,
                startY - endY3,
                mAnimationListener1);
    }

    /**
     * 停止匹配时候的背景音
     */

    private void onStopMatchSendSound() {
        // Releases the match_start player created by playMatchStartSound; nulling it lets the next
        // match create a new one.
        if (mMatchStartSoundPlayerUtil != null) {
            mMatchStartSoundPlayerUtil.stop(4);
            mMatchStartSoundPlayerUtil = null;
        }
    }

    /**
     * 停止匹配时候音效
     */

    private void onStopMatchStartSound() {
        // Releases the match_send player created by playMatchSendSound.
        if (mMatchSendSoundPlayerUtil != null) {
            mMatchSendSoundPlayerUtil.stop(4);
            mMatchSendSoundPlayerUtil = null;
        }
    }

    /**
     * 关闭所有声音
     */
    private void onSoundRelease() {
        // 停止声音
        onStopMatchSendSound();
        onStopMatchStartSound();
    }

    /**
     * 播放匹配时候的背景音
     */
    private void playMatchSendSound() {
        if (mMatchSendSoundPlayerUtil == null) {
            // Created at most once per match until released; the third argument is 0 here and -1
            // for match_start.
            mMatchSendSoundPlayerUtil = new SoundPoolPlayer(getActivity(), R.raw.match_send, 0);
        }
    }

    /**
     * 显示正在匹配时候音效
     */
    private void playMatchStartSound() {
        if (mMatchStartSoundPlayerUtil == null) {
            mMatchStartSoundPlayerUtil = new SoundPoolPlayer(getActivity(), R.raw.match_start, -1);
        }
    }

    private boolean setCardVideoOrImage(Usertype.AnchorInfo anchor, AliVideoPlayCardImageView videoImageView) {
        // Starts true and becomes false only after a live video was handed to the player; an
        // exception keeps the current value, so a failure before play returns true.
        boolean onLineShow = true;
        try {
            // The first photo is preferred as cover, then the avatar, with a placeholder resource.
            if (anchor.getPhotosCount() > 0) {
                videoImageView.showCover(anchor.getPhotos(0).getUri(), R.mipmap.icon_match_placeholder);
            } else {
                videoImageView.showCover(anchor.getAvatar(), R.mipmap.icon_match_placeholder);
            }

            if (anchor.getLivesList().size() > 0) {
                videoImageView.play(anchor.getLives(0).getUri(), anchor.getLives(0).getId() + "");
                onLineShow = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return onLineShow;
    }

    /**
     * vip 弹窗
     */
    private void showBuyVip() {
        // A purchase launches billing for the chosen commodity's SKU; closing does nothing.
        new VipBannerDialog(getActivity(), 5, new VipBannerDialog.VipBannerListener() {
            @Override
            public void onPurchase(Usertype.Commodity bean) {
                googlePay(bean.getSku());
            }

            @Override
            public void onClose() {
            }
        }).show();
    }


    /**
     * 开始匹配
     */
    private void toMatch() {
        if (!isOnClick) {
            return;
        }
        // VIP users and allowances of 100 or more start without touching the stored daily count.
        if (UserStore.getInstance().getUser().getIsVip() || userconfigmatches >= 100) {
            onStartSkipOne();
            // Cleared after onStartSkipOne, so later resets show blurred covers.
            mIsOneStart = false;
        } else {
            Log.d("matchtimes_v2", AppSettings.getInstance().getDailyCount() + "  " + userconfigmatches);
            // Otherwise a start is allowed while the daily count is below the allowance, and the
            // count rises by one first: with allowance 3 and count 2, the count becomes 3 and the
            // match starts; the next tap shows the VIP dialog.
            if (UserStore.getInstance().getUser().getIsVip() || AppSettings.getInstance().getDailyCount() < userconfigmatches) {
                int flag = AppSettings.getInstance().getDailyCount() + 1;
                AppSettings.getInstance().setDailyCount(flag);
                onStartSkipOne();
                mIsOneStart = false;
            } else {
                showBuyVip();
            }
        }
    }
}
