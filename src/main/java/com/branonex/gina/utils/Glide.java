/*
 * Glide module that sets the app-wide image caches: a 20 MiB in-memory LRU cache and a disk cache
 * with the same byte limit.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public final class Glide extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false means Glide does not read modules declared in the manifest.
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder){
        //设置内存缓存大小
        long memorySize = 20 * 1024 * 1024;
        builder.setMemoryCache(new LruResourceCache(memorySize));
        // 设置磁盘缓存路径和大小
        Log.i("GlideModule",context.getCacheDir().getAbsolutePath());
        // The value 20 * 1024 * 1024 = 20,971,520 bytes is reused as the disk limit. The cache
        // lives in the GoodsGlide folder under the internal cache directory logged above.
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "GoodsGlide", memorySize));
    }

}
