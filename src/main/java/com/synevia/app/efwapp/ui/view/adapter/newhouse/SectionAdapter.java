/*
 * Shows a mixed list of RightBean items in which title entries become text headers and every other
 * entry becomes a picture tile. getItemViewType maps title entries to type 0 and the rest to 1,
 * and onCreateViewHolder inflates item_title or item_new_house_pic for those types.
 * onBindViewHolder tells the two apart by holder class, so all three must stay in step. Picture
 * tiles take their size from setItemSize and report taps to the inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.newhouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemNewHousePicBinding;
import com.synevia.app.efwapp.databinding.ItemTitleBinding;
import com.synevia.app.efwapp.model.RightBean;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class SectionAdapter extends BaseListAdapter<RightBean, RecyclerView.ViewHolder> {

    /**
     * Tile width in pixels, 0 until setItemSize is called; titles ignore it.
     */
    private int itemSize;

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public int getItemViewType(int position) {
        // isTitle decides the layout: true gives 0 for a header, false gives 1 for a picture.
        if (items.get(position).isTitle()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RightBean item = items.get(position);
        // Any holder that is not a title holder is treated as a picture holder, which holds
        // because onCreateViewHolder only builds these two kinds.
        if (holder instanceof TitleViewHolder) {
            ItemTitleBinding binding = ((TitleViewHolder) holder).getBinding();
            // Headers get only their text and no click listener.
            binding.titleText.setText(item.getTitleName());
            binding.executePendingBindings();
        } else {
            holder.itemView.getLayoutParams().width = itemSize;
            // With an itemSize of 360 the tile is 360 by 270; integer division drops any fraction,
            // so 250 gives 187.
            holder.itemView.getLayoutParams().height = itemSize * 3 / 4;
            ItemNewHousePicBinding binding = ((PicViewHolder) holder).getBinding();
            // Glide loads the image at itemSize by itemSize with 3-pixel rounded corners and the
            // placeholder shown while loading.
            RequestOptions options = new RequestOptions()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(3)))
                    .placeholder(R.mipmap.empty_photo)
                    .override(itemSize, itemSize);

            Glide.with(App.getAppContext())
                    .load(item.getImgsrc())
                    .apply(options)
                    .into(binding.picture);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any view type other than 0 gets a picture holder.
        if (viewType == 0) {
            ItemTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_title, parent, false);
            holder = new TitleViewHolder(binding);
        } else {
            ItemNewHousePicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_new_house_pic, parent, false);
            holder = new PicViewHolder(binding);
        }
        return holder;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        ItemTitleBinding binding;

        public TitleViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTitleBinding getBinding() {
            return binding;
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        ItemNewHousePicBinding binding;

        public PicViewHolder(ItemNewHousePicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public ItemNewHousePicBinding getBinding() {
            return binding;
        }
    }

}
