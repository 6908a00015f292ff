/*
 * Banner layout that the user can drag upward and that slides up out of view when hidden.
 * onTouchEvent moves it through translationY, treats a short still tap as a click, and on release
 * either snaps it back or calls animateHide(). animateHide() waits while a drag is in progress.
 * The height captured on the first layout sets both the hide distance and the one-third snap
 * threshold.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class TopTipsLayout extends LinearLayout {

    public TopTipsLayout(Context context) {
        super(context);
    }

    /**
     * Height from the first layout pass only; later size changes don't update it.
     */
    private int layoutHeight = 0;
    private boolean firstLayout = true;
    private boolean isAnimating = false;

    private float lastRawY = 0;
    private float lastRawX = 0;

    /**
     * Distance in pixels from the touch-down point that turns a tap into a drag. clickTimeout is
     * the longest press, in ms, that still counts as a click.
     */
    private int touchSlop = 4;
    private long clickTimeout = 300;


    private long downTime = 0;
    private boolean hasMoved = false;
    private float downRawX = 0;
    private float downRawY = 0;

    public TopTipsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopTipsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (firstLayout) {
            layoutHeight = getHeight();
            firstLayout = false;
        }
    }

    public void animateHide(long duration) {
        // While a drag is under way, the hide is retried every 1500 ms, and each retry uses a 300
        // ms duration rather than the one passed in.
        if (hasMoved) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateHide(300);
                }
            }, 1500);
            return;
        }
        // The animation adds to the current translation. Example: height 90 and translationY -30
        // give an end offset of -60, so the banner ends at -90, fully above its place.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -layoutHeight - getTranslationY());
        animation.setDuration(duration);
        // Keeps the end position after the animation finishes, until GONE takes over in
        // onAnimationEnd.
        animation.setFillAfter(true);
        isAnimating = true;
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A click needs a release within 300 ms of touch-down and no movement of 4 px or
                // more.
                if (System.currentTimeMillis() - downTime <= clickTimeout && !hasMoved) {
                    performClick();
                }
                // hasMoved is cleared before animateHide() below, so that hide starts at once
                // instead of being deferred.
                hasMoved = false;
                // Example: height 90 gives a 30 px threshold, so a drag up of 25 px snaps back and
                // a drag up of 40 px slides away over 200 ms.
                if (Math.abs(getTranslationY()) <= layoutHeight / 3f) {
                    setTranslationY(0);
                } else {
                    animateHide(200);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - lastRawY;
                if (!isAnimating) {
                    // Upward moves apply whenever no hide animation runs. Downward moves apply
                    // only while the banner stays at or above its resting place: at -20, a +15
                    // move goes to -5 and a +30 move is ignored.
                    if (deltaY < 0 || getTranslationY() + deltaY <= 0) {
                        setTranslationY(getTranslationY() + deltaY);
                    }
                }
                Float rawX = event.getRawX();
                Float rawY = event.getRawY();
                boolean isMove = (Math.abs(rawX - downRawX) >= touchSlop || Math.abs(rawY - downRawY) >= touchSlop);
                if (isMove) {
                    hasMoved = true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                hasMoved = false;
                downTime = System.currentTimeMillis();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;


        }
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        // Consuming every event keeps MOVE and UP events coming to this view for the whole
        // gesture.
        return true;
    }

}
