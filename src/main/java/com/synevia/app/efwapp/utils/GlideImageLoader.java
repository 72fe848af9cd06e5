/*
 * Adapts Glide to the picture library's ImageEngine interface, behind a lazily created single
 * instance. Plain and GIF loads go straight into the ImageView. Folder covers and grid cells are
 * decoded small, center-cropped and shown with a placeholder; folder covers also get rounded
 * corners. The preview load with a SubsamplingScaleImageView picks which of its two views shows
 * the bitmap, based on its proportions. It reports start and end of loading through the optional
 * callback.
 */
package com.synevia.app.efwapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.synevia.app.efwapp.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageLoader implements ImageEngine {
    private static GlideImageLoader instance;

    /**
     * Same double-checked locking as the other engines: the lock is only taken while the instance
     * is still null.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }
    private GlideImageLoader() {
    }

    @Override
    public void loadImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        // asGif forces animated GIF decoding of the URL.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) makes Glide decode at about 90 ×
        // 90 pixels. centerCrop fills that square, and the placeholder shows until the bitmap
        // arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the default bitmap display with a
                        // RoundedBitmapDrawable; the radius 8 is in pixels, not dp.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback listener) {
        // Loads as a Bitmap so its width and height can be checked before choosing the view that
        // shows it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load still hides the loading indicator, so the caller's spinner
                        // does not stay up.
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                        // The loading indicator is shown when the request starts; every outcome
                        // handled here hides it again.
                        super.onLoadStarted(placeholderDrawable);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The indicator is hidden first, so it goes away even when resource is
                        // null.
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                        // A null bitmap changes neither view's visibility, leaving whatever was
                        // shown before.
                        if (resource != null) {
                            // isLongImg decides from the bitmap's width and height; exactly one of
                            // the two views is made visible, the other is set to GONE.
                            boolean eqLongImg = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // Zoom and double-tap settings are applied only to the long-image
                                // view, with the numeric arguments passed as they stand.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);

                                // The bitmap is handed over with an explicit initial view state
                                // centred at (0, 0), instead of the view's default state.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0f, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadGridImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        // Grid cells decode at 200 × 200 with center crop and a placeholder, with no rounding and
        // no size multiplier.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.image_placeholder))
                .into(imageView);
    }
}
