/*
 * Lists VillageBaseModel entries kept by BaseListAdapter and hands each model to the row layout
 * through data binding, so the layout decides which fields appear. Tapping a row passes that model
 * to the OnItemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemChooseVillageBinding;
import com.synevia.app.efwapp.model.VillageBaseModel;

/*
 *选择行政区域-街道/村(居)
 * */

public class ChooseVillageAdapter extends BaseListAdapter<VillageBaseModel, ChooseVillageAdapter
        .ChooseVillageViewHolder> {

    @Override
    public ChooseVillageAdapter.ChooseVillageViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // Inflated without attaching; RecyclerView adds the row view itself.
        ItemChooseVillageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_choose_village, parent, false);
        ChooseVillageViewHolder holder = new ChooseVillageViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChooseVillageViewHolder holder, int position) {
        ItemChooseVillageBinding binding = holder.getBinding();
        // Kept final so the click listener below reports the model bound to this row instead of
        // looking the position up again later.
        final VillageBaseModel villageModel = items.get(position);
        binding.setVillageModel(villageModel);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(villageModel);
                }
            }
        });
        // Makes setVillageModel take effect now so a recycled row never shows the previous village
        // for a frame.
        binding.executePendingBindings();
    }

    public class ChooseVillageViewHolder extends RecyclerView.ViewHolder {
        ItemChooseVillageBinding binding;

        public ChooseVillageViewHolder(ItemChooseVillageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemChooseVillageBinding getBinding() {
            return binding;
        }
    }
}
