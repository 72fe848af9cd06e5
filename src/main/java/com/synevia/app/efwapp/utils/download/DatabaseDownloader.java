/*
 * Fetches a URL with one OkHttp client shared by all instances, copies the response body into a
 * sibling file and renames it onto the target. The outcome is posted through a main-looper
 * handler. The listener is read when the post runs, not when download is called, so one set after
 * the call still gets the result, and with none set the result is dropped. A malformed URL is
 * reported the same way, through the listener, rather than thrown to the caller.
 */
package com.synevia.app.efwapp.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the base-data database, a picture) from a URL to a local path. The file is
 * written next to the target as "path.part" and renamed when complete, so a failed download
 * leaves no partial file at path. The listener is called on the main thread.
 */
public class DatabaseDownloader {
    /**
     * Static, so every downloader shares one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * OkHttp runs callbacks on its own threads; every result goes through this handler to reach
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadListener listener;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(DownloadListener listener) {
        setListener(listener);
    }

    /**
     * Starts the download in the background; onSuccess receives path, onError a message.
     */
    public void download(String url, final String path) {
        Request request;
        try {
            // The builder throws IllegalArgumentException for text it cannot parse as an http or
            // https URL.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliverError("下载地址无效: " + url);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError("下载失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body releases the connection, also on the early HTTP-error return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverError("下载失败: HTTP " + response.code());
                        return;
                    }
                    File target = new File(path);
                    // A FileOutputStream on an existing .part file truncates it, so leftovers from
                    // an earlier attempt are overwritten.
                    File part = new File(path + ".part");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // On a failed rename the copy is deleted so no .part file stays behind.
                    if (!part.renameTo(target)) {
                        part.delete();
                        deliverError("下载失败: 无法写入 " + path);
                        return;
                    }
                    deliverSuccess(path);
                } catch (IOException e) {
                    // Read and write errors land here before the rename, so the target is
                    // untouched and only the partial copy is removed.
                    new File(path + ".part").delete();
                    deliverError("下载失败: " + e.getMessage());
                }
            }
        });
    }

    private void deliverSuccess(final String path) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null check at run time, since the listener can be changed or cleared between
                // post and run.
                if (listener != null) {
                    listener.onSuccess(path);
                }
            }
        });
    }

    private void deliverError(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    public interface DownloadListener {
        void onSuccess(String path);

        void onError(String message);
    }
}
