/*
 * Places the first child across the full row and the other visible children side by side just past
 * one edge, then reveals them by scrolling the whole layout horizontally. onMeasure sums the menu
 * children's widths into menuWidth, which bounds every scroll, and onLayout places the menu
 * children. The touch methods take over a horizontal drag once it passes the touch slop, follow
 * the finger, and on release snap open or closed. The menu state is simply getScrollX().
 */
package com.branonex.gina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose further children form a menu (e.g. a
 * delete button) hidden beside it. With left swipe (the default) the menu sits to the right and a
 * swipe to the left opens it; otherwise (right-to-left languages) it sits to the left and opens with
 * a swipe to the right. closeMenu() hides it again.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean leftSwipe = true;
    /**
     * This is the sum of the menu children's measured widths, rewritten on every measure. It is
     * zero until the first measure, so openMenu before then does not move.
     */
    private int menuWidth;
    /**
     * downX is where the press began and is used for the slop test. lastX is the previous event's
     * x and gives the per-move delta.
     */
    private float downX;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLeftSwipe(boolean leftSwipe) {
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            // The scroll is reset first because an open offset for one side is out of range for
            // the other. requestLayout then moves the menu to the new edge.
            closeMenu();
            requestLayout();
        }
    }

    public boolean isLeftSwipe() {
        return leftSwipe;
    }

    public boolean isMenuOpen() {
        // Any nonzero scroll counts as open, including a menu dragged part way.
        return getScrollX() != 0;
    }

    public void openMenu() {
        // A positive scroll slides the content left to show a menu on the right. A negative scroll
        // shows a menu on the left.
        scrollTo(leftSwipe ? menuWidth : -menuWidth, 0);
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            if (i == 0) {
                // The content is forced to exactly the row width, and its height becomes the row
                // height used for the menu items.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // A menu child with a fixed positive pixel width gets exactly that width.
                // Otherwise it may take up to the row width.
                int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                // Menu children get exactly the content's height so that they fill the row. If
                // that height is 0, they size themselves.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height > 0 ? height : 0,
                        height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // For example, with width 300 and items 80 and 60 wide, left swipe places them at 300–380
        // and 380–440. Otherwise each item goes to the left of the last, at -80–0 and -140–-80.
        int left = leftSwipe ? width : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(0, 0, width, child.getMeasuredHeight());
            } else if (leftSwipe) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            } else {
                left -= child.getMeasuredWidth();
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel past the slop is taken, so taps and vertical scrolls
                // still reach the children. Disallowing the parent's interception keeps an
                // enclosing list from taking over the drag.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The finger's movement since the last event is added to the scroll, so moving
                // 10px left raises scrollX by 10. The result is then clamped to the menu range,
                // for example 0..140 with left swipe.
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                lastX = ev.getX();
                if (leftSwipe) {
                    scroll = Math.max(0, Math.min(menuWidth, scroll));
                } else {
                    scroll = Math.max(-menuWidth, Math.min(0, scroll));
                }
                scrollTo(scroll, 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With menuWidth 140, the half point is 70 by integer division, so a scroll of 71
                // opens the menu and 70 closes it.
                if (Math.abs(getScrollX()) > menuWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
