/*
 * Shows NewHousePicsModel pictures as fixed-size rounded tiles in item_new_house_pic layouts. The
 * host sets the tile width with setItemSize, and each bind sizes the row to that width and three
 * quarters of it in height before Glide loads the file name. Taps go to the adapter's own
 * OnPicClickListener, which also receives the position, rather than to the inherited item
 * listener.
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
import com.synevia.app.efwapp.model.newhouse.NewHousePicsModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class NewHousePicListAdapter extends BaseListAdapter<NewHousePicsModel, NewHousePicListAdapter.PicViewHolder> {

    private OnPicClickListener listener;

    /**
     * Width in pixels; it is 0 until setItemSize is called, and a changed value only affects rows
     * bound afterwards.
     */
    private int itemSize;

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        holder.itemView.getLayoutParams().width = itemSize;
        // Integer arithmetic: a width of 400 gives a height of 300, and 250 gives 187.
        holder.itemView.getLayoutParams().height = itemSize*3/4;
        ItemNewHousePicBinding binding = holder.getBinding();
        NewHousePicsModel model = items.get(position);
        // The picture is requested at itemSize by itemSize, with 3-pixel rounded corners and the
        // placeholder shown while loading.
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(3)))
                .placeholder(R.mipmap.empty_photo)
                .override(itemSize, itemSize);

        Glide.with(App.getAppContext())
                .load(model.getFileName())
                .apply(options)
                .into(binding.picture);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one passed to this bind.
                    listener.onItemClick(model, position);
                }
            }
        });
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewHousePicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_house_pic, parent, false);
        return new PicViewHolder(binding);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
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

    /**
     * Callback for picture taps, given the tapped model and its bound position.
     */
    public interface OnPicClickListener {
        void onItemClick(NewHousePicsModel model, int position);
    }

    public void setListener(OnPicClickListener listener) {
        this.listener = listener;
    }
}
