/*
 * Renders each page as a short horizontal segment, then draws the selected page as a segment of
 * the same length on top, shifted by the indicator's offset. Everything is placed around the
 * origin that ShapeIndicator centres in the view.
 */
package com.branonex.gina.view.banner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineStyle implements IndicatorRenderer {

    private ShapeIndicator indicator;

    public LineStyle(ShapeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void drawSelected(Canvas canvas) {
        if (indicator.getCount() > 1) {
            float start = -(indicator.getCount() - 1) * 0.5f;
            float firstX = start * indicator.getDistance();
            // The segment starts half a selectedWidth left of the first slot; e.g. count 3,
            // distance 60 and width 40 give -80 to -40 before the offset is added.
            float startX = firstX - indicator.getSelectedWidth() / 2f;
            float endX = startX + indicator.getSelectedWidth();
            canvas.drawLine(startX + indicator.getOffset(), 0, endX + indicator.getOffset(), 0, indicator.getPaintSelected());
        }
    }

    @Override
    public void setupPaints(Paint selectedPaint, Paint normalPaint) {
        selectedPaint.setColor(indicator.getSelectedColor());
        selectedPaint.setStyle(Paint.Style.FILL);
        // Stroke width is a diameter, so selectedRadius and radius set the thickness of the
        // selected and normal segments.
        selectedPaint.setStrokeWidth(indicator.getSelectedRadius() * 2);
        normalPaint.setColor(indicator.getNormalColor());
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setStrokeWidth(indicator.getRadius() * 2);
    }

    @Override
    public void drawNormal(Canvas canvas) {
        float start = -(indicator.getCount() - 1) * 0.5f;
        float firstX = start * indicator.getDistance();
        // Normal segments also use selectedWidth, so both kinds have the same length and differ
        // only in color and thickness.
        float startX = firstX - indicator.getSelectedWidth() / 2f;
        float endX = startX + indicator.getSelectedWidth();
        for (int i = 0; i < indicator.getCount(); i++) {
            canvas.drawLine(startX + indicator.getDistance() * (float) i, 0, endX + indicator.getDistance() * (float) i, 0,
                    indicator.getPaintNormal());
        }
    }
}
