/*
 * ScrollView that takes a touch gesture over from its children once the finger has moved
 * vertically by more than the system touch slop since touch-down. Horizontal movement alone never
 * triggers this.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecycleScrollView extends ScrollView {

    private int lastTouchY;
    /**
     * Device-scaled pixel distance read from ViewConfiguration in every constructor.
     */
    private int touchSlop;


    public RecycleScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecycleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecycleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float x = ev.getRawX();
                // Only touch-down records the reference point, so the check below measures total
                // travel since touch-down.
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                // Example: with a slop of 16 px, a move of 20 px up or down from the touch-down
                // point returns true, and the scroll view handles the gesture from then on.
                if (Math.abs(y - lastTouchY) > touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
