// Stand-in for GlideWebpDecoder
// (com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation), written from the
// app's calls (Seventeen_MatchActivity: new WebpDrawableTransformation(bitmapTransformation)
// passed to Glide 4.12 optionalTransform(WebpDrawable.class, ...)). Wraps a Bitmap
// transformation for the cache key but passes WebpDrawable resources through unchanged.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {

    private final Transformation<Bitmap> wrapped;

    public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
        if (wrapped == null) {
            throw new NullPointerException("wrapped transformation is null");
        }
        this.wrapped = wrapped;
    }

    @Override
    public Resource<WebpDrawable> transform(Context context, Resource<WebpDrawable> resource,
                                            int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation
                && wrapped.equals(((WebpDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
