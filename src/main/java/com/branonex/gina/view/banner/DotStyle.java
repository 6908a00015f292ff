/*
 * Indicator renderer that draws every page as a normal-colored dot, then a selected-colored dot on
 * top. All dots are laid out around the origin that ShapeIndicator moves to the view's centre.
 */
package com.branonex.gina.view.banner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DotStyle implements IndicatorRenderer {

    private ShapeIndicator indicator;

    public DotStyle(ShapeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void drawSelected(Canvas canvas) {
        int count = indicator.getCount();
        // With a single page, only the normal dot is drawn.
        if (count > 1) {
            // Dots are centred around x=0: with count 3 and distance 60 the first sits at -60, and
            // the selected dot sits at that point plus the indicator's current offset.
            float firstX = -(count - 1) * 0.5f * indicator.getDistance();
            float centX = firstX + indicator.getOffset();
            canvas.drawCircle(centX, 0, indicator.getRadius(), indicator.getPaintSelected());
        }
    }

    @Override
    public void setupPaints(Paint selectedPaint, Paint normalPaint) {
        selectedPaint.setColor(indicator.getSelectedColor());
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStrokeWidth(5);
        normalPaint.setColor(indicator.getNormalColor());
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setStrokeWidth(5);
    }

    @Override
    public void drawNormal(Canvas canvas) {
        int count = indicator.getCount();
        // Same centring as above, e.g. count 3 and distance 60 give centres at -60, 0 and 60.
        float firstX = -(count - 1) * 0.5f * indicator.getDistance();
        for (int i = 0; i < count; i++) {
            float centX = firstX + indicator.getDistance() * i;
            canvas.drawCircle(centX, 0, indicator.getRadius(), indicator.getPaintNormal());
        }
    }

}
