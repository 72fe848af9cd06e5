/*
 * Supplies pages to the banner library's adapter: each page is a single ImageView inflated from
 * item_new_house_banner, and onBindView loads that page's NewHousePicsModel file name into it with
 * Glide.
 */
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
import com.synevia.app.efwapp.model.newhouse.NewHousePicsModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NewHouseBannerAdapter extends BannerAdapter<NewHousePicsModel, NewHouseBannerAdapter.NewHouseBannerViewHolder> {


    public NewHouseBannerAdapter(List<NewHousePicsModel> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(NewHouseBannerViewHolder holder, NewHousePicsModel data, int position, int size) {
        // Source data is cached on disk, the image is decoded at 600 by 450 pixels whatever the
        // view size, and the placeholder shows until loading finishes.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.empty_photo)
                .override(600, 450);
        // Uses the application context, so the load is not tied to an activity's lifecycle.
        Glide
                .with(App.getAppContext())
                .load(data.getFileName())
                .apply(options)
                .into(holder.imageView);
    }

    @Override
    public NewHouseBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root must itself be an ImageView, since the returned view is cast directly.
        ImageView view = (ImageView) BannerUtils.getView(parent, R.layout.item_new_house_banner);
        return new NewHouseBannerViewHolder(view);
    }


    class NewHouseBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public NewHouseBannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
