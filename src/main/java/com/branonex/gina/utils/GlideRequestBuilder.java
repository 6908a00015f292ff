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
        super(glide, requestManager, transcodeClass, context);
    }


    @Override
    @NonNull
    public BaseRequestOptions K() {
        // Calls the parent for its effect and returns this builder, whatever the parent returned.
        super.K();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions L() {
        // Each cast requires the parent to return a GlideRequestBuilder, normally this same
        // object. Any other type throws ClassCastException at runtime.
        return (GlideRequestBuilder<TranscodeType>) super.L();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions M() {
        return (GlideRequestBuilder<TranscodeType>) super.M();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions O(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.O(transformation);
    }



    @Override
    @NonNull
    @CheckResult
    public <Y> BaseRequestOptions Q(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.Q(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions S(@DrawableRes int drawableRes) {
        return (GlideRequestBuilder<TranscodeType>) super.S(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value){
        return (GlideRequestBuilder<TranscodeType>) super.set(option,value);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions W(@NonNull com.bumptech.glide.load.c signature){
        return (GlideRequestBuilder<TranscodeType>) super.W(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions X(boolean isLocked){
        return (GlideRequestBuilder<TranscodeType>) super.X(isLocked);
    }

    @Override
    @NonNull
    @CheckResult
    public  BaseRequestOptions Y(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation){
        return (GlideRequestBuilder<TranscodeType>) super.Y(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull BaseRequestOptions<?> other) {
        // Routes to the parent's e0_2, not the parent's a, so a() and e0_2() run the same parent
        // code.
        return (GlideRequestBuilder<TranscodeType>) super.e0_2(other);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions b0(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        // Because this is a generic varargs parameter without @SafeVarargs, call sites get an
        // unchecked generic array creation warning.
        return (GlideRequestBuilder<TranscodeType>) super.b0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions c0(boolean isTransformationAllowed){
        return (GlideRequestBuilder<TranscodeType>) super.c0(isTransformationAllowed);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the c_4 override below, so clone and c_4 return the same cast result.
        return c_4();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c_4() {
        return (GlideRequestBuilder<TranscodeType>) super.c_4();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions decode(@NonNull Class<?> clazz){
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> d0(@Nullable RequestListener<TranscodeType> requestListener) {
        // Methods declared to return RequestBuilder still cast, so a parent result of another
        // builder type fails here rather than later in the chain.
        return (GlideRequestBuilder<TranscodeType>) super.d0(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy){
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> e0_2(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.e0_2(options);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy){
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions g(@DrawableRes int resourceId){
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Accepts either a drawable or a raw resource id, and null is allowed.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> n0(@Nullable Object model) {
        // The model is passed through as any Object, and null is allowed.
        return (GlideRequestBuilder<TranscodeType>) super.n0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

}
