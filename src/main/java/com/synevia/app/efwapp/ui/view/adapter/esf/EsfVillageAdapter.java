/*
 * Lists residential communities. onCreateViewHolder inflates one data-bound item layout per
 * holder. onBindViewHolder sets the VillageListModel on it, loads the community's outside image
 * into the item's image view through Glide with the application context, and forwards row clicks
 * to the inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.esf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemEsfVillageBinding;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 小区信息
 */
public class EsfVillageAdapter extends BaseListAdapter<VillageListModel, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEsfVillageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_esf_village, parent, false);
        return new EsfVillageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates EsfVillageViewHolder.
        ItemEsfVillageBinding binding = ((EsfVillageViewHolder) holder).getBinding();
        final VillageListModel item = items.get(position);
        binding.setVillage(item);

        // Until the outside image loads, or if it fails, the placeholder drawable is displayed.
        RequestOptions requestOptions = new RequestOptions().placeholder(2131623944);
        Glide.with(App.getAppContext()).load(item.getOutsideImage()).apply(requestOptions).into(binding.imageView);

        // Set again on every bind so a recycled row reports the community it currently shows. The
        // null check allows binding before any listener exists.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Forces the binding to update now so a recycled row is not briefly drawn with the
        // previous community.
        binding.executePendingBindings();
    }

    public class EsfVillageViewHolder extends RecyclerView.ViewHolder {

        ItemEsfVillageBinding binding;

        public EsfVillageViewHolder(ItemEsfVillageBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemEsfVillageBinding getBinding() {
            return binding;
        }
    }
}
