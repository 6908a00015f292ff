/*
 * Draws a circular picture with a ring around its edge. The parent clips and draws the image, then
 * onDraw strokes a circle with the same centre just inside the clip radius. The ring starts white
 * and 2dp wide, and setStrokeColor and setStrokeWidth change it and redraw.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A circular image view (see CircleImageView) with a white ring drawn around the picture.
 */
public class CircleImageView_Stroke extends CircleImageView {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;

    public CircleImageView_Stroke(Context context) {
        this(context, null);
    }

    public CircleImageView_Stroke(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView_Stroke(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default width is 2dp turned into pixels, for example 4px at density 2. It is kept in
        // a field so that onDraw can both test it and inset the circle by it.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeWidth > 0) {
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the whole ring inside the clip circle. In an 80px-tall view with a 4px stroke,
            // radius 40 becomes 38 and the ring covers 36 to 40. A width of zero or less draws no
            // ring.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getCircleRadius() - strokeWidth / 2f, strokePaint);
        }
    }
}
