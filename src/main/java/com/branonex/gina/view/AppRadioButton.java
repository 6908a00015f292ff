package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A bottom-tab radio button: an icon above its text (setDrawableTop) and an optional red dot with a
 * number at its top right (setNumberDot, the unread count on the chat tab).
 */
public class AppRadioButton extends AppCompatRadioButton {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showDot;
    private String dotText = "";

    public AppRadioButton(Context context) {
        this(context, null);
    }

    public AppRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public AppRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows drawable above the text, at its own size. */
    public void setDrawableTop(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setCompoundDrawables(null, drawable, null, null);
    }

    /** Shows (or hides) the dot with text, e.g. the unread count. */
    public void setNumberDot(boolean show, String text) {
        showDot = show;
        dotText = text == null ? "" : text;
        invalidate();
    }

    public boolean isNumberDotShown() {
        return showDot;
    }

    public String getNumberDotText() {
        return dotText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {
            float radius = textPaint.getTextSize() * 0.8f;
            float cx = getWidth() / 2f + radius * 2;
            float cy = radius + getPaddingTop();
            canvas.drawCircle(cx, cy, radius, dotPaint);
            if (!TextUtils.isEmpty(dotText)) {
                canvas.drawText(dotText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }
}
