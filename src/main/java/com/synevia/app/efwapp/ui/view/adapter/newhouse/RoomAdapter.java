/*
 * Binds RoomTypeModel rows into item_new_house_room layouts. Each bind maps the numeric sale state
 * to a status label and a matching frame drawable, and hides the price view when no usable
 * reference price is given. It also formats the area into the area_range template and loads the
 * layout picture with Glide. Taps go to the inherited item click listener with the bound room
 * type.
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
import com.synevia.app.efwapp.databinding.ItemNewHouseRoomBinding;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class RoomAdapter extends BaseListAdapter<RoomTypeModel, RoomAdapter.NewHouseViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull NewHouseViewHolder holder, int position) {
        ItemNewHouseRoomBinding binding = holder.getBinding();
        RoomTypeModel roomType = items.get(position);
        binding.setRoomType(roomType);

        // State 1 gives "待售" with the gret_stroke frame, 2 gives "售罄" with the orange frame, and 0
        // or any other value gives "在售" with the green frame. Each case sets both the label and
        // the frame, so a recycled row keeps neither from its earlier model.
        switch (roomType.getState()) {
            case 1://待售
                binding.setStatus("待售");
                binding.statusView.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_gret_stroke));
                break;
            case 2://售罄
                binding.setStatus("售罄");
                binding.statusView.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_orange_stroke));
                break;
            case 0://在售
            default:
                binding.setStatus("在售");
                binding.statusView.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_green_stroke));
                break;
        }

        // The price is hidden when the reference price is null, empty or exactly "暂无", and shown
        // otherwise.
        if (TextUtils.isEmpty(roomType.getCankaoprice()) || roomType.getCankaoprice().equals("暂无")) {
            binding.priceView.setVisibility(View.GONE);
        } else {
            binding.priceView.setVisibility(View.VISIBLE);
        }

        // The area text stays empty when the model has no area, so the binding then receives an
        // empty string rather than a stale value.
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(roomType.getArea())) {
            stringBuilder.append(String.format(App.getAppContext().getString(R.string.area_range), roomType.getArea()));
        }

        binding.setArea(stringBuilder.toString());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.empty_photo);

        Glide.with(App.getAppContext())
                .load(roomType.getNHTImage())
                .apply(requestOptions)
                .into(binding.picture);


        // Replaced on every bind so the click reports the room type now shown.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(roomType);
                }
            }
        });

        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public NewHouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewHouseRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_house_room, parent, false);
        return new NewHouseViewHolder(binding);
    }


    public class NewHouseViewHolder extends RecyclerView.ViewHolder {

        private ItemNewHouseRoomBinding binding;

        public NewHouseViewHolder(ItemNewHouseRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemNewHouseRoomBinding getBinding() {
            return binding;
        }
    }
}
