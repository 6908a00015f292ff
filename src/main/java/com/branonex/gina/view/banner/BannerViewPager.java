/*
 * A ViewPager that advances pages on a timer and whose swiping can be switched off. startScorll
 * posts an AutoPlayTask that moves one page forward and calls startScorll again, forming a loop
 * until endScorll removes the pending post. A touch press pauses the loop, and release or cancel
 * restarts it; nothing auto-plays until startScorll is first called.
 */
package com.branonex.gina.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

public class BannerViewPager extends ViewPager {
    private final String TAG = getClass().getSimpleName();

    /**
     * When false, both touch handlers return false, so swipes are ignored while auto-play keeps
     * moving pages.
     */
    private boolean scrollable = true;
    //轮播的间隔时间
    private int mAutoPlayInterval = 5000;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AutoPlayTask mAutoPlayTask;

    /**
     * Holds the pager weakly so a queued post does not keep the view alive; once the pager is
     * collected, run does nothing and the loop ends.
     */
    private static class AutoPlayTask implements Runnable {

        private final WeakReference<BannerViewPager> pagerRef;

        AutoPlayTask(BannerViewPager pager) {
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void run() {
            BannerViewPager pager = pagerRef.get();
            if (pager != null) {
                pager.switchToNextPage();
                pager.startScorll();
            }
        }
    }

    /**
     * Removing first and reusing one task means at most one post is queued, however often this is
     * called.
     */
    public void startScorll() {
        endScorll();
        if (mAutoPlayTask == null) {
            mAutoPlayTask = new AutoPlayTask(this);
        }
        Log.d("BannerViewPager", "startScorll: 开始执行轮播");
        this.postDelayed(mAutoPlayTask, mAutoPlayInterval);
    }

    public void endScorll() {
        if (mAutoPlayTask != null) {
            this.removeCallbacks(mAutoPlayTask);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Pressing pauses auto-play; lifting or cancelling restarts the full interval from
            // zero.
            case MotionEvent.ACTION_DOWN:
                endScorll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startScorll();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (scrollable) {
            final int currentItem = getCurrentItem();
            // With no child pages at item 0 there is nothing to drag, so the event is declined.
            if (currentItem == 0 && this.getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(arg0);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (scrollable) {
            final int currentItem = getCurrentItem();
            if (currentItem == 0 && this.getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(arg0);
        } else {
            return false;
        }
    }

    private void switchToNextPage() {
        Log.d(TAG, "switchToNextPage: 当前item = " + getCurrentItem());
        // Each tick moves one page forward with a smooth scroll, e.g. item 3 to 4; no wrap back to
        // 0 happens here.
        if (getCurrentItem() >= 0)
            setCurrentItem(getCurrentItem() + 1, true);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Takes effect at the next startScorll; a post already queued keeps its old delay.
     */
    public void setAutoPlayInterval(int mAutoPlayInterval) {
        this.mAutoPlayInterval = mAutoPlayInterval;
    }
}
