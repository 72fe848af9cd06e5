package com.synevia.app.efwapp.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Loads pictures from their URL into image views with Glide. Each request follows the lifecycle
 * of the view's fragment or activity.
 */
public final class PhotoLoader {

    /**
     * The picture at its full size, for zoomable views that show it whole.
     */
    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).override(Target.SIZE_ORIGINAL).into(view);
    }

    /**
     * The picture sized to the view and fitted by the view's scale type, for lists and layouts.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    private PhotoLoader() {
    }
}
