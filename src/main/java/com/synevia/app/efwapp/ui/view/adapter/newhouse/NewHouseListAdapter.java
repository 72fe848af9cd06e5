/*
 * Binds NewHouseListModel rows into item_new_house layouts. Each bind fills the tag group from a
 * comma-separated tag string and builds a subtitle from the section and area range. It also picks
 * a status frame drawable from the sales status text and loads the cover picture with Glide. Taps
 * go to the inherited item click listener with the bound model.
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
import com.synevia.app.efwapp.databinding.ItemNewHouseBinding;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

import java.util.Arrays;

public class NewHouseListAdapter extends BaseListAdapter<NewHouseListModel, NewHouseListAdapter.NewHouseViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull NewHouseListAdapter.NewHouseViewHolder holder, int position) {
        ItemNewHouseBinding binding = holder.getBinding();
        NewHouseListModel model = items.get(position);
        binding.setHouse(model);
        // getTags must not return null here. String.split drops trailing empty strings, so "a,b,"
        // yields two tags, while "" yields one empty element and ",a" starts with an empty one;
        // both of those last cases hide the group below.
        String[] tags = model.getTags().split(",");
        // Visibility is set in every branch because a recycled row may have hidden or shown the
        // group for its earlier model.
        if (tags != null && tags.length > 0) {
            if (TextUtils.isEmpty(tags[0])) {
                binding.tagGroup.setVisibility(View.GONE);
            } else {
                binding.tagGroup.setVisibility(View.VISIBLE);
                binding.tagGroup.setNewDataList(Arrays.asList(tags));
            }

        } else {
            binding.tagGroup.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSectionID())) {
            stringBuilder.append(model.getSectionID());
        }

        // The area part is added only when a range is present: a fixed string resource, then the
        // range formatted into the area_range template, after any section text.
        if (!TextUtils.isEmpty(model.getJianMianFW())) {
            stringBuilder.append(App.getAppContext().getString(2131822268));
            stringBuilder.append(String.format(App.getAppContext().getString(R.string.area_range), model.getJianMianFW()));
        }
        binding.setSubtitle(stringBuilder.toString());

        //设置销售状态颜色
        switch (model.getFettle()) {
            // Any status text other than the three listed, including an empty one, falls to the
            // default and gets the same green frame as "在售".
            case "待售":
                binding.fettle.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_gret_stroke));
                break;
            case "售罄":
                binding.fettle.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_orange_stroke));
                break;
            case "在售":
                binding.fettle.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_green_stroke));
                break;
            default:
                binding.fettle.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.round_layout_white_green_stroke));
        }

        //设置图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.empty_photo);
        Glide.with(App.getAppContext())
                .load(model.getTopimg())
                .apply(options)
                .into(binding.picture);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(model);
            }
        });


        // Flushes the pending binding values, including the house and subtitle, before the row is
        // drawn.
        binding.executePendingBindings();

    }


    @NonNull
    @Override
    public NewHouseListAdapter.NewHouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_house, parent, false);
        return new NewHouseListAdapter.NewHouseViewHolder(binding);
    }


    public class NewHouseViewHolder extends RecyclerView.ViewHolder {

        private ItemNewHouseBinding binding;

        public NewHouseViewHolder(ItemNewHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemNewHouseBinding getBinding() {
            return binding;
        }
    }
}
