/*
 * Feeds house images to a banner carousel through the BannerAdapter base. onCreateHolder inflates
 * an item layout whose root is used directly as the ImageView. onBindView loads each ImagePath's
 * url through Glide and picks a scale type from the image's type.
 */
package com.synevia.app.efwapp.ui.view.adapter.esf;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.esf.ImagePath;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 房源轮播
 */
public class HouseBannerAdapter extends BannerAdapter<ImagePath, HouseBannerAdapter.ImageViewHolder> {

    public HouseBannerAdapter(List<ImagePath> data) {
        super(data);
    }

    @Override
    public void onBindView(ImageViewHolder holder, ImagePath imagePath, int position, int size) {
        // DATA caches the downloaded source data on disk, and override decodes the image at 600 by
        // 450 pixels instead of the view's measured size.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(2131623944)
                .override(600, 450);
        Glide.with(App.getAppContext())
                .load(imagePath.getImgUrl())
                .apply(requestOptions)
                .into(holder.imageView);
        // Type 1 uses FIT_CENTER so the whole image is visible. Every other type uses CENTER_CROP,
        // which fills the view and trims the edges.
        if(imagePath.getImgtype() == 1){
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }else{
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflated layout's root must be an ImageView, or this cast throws.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, 2131492992);
        return new ImageViewHolder(imageView);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
