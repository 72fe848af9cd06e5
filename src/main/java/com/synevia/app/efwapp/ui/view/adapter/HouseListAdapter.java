/*
 * Binds HouseListModel items into data-bound rows. Each bind builds an info line, picks a VR or
 * video icon, collects text tags, loads a rounded cover image and forwards row clicks to the
 * inherited itemClickListener. The context is captured in onCreateViewHolder because the
 * constructor takes none. showFavorite can be changed through setShowFavorite, but it only reaches
 * a binding when that row is bound again.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.databinding.ItemEsfBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseListAdapter extends BaseListAdapter<HouseListModel, HouseListAdapter.EsfViewHolder> {
    private Context context;
    private boolean showFavorite;

    public HouseListAdapter(boolean showFavorite) {
        this.showFavorite = showFavorite;
    }

    public boolean getShowFavorite() {
        return showFavorite;
    }

    @Override
    public void onBindViewHolder(@NonNull EsfViewHolder holder, int position) {
        ItemEsfBinding binding = holder.getBinding();
        HouseListModel house = items.get(position);
        // The parts share one separator string. The room part appends it after itself, the area
        // part carries none, and orientation and location each put it before themselves. For
        // example, room, area and orientation together give room, separator, area, separator,
        // orientation.
        StringBuilder info = new StringBuilder();
// 户型
        String roomNum = CommonUtils.concatWithUnits(context, house.getRoom_num(), house.getLiving_room_num());
        if (!TextUtils.isEmpty(roomNum)) {
            info.append(roomNum).append(context.getString(2131822268));
        }
// 面积
        if (!TextUtils.isEmpty(house.getArea())) {
            info.append(String.format(context.getString(2131821030), house.getMianji()));
        }
        if (!TextUtils.isEmpty(house.getOrientationName())) {
            info.append(context.getString(2131822268)).append(house.getOrientationName());
        }
// 位置
        if (!TextUtils.isEmpty(house.getShangquanname())) {
            info.append(context.getString(2131822268)).append(house.getShangquanname());
        }

        binding.setHouseInfo(info.toString());
        List<String> tags = new ArrayList<>();
// VR的逻辑
        if (TextUtils.isEmpty(house.getVRurl())) {
            binding.vrIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(house.getVideo())) {
                binding.videoIcon.setVisibility(View.VISIBLE);
            } else {
                binding.videoIcon.setVisibility(View.GONE);
            }
        } else {
            binding.vrIcon.setVisibility(View.VISIBLE);
            binding.videoIcon.setVisibility(View.GONE);
            tags.add("VR房源");
        }
// 地铁房的判断
        if (!TextUtils.isEmpty(house.getMetro())) {
            tags.add("近地铁");
        }
// 房源性质的标签
        if (!TextUtils.isEmpty(house.getWherefrom())) {
            // The value "6" gives one tag, "4", "5", "7" or "8" give the other, and any other
            // value adds none, so at most one of the two tags is added.
            if (house.getWherefrom().equals("6")) {
                tags.add("全新装修");
            } else if (house.getWherefrom().equals("4") || house.getWherefrom().equals("5") || house.getWherefrom().equals("7") || house.getWherefrom().equals("8")) {
                tags.add("好房优选");
            }
        }
        // The tag view is hidden when no tag applies, so a recycled row shows no tags left from a
        // previous house.
        if (tags.size() > 0) {
            binding.tagView.setVisibility(View.VISIBLE);
            binding.tagView.setNewDataList(tags);
        } else {
            binding.tagView.setVisibility(View.GONE);
        }
        binding.setHouse(house);

        // Glide's RoundedCorners takes its radius in pixels, so this rounds the image by 5 px.
        RequestOptions options = new RequestOptions()
                .placeholder(2131623944)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)));//圆角

        Glide.with(context)
                .load(house.getTopImg())
                .apply(options)
                .into(binding.houseImage);
        binding.setShowFavorite(showFavorite);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(house);
                }
            }
        });
        // Pushes the bound house, info and showFavorite values onto the views now instead of on
        // the next frame, so a reused row does not briefly show the old house.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public EsfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemEsfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131493088, parent, false);
        return new EsfViewHolder(binding);
    }

    public class EsfViewHolder extends RecyclerView.ViewHolder {
        private ItemEsfBinding binding;

        public EsfViewHolder(@NonNull ItemEsfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemEsfBinding getBinding() {
            return binding;
        }
    }

    public void setShowFavorite(boolean showFavorite) {
        this.showFavorite = showFavorite;
    }
}
