// Stand-in for GlideWebpDecoder (com.bumptech.glide.integration.webp.decoder.WebpDrawable),
// written from the app's calls (Seventeen_MatchActivity only uses WebpDrawable.class with
// RequestBuilder.optionalTransform). No WebP decoder is registered with Glide, so no instance is
// ever made by Glide; this is an empty Drawable that draws nothing.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class WebpDrawable extends Drawable {

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
