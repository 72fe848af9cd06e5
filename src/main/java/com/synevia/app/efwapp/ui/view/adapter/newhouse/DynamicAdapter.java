/*
 * Binds each DynamicModel row of the inherited items list into an inflated item_dynamic layout and
 * forwards taps to the inherited item click listener with that model. onCreateViewHolder inflates
 * the layout, and its holder records the root layout's starting background. onBindViewHolder then
 * either paints the last row white or restores that recorded background, so a row recycled to
 * another position never keeps the wrong one.
 */
package com.synevia.app.efwapp.ui.view.adapter.newhouse;

import android.graphics.Color;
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

public class DynamicAdapter extends BaseListAdapter<DynamicModel, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemDynamicBinding binding = ((DynamicVillageViewHolder) holder).getBinding();
        DynamicModel model = items.get(position);
        binding.setDynamicModel(model);
        // Only the final position gets a plain white fill; with five items that is position 4.
        if (position == items.size() - 1) {
            binding.rootLayout.setBackgroundColor(Color.WHITE);
        } else {
            Drawable.ConstantState background = ((DynamicVillageViewHolder) holder).defaultBackground;
            // A fresh drawable from the shared constant state gives each row its own instance, and
            // null stays null when the layout had no background.
            binding.rootLayout.setBackground(background == null ? null : background.newDrawable());
        }
        // The listener is replaced on every bind, so a recycled row reports the model it now
        // shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });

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
        /**
         * Captured once at construction, before any bind can replace the background with white,
         * which is what lets later binds restore it.
         */
        Drawable.ConstantState defaultBackground;

        public DynamicVillageViewHolder(ItemDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Drawable background = binding.rootLayout.getBackground();
            defaultBackground = background == null ? null : background.getConstantState();
        }

        public ItemDynamicBinding getBinding() {
            return binding;
        }
    }

}
