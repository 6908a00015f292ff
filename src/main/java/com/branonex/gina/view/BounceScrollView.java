/*
 * Scroll view that lets its single child be pulled down past the top by half the finger's movement
 * and animates it back on release. onInterceptTouchEvent gives up drags that are mostly
 * horizontal, so nested horizontal scrollers receive them. onTouchEvent shifts the child's layout
 * while the view is at scroll position 0 and keeps the child's original bounds in originalRect. On
 * up or cancel it restores those bounds with a 200 ms translate animation.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 弹性滑动
 */
public class BounceScrollView extends ScrollView {
    private Rect originalRect = new Rect();
    private View child;
    private float lastY;
    private boolean moved = false;
    private float downX = 0;
    private float downY = 0;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is tracked; with no child, onTouchEvent skips the bounce and
            // behaves as a plain ScrollView.
            this.child = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning false keeps the gesture with the children when horizontal travel
                // exceeds vertical, e.g. moving 30 px sideways and 10 px down.
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null != child) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int n = (int) (lastY - ev.getY());
                    if (!moved){
                        // The first move after a release has no valid lastY, so its delta is
                        // forced to 0 to avoid a jump.
                        n = 0;
                    }
                    lastY = ev.getY();
                    int childMeasure = child.getMeasuredHeight();
                    int parentMeasure = getHeight();
                    boolean isTop = getScrollY() == 0;
                    // 滚到顶部时，子布局跟随手指移动一半的距离
                    if (isTop) {
                        // 保存一次正常的布局位置。
                        if (originalRect.isEmpty()) {
                            originalRect.set(child.getLeft(), child.getTop(),
                                    child.getRight(), child.getBottom());
                        }
                        // Dragging down gives a negative n, e.g. lastY 100 and current 120 give n
                        // = -20, which moves the child 10 px down.
                        child.layout(child.getLeft(), child.getTop() - n / 2, child.getRight(), child.getBottom() - n / 2);
                    }
                    moved = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // acitionup的时候，计算还原的滑动距离，这里只有顶部。
                    if (!originalRect.isEmpty()) {
                        // 当有变化的时候，表示需要执行动画。
                        // 设定点的移动距离
                        int cup = originalRect.top - child.getTop();
                        TranslateAnimation anim = new TranslateAnimation(0, 0, child.getTop(), child.getTop() + cup);
                        anim.setDuration(200);
                        // 设置动画
                        child.startAnimation(anim);
                        // 这里执行一次布局还原
                        child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                        // 清空数据，同时初始moved
                        originalRect.setEmpty();
                    }
                    moved = false;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
