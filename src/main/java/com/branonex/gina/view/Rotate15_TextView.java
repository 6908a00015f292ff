/*
 * Draws its text tilted 15 degrees counter-clockwise about the view's centre by rotating the
 * canvas before the normal drawing; measuring and layout still use the unrotated bounds.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Rotate15_TextView extends androidx.appcompat.widget.AppCompatTextView {

    public Rotate15_TextView(@NonNull Context context) {
        super(context);
    }

    public Rotate15_TextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotate the canvas to the left by 15 degrees
        canvas.rotate(-15, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        // Must follow the rotation so the text is drawn into the rotated canvas.
        super.onDraw(canvas);
    }
}
