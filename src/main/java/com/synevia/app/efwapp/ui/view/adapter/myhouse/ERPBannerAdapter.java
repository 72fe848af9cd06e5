/*
 * Supplies the pages of a banner carousel, one ImageView per PicModel. Each picture is loaded from
 * its file path through Glide, and the model's isHxt flag chooses how it is scaled.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.myhouse.PicModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 轮播图列表
 *
 */
public class ERPBannerAdapter extends BannerAdapter<PicModel, ERPBannerAdapter.ImageViewHolder> {
    public ERPBannerAdapter(List<PicModel> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The item_erp_tmp_update_banner layout must have an ImageView as its root, or this cast
        // fails.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_erp_tmp_update_banner);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, final PicModel data, int position, int size) {
        // DATA keeps the fetched source on disk rather than resized results, and override makes
        // Glide decode at 600 by 450 pixels whatever the view's size.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.ic_list_default_img)
                // 指定图片的尺寸
                .override(600, 450);

        Glide.with(App.getAppContext())
                .load(data.getFile_path())
                .apply(options)
                .into(holder.imageView);
        // The scale type is set on every bind because holders are reused across pages. FIT_CENTER
        // shows the whole picture, while CENTER_CROP fills the page and trims the edges.
        if (data.isHxt()){
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }else{
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
