/*
 * Makes a RelativeLayout draggable inside its parent and reports short taps. On press it records
 * the touch point, the time and the parent's size. Each move shifts the view by the finger's
 * screen-space step and clamps it to the parent. On release it calls the ActionCallback set
 * through SetClickListener if the press was short and nearly still.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CustomDragView extends RelativeLayout {


    private ViewGroup parentView;
    /**
     * Screen coordinates of the previous touch event. Each ACTION_MOVE subtracts them from the
     * current ones, so the view moves by the step since the last event, not since the press.
     */
    private int lastRawX;
    private int lastRawY;
    private int rawX;
    private int rawY;

    /**
     * Parent size captured at ACTION_DOWN and used for clamping for the rest of the gesture. If
     * the view has no parent at that point, these keep their earlier values.
     */
    private int parentHeight;
    private int parentWidth;

    private float downRawX;
    private float downRawY;
    private long pressTime;

    private ActionCallback clickListener;

    public CustomDragView(Context context) {
        this(context, null);
    }

    public CustomDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void SetClickListener(ActionCallback callback) {

        this.clickListener = callback;
    }

    public CustomDragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Raw screen coordinates are used because coordinates relative to the view would shift as
        // the view itself moves.
        rawX = (int) ev.getRawX();
        rawY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();

                pressTime = System.currentTimeMillis();


                lastRawX = rawX;
                lastRawY = rawY;

                if (getParent() != null) {

                    parentView = (ViewGroup) getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = rawX - lastRawX;
                int offsetY = rawY - lastRawY;
                // Example: the finger moves from raw x 100 to 130 with the view at x 50, so distX
                // is 80. In a 400-wide parent a 100-wide view is capped at x 300.
                float distX = getX() + offsetX;
                float distY = getY() + offsetY;
                // keep the view inside its parent
                if (distX < 0) {
                    distX = 0;
                } else if (distX > parentWidth - getWidth()) {
                    distX = parentWidth - getWidth();
                }
                if (distY < 0) {
                    distY = 0;
                } else if (distY + getHeight() > parentHeight) {
                    distY = parentHeight - getHeight();
                }
                setX(distX);
                setY(distY);
                lastRawX = rawX;
                lastRawY = rawY;

                break;

            case MotionEvent.ACTION_UP:

                // a short press with little movement counts as a click
                if ((System.currentTimeMillis() - pressTime) < 800 && Math.abs(downRawX - ev.getRawX()) < 10 && Math.abs(downRawY - ev.getRawY()) < 10) {

                    if (clickListener != null) {
                        clickListener.onResult();
                    }
                }
                break;

        }

        // Always consumes the event, which keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }


}
