/*
 * Lets layouts bind an image_url attribute on an ImageView; data binding calls loadImageUrl, which
 * hands the URL to PhotoLoader.
 */
package com.synevia.app.efwapp.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.synevia.app.efwapp.utils.image.PhotoLoader;

public class ImageBinding {
    @BindingAdapter("image_url")
    public static void loadImageUrl(ImageView view, String imageUrl){
        PhotoLoader.loadImage(view,imageUrl);
    }
}
