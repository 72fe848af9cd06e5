/*
 * Supplies the views for a banner carousel whose items are image URL strings. onCreateHolder
 * inflates a layout through BannerUtils and casts the result to ImageView, and onBindView loads
 * each URL into that view with Glide.
 */
package com.synevia.app.efwapp.ui.view.adapter.village;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.application.App;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class VillageBannerAdapter extends BannerAdapter<String, VillageBannerAdapter.BannerViewHolder> {

    public VillageBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // DATA keeps the downloaded source on disk rather than the transformed result, and
        // override makes Glide decode at 600 by 450 pixels whatever the view's size.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(2131623944)
                .override(600,450);
        // Using the application context ties the load to the app's lifetime rather than to an
        // Activity's.
        Glide.with(App.getAppContext()).load(data)
                .apply(options)
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the inflated view to be an ImageView; any other type throws
        // ClassCastException here.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, 2131492992);
        return new BannerViewHolder(imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
