/*
 * Final subclass of Glide's RequestOptions that re-declares its chainable methods to return
 * GlideRequestOptions, so option chains keep this type. Each override passes its arguments to the
 * parent and casts the result back, relying on the parent returning an object of this runtime
 * class. applyOptions repeats the merge done by apply under a separate name. Options built here
 * can be handed to GlideRequestBuilder through its apply method.
 */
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

    @Override
    @NonNull
    public GlideRequestOptions lock() {
        super.lock();
        // lock's own result is ignored and this instance is returned, which keeps the subclass
        // type without a cast.
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions centerCrop() {
        // Because the class is final, the cast only succeeds when the parent returns exactly a
        // GlideRequestOptions.
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions override(int width, int height) {
        // width and height are passed on unchanged; no check is made here.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions placeholder(@DrawableRes int drawableRes) {
        return (GlideRequestOptions) super.placeholder(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value){
        // Y links the option to its value type, so a value of the wrong type fails at compile
        // time.
        return (GlideRequestOptions) super.set(option,value);
    }

    @Override
    @NonNull
    @CheckResult
    public  GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key signature){
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public  GlideRequestOptions skipMemoryCache(boolean isLocked){
        return (GlideRequestOptions) super.skipMemoryCache(isLocked);
    }

    @Override
    @NonNull
    @CheckResult
    public  GlideRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation){
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // other's settings are merged into these options; applyOptions below gives the same
        // result.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        // After autoClone, later mutating calls work on a copy, and clone below keeps that copy
        // typed as GlideRequestOptions.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean isTransformationAllowed){
        return (GlideRequestOptions) super.useAnimationPool(isTransformationAllowed);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // The copy keeps this runtime class, which is what lets every cast in this class succeed
        // on cloned options.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions decode(@NonNull Class<?> clazz){
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy){
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy){
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId){
        return (GlideRequestOptions) super.error(resourceId);
    }

    /**
     * 合并另一组选项，并以本类类型返回
     */
    @NonNull
    @CheckResult
    public GlideRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options){
        // Does the same merge as apply(), but the declared type is GlideRequestOptions, so callers
        // can keep chaining without casting.
        return   (GlideRequestOptions) super.apply(options);
    }




}
