/*
 * Shows NewManageItem entries as rows inflated from item_choose_new_house, setting each item on
 * the generated binding and passing taps on a whole row to the item click listener held by
 * BaseListAdapter. The view holder only carries that binding, so onBindViewHolder can reach the
 * row's views without looking them up again.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemChooseNewHouseBinding;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class ChooseNewHouseAdapter extends BaseListAdapter<NewManageItem, ChooseNewHouseAdapter.ChooseNewHouseViewHolder> {
    @Override
    public ChooseNewHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; attaching it here as
        // well would give the view two parents.
        ItemChooseNewHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_new_house, parent, false);
        return new ChooseNewHouseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChooseNewHouseViewHolder holder, int position) {
        ItemChooseNewHouseBinding binding = holder.getBinding();
        // The item is final so the anonymous listener can capture it, and a tap reports the item
        // bound at this moment.
        final NewManageItem item = items.get(position);
        binding.setNewManageItem(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are simply ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Applying pending bindings now, rather than on the next frame, keeps a recycled row from
        // briefly showing the previous item's values.
        binding.executePendingBindings();
    }

    public class ChooseNewHouseViewHolder extends RecyclerView.ViewHolder {
        ItemChooseNewHouseBinding binding;

        public ChooseNewHouseViewHolder(ItemChooseNewHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemChooseNewHouseBinding getBinding() {
            return binding;
        }
    }
}
