/*
 * Binds ERPHouseListModel records from the inherited items list into rows inflated from
 * item_erp_house. Each row gets a one-line summary built from rooms, area, orientation and street,
 * a tag strip, a VR or video marker and a rounded cover picture. A row tap hands its model to the
 * itemClickListener inherited from BaseListAdapter. The Context used for strings and Glide is
 * captured when a holder is created, so binding relies on onCreateViewHolder having run first.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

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
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemErpHouseBinding;
import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ERP/CRM版二手房列表
 */
public class ERPHouseListAdapter extends BaseListAdapter<ERPHouseListModel, ERPHouseListAdapter.EsfViewHolder> {

    /**
     * Set in onCreateViewHolder from the parent view and reused in every bind for resource strings
     * and the Glide request.
     */
    private Context context;

    @Override public void onBindViewHolder(@NonNull EsfViewHolder holder, int position) {
        //binding
        ItemErpHouseBinding binding = holder.getBinding();
        //取出列表对象
        final ERPHouseListModel model = items.get(position);
        //房源基本配置
        StringBuilder configBuilder = new StringBuilder();

        // Builds the detail line as rooms, area, orientation, street, joined by dot_split. The
        // room part carries a trailing separator only when area follows, and later parts carry a
        // leading one, so area follows the rooms directly.
        String roomText = CommonUtils.concatWithUnits(context, model.getRoom_num(), model.getLiving_room_num());
        // Area has no leading separator, so a row with no room text starts directly with the area.
        // When room text and area are both empty, the line begins with dot_split before the
        // orientation.
        if (!TextUtils.isEmpty(roomText)) {
            configBuilder.append(roomText);
            if (!TextUtils.isEmpty(model.getArea())) {
                configBuilder.append(context.getString(R.string.dot_split));
            }
        }
        //面积
        if (!TextUtils.isEmpty(model.getArea())) {
            // area_format must hold exactly one placeholder, which is filled with the area string
            // unchanged.
            configBuilder.append(String.format(context.getString(R.string.area_format), model.getArea()));
        }
        //朝向
        if (!TextUtils.isEmpty(model.getOrientation_name())) {
            configBuilder.append(context.getString(R.string.dot_split)).append(model.getOrientation_name());
        }
        //所属行政街道
        if (!TextUtils.isEmpty(model.getHdic_streetname())) {
            configBuilder.append(context.getString(R.string.dot_split)).append(model.getHdic_streetname());
        }
        //房源基本配置
        binding.setDetailText(configBuilder.toString());
        //列表标签  状态+VR
        List<String> tags = new ArrayList<>();
        // Tags are collected in a fixed order: status name, then the VR tag, then the near-metro
        // tag.
        if (!TextUtils.isEmpty(model.getStatus_name())) {
            tags.add(model.getStatus_name());
        }
        // The VR marker takes priority: when VR exists, the video marker is hidden even if a video
        // also exists. The video marker shows only when there is no VR. Each branch sets both
        // views because recycled rows keep their previous visibility.
        if (model.isExist_vr()) {
            tags.add("VR房源");
            binding.vrView.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
        } else {
            binding.vrView.setVisibility(View.GONE);
            if (model.isExist_video()) {
                binding.videoView.setVisibility(View.VISIBLE);
            }  else {
                binding.videoView.setVisibility(View.GONE);
            }
        }

        //近地铁标签
        if (!TextUtils.isEmpty(model.getMetro())) {
            tags.add("近地铁");
        }
        // An empty tag list hides the strip rather than showing an empty one.
        if (tags.size() > 0) {
            binding.tagView.setVisibility(View.VISIBLE);
            binding.tagView.setNewDataList(tags);
        } else {
            binding.tagView.setVisibility(View.GONE);
        }

        binding.setHouseModel(model);
        // 圆角角度
        int radius = 5;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_list_default_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));

        Glide.with(context)
                .load(model.getListimg_file_path())
                .apply(options)
                .into(binding.imageView);

        // A new listener is set on each bind so the click reports this position's model, not the
        // one a recycled row showed before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override public EsfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemErpHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_erp_house, parent, false);
        return new EsfViewHolder(binding);
    }

    public class EsfViewHolder extends RecyclerView.ViewHolder {

        private ItemErpHouseBinding binding;

        public EsfViewHolder(ItemErpHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemErpHouseBinding getBinding() {
            return binding;
        }
    }
}
