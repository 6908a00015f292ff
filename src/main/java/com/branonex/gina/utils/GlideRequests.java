/*
 * RequestManager subclass that makes request chains from this manager use the app's
 * GlideRequestOptions and GlideRequestBuilder types. Default options passed in are wrapped into a
 * GlideRequestOptions, and as() builds GlideRequestBuilder instances. asBitmap, asDrawable and the
 * load overloads reach as() through the base class and cast the result back.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideRequestOptions pass through unchanged. Anything else is
        // copied onto a fresh GlideRequestOptions with apply(), so the stored options have that
        // type either way.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> transcodeClass) {
        // Always returns GlideRequestBuilder. This keeps the casts in asDrawable, asBitmap and the load
        // overloads valid.
        return new GlideRequestBuilder<>(glide, this, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asBitmap() {
        // The base asBitmap() builds through as(Bitmap.class), so the cast holds. The declared
        // return type stays the raw RequestBuilder.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable String url) {
        // Each load overload starts from asDrawable(), so a URL, a Drawable or a resource id is
        // loaded as a Drawable request.
        return (GlideRequestBuilder) asDrawable().load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) asDrawable().load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder) asDrawable().load(resourceId);
    }
}
