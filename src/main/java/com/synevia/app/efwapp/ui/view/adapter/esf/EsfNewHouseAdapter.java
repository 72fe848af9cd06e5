/*
 * Shows new-house listings. onCreateViewHolder inflates one data-bound item layout.
 * onBindViewHolder sets the NewHouseListModel on it, loads its top image through Glide, and
 * forwards row clicks to the inherited item click listener. Glide is given the application
 * context, which ties the image requests to the application's lifecycle rather than to the hosting
 * screen's.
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
import com.synevia.app.efwapp.databinding.ItemEsfNewHouseBinding;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 新房
 */
public class EsfNewHouseAdapter extends BaseListAdapter<NewHouseListModel, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEsfNewHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_esf_new_house, parent, false);
        return new EsfNewHouseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns EsfNewHouseViewHolder.
        ItemEsfNewHouseBinding binding = ((EsfNewHouseViewHolder) holder).getBinding();
        final NewHouseListModel item = items.get(position);
        binding.setNewHouse(item);

        // The placeholder is shown until the image loads, or permanently if it fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(2131623944);
        Glide.with(App.getAppContext()).load(item.getTopimg()).apply(requestOptions).into(binding.imageView);


        // Set again on every bind so a recycled row reports the item it now shows. The null check
        // allows binding before a listener is registered.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Pushes the bound values onto the views immediately so a recycled row is not drawn with
        // stale data.
        binding.executePendingBindings();
    }

    public class EsfNewHouseViewHolder extends RecyclerView.ViewHolder {

        ItemEsfNewHouseBinding binding;

        public EsfNewHouseViewHolder(ItemEsfNewHouseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemEsfNewHouseBinding getBinding() {
            return binding;
        }
    }
}
