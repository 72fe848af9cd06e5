/*
 * Shows ScoreModel rows. onCreateViewHolder inflates item_score through data binding, and
 * onBindViewHolder hands the item from the inherited items list to the binding and makes the whole
 * row tappable for the inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemScoreBinding;
import com.synevia.app.efwapp.model.me.ScoreModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 积分RecyclerView
 */

public class ScoreAdapter extends BaseListAdapter<ScoreModel, ScoreAdapter.ScoreViewHolder> {

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemScoreBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),R.layout.item_score, parent, false);
        ScoreViewHolder holder = new ScoreViewHolder(binding);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        final ItemScoreBinding binding = holder.getBinding();
        final ScoreModel item = items.get(position);

        // All visible text comes from the layout's binding expressions; executePendingBindings
        // below applies them at once so the row is complete before it is measured.
        binding.setScore(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when tapped, so a listener set after binding still gets the click.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(item);
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public class ScoreViewHolder extends RecyclerView.ViewHolder{
        ItemScoreBinding binding;

        public ScoreViewHolder(ItemScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemScoreBinding getBinding() {
            return binding;
        }
    }
}
