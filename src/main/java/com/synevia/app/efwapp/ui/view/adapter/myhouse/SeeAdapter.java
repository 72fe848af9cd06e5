/*
 * Binds SeeModel records from the list inherited from BaseListAdapter into item_see rows, leaving
 * the field layout to data binding. A row tap passes that row's model to the inherited
 * itemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemSeeBinding;
import com.synevia.app.efwapp.model.myhouse.SeeModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class SeeAdapter extends BaseListAdapter<SeeModel, SeeAdapter.EntrustViewHolder> {

    @Override public void onBindViewHolder(@NonNull EntrustViewHolder holder, int position) {
        ItemSeeBinding binding = holder.getBinding();
        //取出数据列表对象
        final SeeModel model = items.get(position);
        binding.setSee(model);
        // The listener is replaced on every bind so a recycled row reports the model it now shows.
        // With no itemClickListener set, taps do nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(model);
                }
            }
        });
        // Pushes the bound values into the views immediately, so the row is measured with this
        // model's content.
        binding.executePendingBindings();
    }

    @Override public EntrustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_see, parent, false);
        return new EntrustViewHolder(binding);
    }

    public class EntrustViewHolder extends RecyclerView.ViewHolder {

        private ItemSeeBinding binding;

        public EntrustViewHolder(ItemSeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSeeBinding getBinding() {
            return binding;
        }
    }
}
