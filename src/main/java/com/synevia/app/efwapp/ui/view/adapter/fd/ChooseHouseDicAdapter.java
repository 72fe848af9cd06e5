/*
 * Shows ERPHouseDic entries as a tappable list, one row per entry, taken from the items list held
 * by BaseListAdapter. onCreateViewHolder inflates the item_choose_housedic data-binding layout and
 * wraps the binding in a holder. onBindViewHolder gives that binding the entry for its position
 * and makes a tap anywhere on the row pass the entry to itemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.fd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemChooseHousedicBinding;
import com.synevia.app.efwapp.model.base.ERPHouseDic;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class ChooseHouseDicAdapter extends BaseListAdapter<ERPHouseDic, ChooseHouseDicAdapter.MyViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ItemChooseHousedicBinding _binding = holder.getBinding();
        final ERPHouseDic houseDic = items.get(position);
        _binding.setHouseDic(houseDic);
        // The listener is set again on every bind, so a recycled row reports the entry it now
        // shows rather than one it showed before.
        _binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemClickListener is optional; with none set, taps are ignored.
                if (ChooseHouseDicAdapter.this.itemClickListener != null) {
                    ChooseHouseDicAdapter.this.itemClickListener.onItemClick(houseDic);
                }
            }
        });
        // Applies the new houseDic to the views at once instead of on the next frame, so a
        // recycled row does not briefly show the old entry.
        _binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemChooseHousedicBinding _binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_choose_housedic, parent, false);
        MyViewHolder holder = new MyViewHolder(_binding);

        return holder;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemChooseHousedicBinding binding;
        public MyViewHolder(ItemChooseHousedicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemChooseHousedicBinding getBinding(){
            return binding;
        }
    }
}
