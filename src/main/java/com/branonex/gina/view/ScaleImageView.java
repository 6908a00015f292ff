/*
 * Gives an image press feedback: touching down animates it to 1.2 times its size over 100 ms, and
 * lifting or cancelling animates it back to normal size over 800 ms.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleImageView extends androidx.appcompat.widget.AppCompatImageView implements View.OnTouchListener {
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventaction = event.getAction();
        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                // A new scale animation replaces one that is still running, so releasing mid-grow
                // shrinks from the current scale.
                animate().scaleX(1.2f)  // 放大到1.2倍
                        .scaleY(1.2f)
                        .setDuration(100)
                        .start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f)    // 恢复到原始大小
                        .scaleY(1f)
                        .setDuration(800)
                        .start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs; other actions such as moves fall through unchanged.
        return false;
    }
}
