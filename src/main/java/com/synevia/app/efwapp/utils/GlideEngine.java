/*
 * Adapts Glide to the easyphotos ImageEngine interface, behind a lazily created single instance.
 * Each method starts a new Glide request bound to the given context. Only getCacheBitmap returns a
 * result, and it waits for it. The other methods load asynchronously into the ImageView.
 */
package com.synevia.app.efwapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private GlideEngine() {}

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri url, int width, int height) throws Exception {
        // submit(width, height).get() blocks until the bitmap is decoded at that size, so this
        // must run off the main thread; load failures surface as the declared exception.
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        // asBitmap decodes a single frame, so the GIF shows as a still image.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Decodes as an animated GIF and fades it in over whatever the view showed before.
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Without asBitmap or asGif, Glide picks the decoded drawable type from the source.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
