/*
 * Switches a card between a front layout, a back layout holding two images, and a centre image by
 * building a FlipAnimator with the face being left as the first view and the face being shown as
 * the second, then starting it. One Handler and the frontVisible flag are shared. showBack clears
 * the flag and posts a return to the front after 2800 ms. scheduleFlip posts showCenter after 200
 * ms; showCenter cancels that pending return and picks its starting face from the flag.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.branonex.gina.R;
import com.branonex.gina.utils.ImageLoader;

public class MatchView extends RelativeLayout {
    private Context context;
    private ImageView backImageView;   // 背面大图
    private ImageView centerImageView; // 中间图
    private RelativeLayout frontLayout; // 正面布局
    private RelativeLayout backLayout;  // 背面布局
    private ImageView secondBackImageView; // 背面第二张图
    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * view, and both runnables run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Read only by showCenter to choose which face to turn away from; showCenter itself leaves it
     * unchanged.
     */
    private boolean frontVisible = true;

    // 延迟执行翻转的 Runnable
    private Runnable delayedFlipRunnable = new Runnable() {
        @Override
        public void run() {
            showCenter(); // 延迟后执行翻转到中间图
        }
    };

    // 自动复位的 Runnable
    private Runnable autoReturnRunnable = new Runnable() {
        @Override
        public void run() {
            restoreFront(MatchView.this);  // 2.8 秒后自动复位回正面
        }
    };

    public MatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.activity_match_match, this);

        // 初始化视图
        backImageView = findViewById(R.id.matchActivity_back_img);
        centerImageView = findViewById(R.id.matchActivity_center_img);
        frontLayout = findViewById(R.id.matchActivity_front_img);
        backLayout = findViewById(R.id.matchActivity_back_linear);
        secondBackImageView = findViewById(R.id.matchActivity_back_img1);
    }

    public void setBackImg(String url) {
        ImageLoader.loadImageDefault(context, url, backImageView);
    }

    public void setBackImg1(String url) {
        ImageLoader.loadImageDefault(context, url, secondBackImageView);
    }

    /**
     * 200 毫秒后执行翻转（scheduleFlip -> showCenter）
     */
    public void scheduleFlip() {
        // Only autoReturnRunnable is ever removed, so each call here queues one more showCenter
        // run.
        handler.postDelayed(delayedFlipRunnable, 200);
    }

    /**
     * showBack（正面 -> 背面）启动对应动画，并注册 2.8 秒后自动复位的回调
     */
    public void showBack() {
        // Cleared before animating so that a showCenter within the next 2800 ms starts from the
        // back layout instead of the front.
        frontVisible = false;
        FlipAnimator flipAnimator = new FlipAnimator(context, frontLayout, backLayout);
        flipAnimator.startFlip(); // 执行翻转动画

        // 2.8 秒后自动复位回正面
        handler.postDelayed(autoReturnRunnable, 2800);
    }

    /**
     * restoreFront（背面 -> 正面），此方法由 autoReturnRunnable 调用
     */
    static void restoreFront(MatchView matchView) {
        // 复位回正面
        matchView.frontVisible = true;
        // Same view pair as showBack with the order reversed: back layout first, front layout
        // second.
        FlipAnimator flipAnimator = new FlipAnimator(matchView.context, matchView.backLayout, matchView.frontLayout);
        flipAnimator.startFlip();
    }

    /**
     * showCenter（正面/背面 -> 中心图）的实现
     */
    public void showCenter() {
        // 取消自动复位回调，以免与翻转冲突
        handler.removeCallbacks(autoReturnRunnable);

        // 如果当前在正面，则执行正面→中间翻转
        // 如果当前在背面，则使用背面→中间翻转动画
        if (frontVisible) {
            // Example: showBack, then scheduleFlip within 2800 ms: after 200 ms showCenter removes
            // the pending return, finds frontVisible false and takes the else branch from
            // backLayout.
            FlipAnimator flipAnimator = new FlipAnimator(context, frontLayout, centerImageView);
            flipAnimator.startFlip();
        } else {
            FlipAnimator flipAnimator = new FlipAnimator(context, backLayout, centerImageView);
            flipAnimator.startFlip();
        }
    }

    /**
     * 从中心图翻转回正面（centerImage -> front）
     */
    public void showFrontFromCenter() {
        // Behaves the same as resetCenterToFront; neither removes a pending autoReturnRunnable.
        frontVisible = true;
        FlipAnimator flipAnimator = new FlipAnimator(context, centerImageView, frontLayout);
        flipAnimator.startFlip();
    }

    // 从中心图翻转回正面
    public void resetCenterToFront() {
        frontVisible = true;
        FlipAnimator flipAnimator = new FlipAnimator(context, centerImageView, frontLayout);
        flipAnimator.startFlip();
    }
}
