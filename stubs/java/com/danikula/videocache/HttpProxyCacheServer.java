// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), written from the
// app's calls (base/BaseApplication builds it; fragment/VideoFragmet and utils/MyVideoPlayer ask
// for proxy URLs). The real one runs a local caching HTTP proxy; this one caches nothing and
// returns the original URL, which plays the same content. The Builder only records its limits.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private final long maxCacheSize;
    private final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        this.maxCacheSize = builder.maxCacheSize;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    /** The URL to play instead of url: here the original URL itself. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** The name the decompiled (R8-renamed) callers use for getProxyUrl. */
    public String e(String url) {
        return getProxyUrl(url);
    }

    public static final class Builder {
        private final Context context;
        private long maxCacheSize = 512L * 1024 * 1024;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
