/*
 * Binds each VillageListModel from the inherited items list to an inflated row. The model goes to
 * the data binding, Glide loads its outside image into the cover, and a tag list derived from the
 * model is shown or hidden. The Context for Glide is captured in onCreateViewHolder before any
 * bind. Row taps are forwarded to the inherited itemClickListener when one is set.
 */
package com.synevia.app.efwapp.ui.view.adapter.village;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemVillageListBinding;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class VillageListAdapter extends BaseListAdapter<VillageListModel, VillageListAdapter.VillageViewHolder> {

    /**
     * Overwritten on every onCreateViewHolder call and read by onBindViewHolder for Glide.
     */
    private Context context;

    @Override
    public void onBindViewHolder(VillageViewHolder holder, int position) {
        ItemVillageListBinding binding = holder.getBinding();
        final VillageListModel model = items.get(position);
        binding.setVillage(model);
        RequestOptions options = new RequestOptions().placeholder(2131623944);
        Glide.with(context).load(model.getOutsideImage())
                .apply(options)
                .into(binding.cover);
        // Built afresh on each bind; only a non-empty metro value adds the one fixed label, so the
        // list holds zero or one entry.
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getMetro())) tags.add("地铁沿线");
        // An empty list hides the whole tag group, so rows without a metro value leave no blank
        // tag area.
        if (tags.size() > 0) {
            binding.tagGroup.setVisibility(View.VISIBLE);
            binding.tagGroup.setNewDataList(tags);
        } else {
            binding.tagGroup.setVisibility(View.GONE);
        }
        // A new listener per bind captures this row's model, so a recycled view reports the item
        // it currently shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });
        // Forces pending binding changes through now so the row is laid out with its current data.
        binding.executePendingBindings();
    }

    @Override
    public VillageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemVillageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_village_list, parent, false);
        return new VillageViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public class VillageViewHolder extends RecyclerView.ViewHolder {
        private ItemVillageListBinding binding;
        public VillageViewHolder(ItemVillageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemVillageListBinding getBinding() {
            return binding;
        }
    }
}
