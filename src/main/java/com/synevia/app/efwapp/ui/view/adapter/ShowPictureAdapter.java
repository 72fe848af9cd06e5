/*
 * Pages through a list of image URLs and gives each page a zoomable PhotoView whose image
 * PhotoLoader loads. A null URL list gives zero pages. instantiateItem adds the view to the
 * container and returns that view as the page key; isViewFromObject matches it by identity, and
 * destroyItem removes that same view.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.synevia.app.efwapp.utils.image.PhotoLoader;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ShowPictureAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private List<PhotoView> photoViews;

    public ShowPictureAdapter(List<String> imgs) {
        this.imageUrls = imgs;
        this.photoViews = new ArrayList<>();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView;
        // A stored PhotoView is reused only when photoViews already has an entry at this index.
        // Otherwise a new view is built and its URL is loaded.
        if (photoViews.size() <= position) {
            photoView = new PhotoView(container.getContext());
            PhotoLoader.load(photoView, imageUrls.get(position));
        } else {
            photoView = photoViews.get(position);
        }
        container.addView(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
