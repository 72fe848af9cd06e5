package com.synevia.app.efwapp.ui.activity.video.cache;

import android.content.Context;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the start of the feed's videos through the video cache, one at a time in the
 * background, so the next pages start quickly. Pages register their video when bound and
 * unregister it when they leave the window. While the feed scrolls only the page being scrolled
 * to keeps loading; once it rests, the next pages in the direction of travel load.
 */
public class VideoPreloader {
    /** Bytes read from the start of each video. */
    private static final int PRELOAD_LENGTH = 512 * 1024;
    /** Pages ahead of the current one that load once the feed rests. */
    private static final int PRELOAD_COUNT = 2;

    private static VideoPreloader instance;

    private final HttpProxyCacheServer cache;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Tasks by video url; touched only on the main thread. */
    private final LinkedHashMap<String, PreloadTask> tasks = new LinkedHashMap<>();
    private boolean scrolling;

    private VideoPreloader(Context context) {
        cache = VideoCacheHolder.getCache(context.getApplicationContext());
    }

    public static VideoPreloader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPreloader(context);
        }
        return instance;
    }

    /**
     * Registers the video of the page at position and starts loading it unless the feed is
     * scrolling. An empty url is ignored.
     */
    public void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        PreloadTask task = tasks.get(url);
        if (task == null || task.position != position) {
            if (task != null) {
                task.cancel();
            }
            task = new PreloadTask(url, position);
            tasks.put(url, task);
        }
        if (!scrolling) {
            task.start();
        }
    }

    /** Stops and forgets the video's task. */
    public void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * The feed has come to rest at position: loads the next pages in the direction of travel
     * (the ones above when moving up).
     */
    public void preloadAround(int position, boolean movingUp) {
        scrolling = false;
        for (PreloadTask task : new ArrayList<>(tasks.values())) {
            int distance = movingUp ? position - task.position : task.position - position;
            if (distance >= 1 && distance <= PRELOAD_COUNT) {
                task.start();
            }
        }
    }

    /**
     * The feed scrolls away from position: every task but the next page in the direction of
     * travel stops, leaving the network to the page being scrolled to.
     */
    public void cancelPreload(int position, boolean movingUp) {
        scrolling = true;
        int next = movingUp ? position - 1 : position + 1;
        for (PreloadTask task : tasks.values()) {
            if (task.position != next) {
                task.cancel();
            }
        }
    }

    /** The address to play the video from: the cache's address for it. */
    public String getPlayUrl(String url) {
        return cache.getProxyUrl(url);
    }

    /** Stops and forgets every task. */
    public void release() {
        List<PreloadTask> all = new ArrayList<>(tasks.values());
        tasks.clear();
        scrolling = false;
        for (PreloadTask task : all) {
            task.cancel();
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private volatile boolean cancelled;
        private volatile boolean queued;
        private volatile boolean done;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            cancelled = false;
            if (done || queued) {
                return;
            }
            queued = true;
            executor.execute(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            try {
                if (cancelled) {
                    return;
                }
                URLConnection connection = new URL(cache.getProxyUrl(url)).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                InputStream in = connection.getInputStream();
                try {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int read;
                    while (!cancelled && total < PRELOAD_LENGTH && (read = in.read(buffer)) != -1) {
                        total += read;
                    }
                    if (!cancelled) {
                        done = true;
                    }
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                // A failed preload only means the video loads when it plays.
            } finally {
                queued = false;
            }
        }
    }
}
