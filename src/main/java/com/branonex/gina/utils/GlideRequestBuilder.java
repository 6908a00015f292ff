/*
 * Extends Glide's RequestBuilder and re-declares its chainable request methods so each one returns
 * GlideRequestBuilder instead of the parent type. Every override calls the parent method and casts
 * the result back, so option and load calls can be mixed in any order without losing the subclass
 * type. The casts rely on the parent returning an object whose runtime class is this one.
 * Instances come only from the package-private constructor, which passes its arguments to the
 * parent unchanged.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide 请求构建器的子类，链式方法的结果都转换为本类类型
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only classes in com.branonex.gina.utils can construct a builder directly.
     */
    GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // transcodeClass is the Class object for TranscodeType, the type of result the finished
        // request delivers.
        super(glide, requestManager, transcodeClass, context);
    }


    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> lock() {
        super.lock();
        // The parent's return value is dropped and this same instance is returned, so no cast is
        // needed and the locked builder is the one the caller holds.
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Like every override below, this casts the parent's result; anything other than a
        // GlideRequestBuilder coming back would throw ClassCastException at this line.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }



    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Y ties resourceClass to the transformation's type, so a transformation for one resource
        // type cannot be paired with another type's class at compile time.
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // width and height are forwarded exactly as given; no range check is done here.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int drawableRes) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value){
        // Y binds the option to its value type, so a mismatched value is rejected at the call
        // site.
        return (GlideRequestBuilder<TranscodeType>) super.set(option,value);
    }

    @Override
    @NonNull
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature){
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean isLocked){
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(isLocked);
    }

    @Override
    @NonNull
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation){
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        // The whole varargs array is passed to the parent in one call, rather than as one
        // transform call per element.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean isTransformationAllowed){
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isTransformationAllowed);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds as long as the parent's clone copies the object with its runtime class,
        // as Object.clone does.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz){
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // listener replaces any listener set earlier in the chain, and null is accepted.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy){
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // The given options are merged into this builder's own. A GlideRequestOptions can be
        // passed because it is a BaseRequestOptions.
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy){
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId){
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // resourceId may be a drawable id or a raw resource id, as the annotations allow.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // A bare load(null) does not compile without a cast, because the Drawable, Integer and
        // String overloads are equally specific. An int literal resolves to the Integer overload
        // by boxing, and a String argument picks the String overload over this one.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

}
