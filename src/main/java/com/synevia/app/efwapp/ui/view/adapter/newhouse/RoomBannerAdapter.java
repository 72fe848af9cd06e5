package com.synevia.app.efwapp.ui.view.adapter.newhouse;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * A banner of room images given as URL strings. Each page is an ImageView from item_room_banner.
 */
public class RoomBannerAdapter extends BannerAdapter<String, RoomBannerAdapter.RoomBannerViewHolder> {


    public RoomBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(RoomBannerViewHolder holder, String data, int position, int size) {
        // Every page is requested at 600x450, whatever the view's size is.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.empty_photo)
                .override(600, 450);
        // The first page is shown whole and the rest are cropped to fill. Both branches are needed
        // because recycled pages would otherwise keep the other scale type. It is set before the
        // load, because Glide picks its crop from the view's scale type.
        if (position == 0) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide
                .with(App.getAppContext())
                .load(data)
                .apply(options)
                .into(holder.imageView);

    }

    @Override
    public RoomBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView view = (ImageView) BannerUtils.getView(parent, R.layout.item_room_banner);
        return new RoomBannerViewHolder(view);
    }


    class RoomBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public RoomBannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
