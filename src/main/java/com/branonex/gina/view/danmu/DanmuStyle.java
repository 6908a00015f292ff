package com.branonex.gina.view.danmu;

import android.graphics.drawable.Drawable;

/**
 * The look of one scrolling banner item: its border background, its badge text, the badge's
 * background and the badge's text colour.
 */
public class DanmuStyle {
    private final Drawable background;
    private final String text;
    private final Drawable textBackground;
    private final int textColor;

    public DanmuStyle(Drawable background, String text, Drawable textBackground, int textColor) {
        this.background = background;
        this.text = text;
        this.textBackground = textBackground;
        this.textColor = textColor;
    }

    public Drawable getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }

    public Drawable getTextBackground() {
        return textBackground;
    }

    public int getTextColor() {
        return textColor;
    }
}
