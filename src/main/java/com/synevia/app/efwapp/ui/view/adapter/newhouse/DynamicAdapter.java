package com.synevia.app.efwapp.ui.view.adapter.newhouse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemDynamicBinding;
import com.synevia.app.efwapp.model.newhouse.DynamicModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * Binds each DynamicModel into an item_dynamic row. A row click passes the model to
 * itemClickListener when one is set.
 */
public class DynamicAdapter extends BaseListAdapter<DynamicModel, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DynamicVillageViewHolder.
        ItemDynamicBinding binding = ((DynamicVillageViewHolder) holder).getBinding();
        DynamicModel model = items.get(position);
        binding.setDynamicModel(model);
        if (position == items.size() - 1) {
            binding.rootLayout.setBackground(new ColorDrawable(Color.WHITE));
        } else {
            binding.rootLayout.setBackground(((DynamicVillageViewHolder) holder).defaultBackground);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });

        // Applies the bindings now, so the row shows the new model in this layout pass.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDynamicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dynamic, parent, false);
        return new DynamicVillageViewHolder(binding);
    }

    public class DynamicVillageViewHolder extends RecyclerView.ViewHolder {

        ItemDynamicBinding binding;
        private final Drawable defaultBackground;

        public DynamicVillageViewHolder(ItemDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.rootLayout.getBackground();
        }

        public ItemDynamicBinding getBinding() {
            return binding;
        }
    }

}
