package com.branonex.gina.view.banner;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a ShapeIndicator's marks: the normal ones for every page, then the selected one.
 */
public interface IndicatorRenderer {

    void setupPaints(Paint selectedPaint, Paint normalPaint);

    void drawNormal(Canvas canvas);

    void drawSelected(Canvas canvas);
}
