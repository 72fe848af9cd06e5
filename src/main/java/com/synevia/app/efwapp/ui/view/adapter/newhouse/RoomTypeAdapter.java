/*
 * Binds RoomTypeModel rows into item_room_type layouts: the layout picture is loaded with Glide,
 * the price view is shown only when a reference price exists, and the numeric sale state becomes a
 * status label. Unlike RoomAdapter, which also sets a coloured frame, this bind sets only the
 * label. Taps go to the inherited item click listener with the bound room type.
 */
package com.synevia.app.efwapp.ui.view.adapter.newhouse;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemRoomTypeBinding;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class RoomTypeAdapter extends BaseListAdapter<RoomTypeModel, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemRoomTypeBinding binding = ((RoomTypeVillageViewHolder) holder).getBinding();
        RoomTypeModel roomType = items.get(position);

        binding.setRoomType(roomType);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.empty_photo);

        // Loaded through the application context; the placeholder stays when the image cannot be
        // loaded.
        Glide
                .with(App.getAppContext())
                .load(roomType.getNHTImage())
                .apply(options)
                .into(binding.picture);

        // Only a null or empty reference price hides the view; any other text keeps it shown.
        if (TextUtils.isEmpty(roomType.getCankaoprice())) {
            binding.priceView.setVisibility(View.GONE);
        } else {
            binding.priceView.setVisibility(View.VISIBLE);
        }

        // State 1 maps to "待售", 2 to "售罄", and 0 or any other value to "在售", so a state of 5 shows
        // "在售".
        switch (roomType.getState()) {
            case 1://待售
                binding.setStatus("待售");
                break;
            case 2://售罄
                binding.setStatus("售罄");
                break;
            case 0://在售
            default:
                binding.setStatus("在售");
                break;
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(roomType);
                }
            }
        });

        // Applies the room type and status at once so the row draws with this bind's values.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoomTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_room_type, parent, false);
        return new RoomTypeVillageViewHolder(binding);
    }

    public class RoomTypeVillageViewHolder extends RecyclerView.ViewHolder {

        ItemRoomTypeBinding binding;

        public RoomTypeVillageViewHolder(ItemRoomTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemRoomTypeBinding getBinding() {
            return binding;
        }
    }

}
