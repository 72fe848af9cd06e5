/*
 * Feeds a banner carousel with images. Each list item is an Integer, and onBindView hands it to
 * Glide, whose Integer overload loads it as a resource id into the holder's ImageView.
 * onCreateHolder casts the view that BannerUtils builds from a fixed id, so that view must be an
 * ImageView.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.synevia.app.efwapp.application.App;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GuideAdapter extends BannerAdapter<Integer, GuideAdapter.ImageHolder> {
    public GuideAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, 2131493059);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer data, int position, int size) {
        // The application context is used, so the load follows the application's lifecycle rather
        // than that of the screen hosting the banner.
        Glide.with(App.getAppContext()).asDrawable().load(data).into(holder.image);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.image = itemView;
        }
    }
}
