package com.synevia.app.efwapp.ui.activity.video.cache;

import android.content.Context;

import b.e.a.f_2;
import b.e.a.r;

/**
 * Holds one process-wide instance, built lazily from the Context given on the first call.
 */
public class VideoCacheHolder {
    private static f_2 cache;

    public static boolean isCacheAvailable(Context context) {
        f_2 cache = getCache(context);
        return r.a(cache.h());
    }

    public static f_2 getCache(Context context) {
        if (cache == null) {
            cache = createCache(context);
        }
        return cache;
    }

    private static f_2 createCache(Context context) {
        f_2.b_2 builder = new f_2.b_2(context);
        // The long literal keeps the product in long: 536,870,912.
        builder.c(512L * 1024 * 1024);
        return builder.a();
    }
}
