/*
 * Lets a FrameLayout be dragged around the screen by changing its translation. onMeasure must run
 * before dragging, since it stores the view's measured size and the screen size that onTouchEvent
 * clamps against. The stored height is the screen height less the status bar. On a move, the
 * offset from the touch-down point is added to the current position along with fixed offsets. The
 * horizontal range is mirrored when LanguageManager reports the "ar-sa" flag, and both axes are
 * kept within fixed margins of the screen.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.branonex.gina.language.LanguageManager;

public class FreeView extends FrameLayout {

    private Context context = null;

    /**
     * View的宽度和高度
     */
    private int viewWidth;
    private int viewHeight;

    // 手机屏幕的宽度和高度
    private int maxWidth;
    private int maxHeight;

    private float touchDownX;
    private float touchDownY;


    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Returns the platform's navigation_bar_height dimension in pixels when a
     * config_showNavigationBar resource is defined in the android package, and 0 otherwise.
     */
    public int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            int resourceId = this.context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = this.context.getResources().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. onMeasure subtracts it from the
     * screen height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取控件的宽和高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // 获取手机屏幕的宽度和高度
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        maxWidth = dm.widthPixels;
        // 获取手机屏幕的宽度和高度
        wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Usable height for vertical clamping. For example, a 2000 px screen with a 60 px status
        // bar gives 1940.
        maxHeight = dm.heightPixels - getStatusBarHeight();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass sees every event first. A disabled view then returns false, so the rest
        // of the gesture is not delivered here.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    // Touch-down point relative to the view's own top-left corner. Each later move
                    // offset is measured from it.
                    touchDownX = event.getX();
                    touchDownY = event.getY();

                    break;

                case MotionEvent.ACTION_MOVE:

                    // 获取相对view的坐标，即以此view左上角为原点
                    float moveX = event.getX() - touchDownX;
                    float moveY = event.getY() - touchDownY;
                    float transforX;
                    float transforY;

                    // Moves of 3 px or less on both axes are ignored, so small jitter does not
                    // shift the view.
                    if (Math.abs(moveX) > 3 || Math.abs(moveY) > 3) {
                        transforX = getX() + moveX;
                        transforY = getY() + moveY - 230;
                        if(LanguageManager.getInstance().getLanguageFlag().equals("ar-sa"))
                        {
                            transforX = getX() + moveX - viewWidth - 300;
                        }

                        //transforX为负在屏幕左侧；
                        if (!LanguageManager.getInstance().getLanguageFlag().equals("ar-sa")) {
                            // In the left-to-right case x is kept between 0 and maxWidth -
                            // viewWidth - 80. For example, with maxWidth 1080 and viewWidth 200 it
                            // is capped at 800. Inside that range the computed value is kept as
                            // is.
                            if (transforX < 0)
                                transforX = 0;
                            else if (transforX > (maxWidth - viewWidth - 80))
                                transforX = maxWidth - viewWidth - 80;
                            else
                                transforX = getX() + moveX;
                        }
                        else
                        {
                            // For "ar-sa" the range is mirrored to negative values, from viewWidth
                            // - maxWidth + 80 up to 0. With the same sizes that is -800 to 0.
                            if(transforX > 0)
                                transforX = 0;
                            else if(transforX  < (viewWidth - maxWidth + 80))
                                transforX = viewWidth - maxWidth + 80;
                            else
                                transforX = getX() + moveX - viewWidth - 300;


                        }

                        // transforY小于0则在屏幕上方，所以是负值
                        if (transforY < -200)
                            transforY = -200;
                        else if (transforY > (maxHeight - viewHeight * 2 + 200))
                            transforY = (maxHeight - viewHeight * 2 + 200);
                        else
                            transforY = getY() + moveY - 230;

                        // 手指移动的时候更新小悬浮球的坐标
                        Log.d("Transforx_Move", "transforX = " + transforX + ", maxWidth = " + maxWidth + ", moveX = " + moveX + ", getX = " + getX() + ", width = " + viewWidth);
                        Log.d("Transforx_Move", "transforY = " + transforY + ", maxHeight = " + maxHeight + ", moveY = " + moveY + ", getY = " + getY() + ",height = " + viewHeight);
                        // The vertical value has been clamped to between -200 and maxHeight - 2 *
                        // viewHeight + 200. For example, maxHeight 1940 and viewHeight 150 give an
                        // upper limit of 1840. Both values are applied as translations, so they
                        // offset the view from its laid-out position.
                        setTranslationX((float) transforX);
                        setTranslationY((float) transforY);

                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Up and cancel only clear the pressed state. The view stays where the last
                    // move left it.
                    setPressed(false);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
            }

            // Returning true claims the gesture, so move events keep arriving.
            return true;

        }
    }
}
