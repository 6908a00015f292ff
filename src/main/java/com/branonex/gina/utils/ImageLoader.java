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
        // The same default_img resource is passed to both S and g.
        RequestOptions requestOptions = new RequestOptions()
                .S(R.mipmap.default_img)
                .g(R.mipmap.default_img);
        RequestBuilder<Drawable> drawableTypeRequest = com.branonex.gina.utils.Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.a);
        RequestBuilder<Drawable> drawableFade = drawableTypeRequest.apply(requestOptions);
        drawableFade.into(iv);
    }

    /**
     * Same behaviour as loadImage, built as a single chain.
     */
    public static void loadImageDefault(Context context, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .S(R.mipmap.default_img)
                .g(R.mipmap.default_img);
        RequestBuilder<Drawable> drawableFade = com.branonex.gina.utils.Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.a).apply(requestOptions);
        drawableFade.into(iv);
    }

    /**
     * Like loadImage, but with default_zanwujietu in place of default_img.
     */
    public static void loadPlaceholderImage(Context context, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .S(R.mipmap.default_zanwujietu)
                .g(R.mipmap.default_zanwujietu);
        RequestBuilder<Drawable> drawableFade = com.branonex.gina.utils.Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.a).apply(requestOptions);
        drawableFade.into(iv);
    }

    public static void loadRoundedImage(Context context, String url, ImageView img, int radius) {

        // MultiTransformation applies i before b(radius). Swapping them can change the result.
        // Here the disk cache strategy is set on the options, not on the builder.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(
                new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.i(),
                        new jp.wasabeef.glide.transformations.b(radius)))
                .X(false)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .S(R.mipmap.default_video)
                .g(R.mipmap.default_video);
        RequestBuilder<Drawable> drawableFade = com.branonex.gina.utils.Glide.with(context)
                .load(url)
                .apply(requestOptions);
        drawableFade.into(img);
    }

}
