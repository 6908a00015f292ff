package com.branonex.gina.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 请求选项的子类，链式方法的结果都转换为本类类型
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Calls the parent for its effect and returns this instance, whatever the parent returned.
     */
    @Override
    @NonNull
    public BaseRequestOptions K() {
        super.K();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions L() {
        // Each cast requires the parent to return a GlideRequestOptions, normally this same
        // object. Any other type throws ClassCastException.
        return (GlideRequestOptions) super.L();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions S(@DrawableRes int drawableRes) {
        return (GlideRequestOptions) super.S(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value){
        return (GlideRequestOptions) super.set(option,value);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions W(@NonNull com.bumptech.glide.load.c signature){
        return (GlideRequestOptions) super.W(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions X(boolean isLocked){
        return (GlideRequestOptions) super.X(isLocked);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions Y(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation){
        return (GlideRequestOptions) super.Y(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public BaseRequestOptions c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions c0(boolean isTransformationAllowed){
        return (GlideRequestOptions) super.c0(isTransformationAllowed);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // clone goes through the parent's c_4, and the result must pass the same cast.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions decode(@NonNull Class<?> clazz){
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy){
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy){
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions g(@DrawableRes int resourceId){
        return (GlideRequestOptions) super.g(resourceId);
    }

    /**
     * 合并另一组选项，并以本类类型返回
     */
    @NonNull
    @CheckResult
    public GlideRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options){
        // Does the same merge as a(), but the declared type is GlideRequestOptions, so callers can
        // keep chaining without casting.
        return   (GlideRequestOptions) super.a(options);
    }




}
