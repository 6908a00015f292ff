package com.branonex.gina.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A timed progress bar drawn as two lines, along the top and the bottom edge, filling from left to
 * right. start(duration, lineWidthDp) runs it; the listener hears when it is full (not when it is
 * stopped).
 */
public class BothLineProgress extends View {

    /** Told when a started run fills the bar. */
    public interface ProgressFinishedListener {
        void onFinished();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private ProgressFinishedListener finishListener;

    public BothLineProgress(Context context) {
        this(context, null);
    }

    public BothLineProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BothLineProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnBothLineProgressFinishListener(ProgressFinishedListener listener) {
        this.finishListener = listener;
    }

    /** Sets the line colour, e.g. "#41EAD4". */
    public void setPorgressColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** Starts a run of durationMillis from empty; lineWidthDp is the thickness of each line. */
    public void start(long durationMillis, int lineWidthDp) {
        stop();
        paint.setStrokeWidth(lineWidthDp * getResources().getDisplayMetrics().density);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && finishListener != null) {
                    finishListener.onFinished();
                }
            }
        });
        animator.start();
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    /** Stops the run without telling the listener, and empties the bar. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = getWidth() * progress;
        float line = paint.getStrokeWidth();
        canvas.drawRect(0, 0, right, line, paint);
        canvas.drawRect(0, getHeight() - line, right, getHeight(), paint);
    }
}
