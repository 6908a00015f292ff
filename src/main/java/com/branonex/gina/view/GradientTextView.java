/*
 * Paints a TextView's text with a diagonal two-color gradient from its top-left to its
 * bottom-right corner.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class GradientTextView extends TextView {

    public GradientTextView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader spans the current width and height, so it is rebuilt only when layout changes
        // the bounds. Beyond the ends, CLAMP extends the edge colors.
        if (changed) {
            TextPaint paint = getPaint();
            //create LinearGradient
            LinearGradient linearGradient = new LinearGradient(0, 0,
                    getWidth(), getHeight(),
                    Color.parseColor("#FFEE8F"),
                    Color.parseColor("#FFA961"),
                    Shader.TileMode.CLAMP);
            //set  LinearGradient
            paint.setShader(linearGradient);
        }
    }

}
