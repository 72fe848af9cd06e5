/*
 * Lazily builds one shared HttpProxyCacheServer for video caching, capped at 512 MiB, and returns
 * it to every caller.
 */
package com.synevia.app.efwapp.ui.activity.video.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCacheHolder {
    private static HttpProxyCacheServer cache;

    public static boolean isCacheAvailable(Context context) {
        // Builds the server on the first call as a side effect.
        HttpProxyCacheServer cache = getCache(context);
        return cache != null;
    }

    public static HttpProxyCacheServer getCache(Context context) {
        // Only the first call's context builds the server; later calls get that same instance.
        if (cache == null) {
            cache = createCache(context);
        }
        return cache;
    }

    private static HttpProxyCacheServer createCache(Context context) {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        // 512 * 1024 * 1024 = 536,870,912 bytes.
        builder.maxCacheSize(512L * 1024 * 1024);
        return builder.build();
    }
}
