/*
 * Renders pages as normal-colored dots and the selected page as a round-capped line drawn over
 * them, both laid out around the origin that ShapeIndicator centres in the view.
 */
package com.branonex.gina.view.banner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineDotStyle implements IndicatorRenderer {

    private ShapeIndicator indicator;

    public LineDotStyle(ShapeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void drawSelected(Canvas canvas) {
        int count = indicator.getCount();
        if (count > 1) {
            float firstX = -(count - 1) * 0.5f * indicator.getDistance();
            float offsetX = firstX + indicator.getOffset();
            // The line is centred on the selected position: with selectedWidth 40 and a position
            // of 0, it spans -20 to 20.
            float startX = offsetX - indicator.getSelectedWidth() * 0.5f;
            float endX = startX + indicator.getSelectedWidth();
            canvas.drawLine(startX, 0, endX, 0, indicator.getPaintSelected());
        }
    }

    @Override
    public void setupPaints(Paint selectedPaint, Paint normalPaint) {
        selectedPaint.setColor(indicator.getSelectedColor());
        selectedPaint.setStyle(Paint.Style.FILL);
        // Stroke width equals the dot diameter, and the round caps extend each end by one radius,
        // so the line looks as thick as the dots and reaches radius past its nominal ends.
        selectedPaint.setStrokeWidth(indicator.getRadius() * 2);
        selectedPaint.setStrokeCap(Paint.Cap.ROUND);
        normalPaint.setColor(indicator.getNormalColor());
        // The normal paint keeps the style set when it was created, since this renderer sets only
        // its color and stroke width.
        normalPaint.setStrokeWidth(5);
    }

    @Override
    public void drawNormal(Canvas canvas) {
        int count = indicator.getCount();
        float firstX = -(count - 1) * 0.5f * indicator.getDistance();
        for (int i = 0; i < count; i++) {
            float centX = firstX + indicator.getDistance() * i;
            canvas.drawCircle(centX, 0, indicator.getRadius(), indicator.getPaintNormal());
        }
    }
}
