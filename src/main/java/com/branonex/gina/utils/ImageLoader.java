/*
 * Static helpers that load a URL into an ImageView through Glide. They differ only in the
 * placeholder and error image and in the transformation applied. Glide is written with its full
 * package because this package has its own class named Glide. Each call ties the request to the
 * given context through Glide.with and caches both original and transformed data on disk
 * (DiskCacheStrategy.ALL).
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.branonex.gina.R;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView iv) {
        // The same default_img resource is the placeholder and the error image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img);
        RequestBuilder<Drawable> drawableTypeRequest = com.bumptech.glide.Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> drawableFade = drawableTypeRequest.apply(requestOptions);
        drawableFade.into(iv);
    }

    /**
     * Builds the same request as loadImage, with default_img as placeholder and error image and
     * full disk caching, written as one chain.
     */
    public static void loadImageDefault(Context context, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img);
        RequestBuilder<Drawable> drawableFade = com.bumptech.glide.Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions);
        drawableFade.into(iv);
    }

    /**
     * Same as loadImageDefault, but shows default_zanwujietu while loading and on failure.
     */
    public static void loadPlaceholderImage(Context context, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_zanwujietu)
                .error(R.mipmap.default_zanwujietu);
        RequestBuilder<Drawable> drawableFade = com.bumptech.glide.Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions);
        drawableFade.into(iv);
    }

    /**
     * Center-crops the image, then blurs it with the given radius, and shows default_video while
     * loading and on failure.
     */
    public static void loadRoundedImage(Context context, String url, ImageView img, int radius) {

        // MultiTransformation applies CenterCrop before BlurTransformation(radius). Swapping them can change the result.
        // Here the disk cache strategy is set on the options, not on the builder.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(
                new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new jp.wasabeef.glide.transformations.BlurTransformation(radius)))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_video)
                .error(R.mipmap.default_video);
        // skipMemoryCache(false) keeps Glide's default of using the memory cache for the blurred
        // result.
        RequestBuilder<Drawable> drawableFade = com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(requestOptions);
        drawableFade.into(img);
    }

}
