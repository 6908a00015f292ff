/*
 * A Glide BitmapTransformation that blurs by scaling the bitmap down twice and back up with
 * filtering, then optionally rounds the corners. equals, hashCode and updateDiskCacheKey are all
 * derived from ID and radius, so Glide can cache and reuse results per radius.
 */
package com.branonex.gina.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that blurs the image (scaled down eight times and back up with
 * filtering) and rounds its corners by radius px (none for 0). Used for locked previews.
 */
public class RoundedBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.branonex.gina.utils.RoundedBlurTransformation";
    private static final int SAMPLING = 8;
    private final int radius;

    public RoundedBlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side shrinks by SAMPLING, floored at 1 px; a 400x300 image becomes 50x37, then
        // 25x18, before scaling back to 400x300.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        Bitmap smaller = Bitmap.createScaledBitmap(small, Math.max(1, width / 2), Math.max(1, height / 2), true);
        // The output keeps the source size; outWidth and outHeight are not used.
        Bitmap blurred = Bitmap.createScaledBitmap(smaller, toTransform.getWidth(), toTransform.getHeight(), true);
        if (radius <= 0) {
            return blurred;
        }
        return TransformationUtils.roundedCorners(pool, blurred, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedBlurTransformation && ((RoundedBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change with radius, or Glide's disk cache would return a result made with
        // another radius.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
