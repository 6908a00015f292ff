/*
 * A Glide transformation that center-crops the image to the target size. It then draws the result
 * through a bitmap shader into a rounded rectangle on a pooled or new ARGB_8888 bitmap, which
 * leaves the corners transparent.
 */
package com.branonex.gina.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius = 0f;

    /**
     * @param dp 圆角半径，单位 dp
     */
    public RoundedCornersTransformation(int dp) {
        // Converts dp to pixels with the system density. For example, 8 dp at density 3 gives a
        // radius of 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        // Reuses a bitmap from Glide's pool when one fits, and allocates a new one only if the
        // pool returns null.
        Bitmap bitmapResult = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmapResult == null) {
            bitmapResult = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmapResult);
        Paint paint = new Paint();

        // CLAMP does not matter here, because the rectangle matches the source size exactly.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);   //设置抗锯齿，防止图片边缘在高分辨率手机上模糊
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmapResult;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
