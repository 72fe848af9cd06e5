// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served here): this one runs no local
// proxy and caches nothing, so the address to play is always the original one.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    /** The address to play url from: the original address, as nothing is cached. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /** The cache's size limit: nothing is cached here, so there is nothing to bound. */
        public Builder maxCacheSize(long bytes) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
