/*
 * Shows the plain strings in the inherited items list as data-bound question rows and passes a
 * clicked string to the inherited itemClickListener. The holder type is declared as the base
 * RecyclerView.ViewHolder, so onBindViewHolder casts it to QuestionViewHolder. The cast holds
 * because onCreateViewHolder only ever creates that type.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.databinding.ItemQuestionsBinding;

public class HouseQAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder hold = (QuestionViewHolder) holder;
        ItemQuestionsBinding binding = hold.getBinding();
        // Captured as final so the click listener reports this row's own string.
        final String item = items.get(position);
        binding.textView.setText(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Applies any pending binding expressions in the row layout at once instead of on the next
        // frame.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQuestionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131493135, parent, false);
        return new QuestionViewHolder(binding);
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionsBinding binding;

        public QuestionViewHolder(ItemQuestionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemQuestionsBinding getBinding() {
            return binding;
        }
    }
}
