/*
 * Binds each TransactionHistoryModel from the inherited items list to one inflated row. The model
 * goes to the data binding, and Glide loads its top image into the cover view. The price text, and
 * which of the two price views is visible, depend on whether UserInfoStore currently holds a
 * token. The Context used for Glide is captured in onCreateViewHolder, which RecyclerView always
 * calls before binding a holder. Row taps are forwarded to the inherited itemClickListener when
 * one is set.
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
import com.synevia.app.efwapp.databinding.ItemTransactionHistoryListBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class HistoryListAdapter extends BaseListAdapter<TransactionHistoryModel, HistoryListAdapter.VillageViewHolder> {

    /**
     * Overwritten on every onCreateViewHolder call with the parent's context and read by
     * onBindViewHolder for Glide.
     */
    private Context context;

    @Override
    public void onBindViewHolder(VillageViewHolder holder, int position) {
        ItemTransactionHistoryListBinding binding = holder.getBinding();
        final TransactionHistoryModel model = items.get(position);
        binding.setTransaction(model);
        // The placeholder is shown in the cover view while the image loads.
        RequestOptions options = new RequestOptions().placeholder(2131623944);
        Glide.with(context).load(model.getTopimg())
                .apply(options)
                .into(binding.coverImage);
        // Without a logged-in user the price is partly masked
        if (UserInfoStore.getToken() == null) {
            if (TextUtils.isEmpty(model.getBuy_price())) {
                binding.priceView.setText("未知");
            } else {
                // Keeps only the first character, e.g. a buy price of "350" is shown as "3**万"; a
                // one-character price keeps that character.
                binding.priceView.setText(model.getBuy_price().substring(0, 1) + "**万");
            }
            binding.avgPriceView.setVisibility(View.GONE);
            binding.guestView.setVisibility(View.VISIBLE);
        } else {
            // With a token the full price gets the suffix, e.g. "350" becomes "350万"; null or
            // empty still falls back to the fixed text.
            binding.priceView.setText(TextUtils.isEmpty(model.getBuy_price()) ? "未知" : model.getBuy_price() + "万");
            binding.guestView.setVisibility(View.GONE);
            binding.avgPriceView.setVisibility(View.VISIBLE);
        }
        // A new listener is made on each bind and captures this row's model, so a recycled view
        // reports the item it now shows, not an earlier one.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }
        });
        // Applies the binding's pending changes now instead of on the next frame, so the row is
        // laid out with its current data.
        binding.executePendingBindings();
    }

    @Override
    public VillageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemTransactionHistoryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_transaction_history_list, parent, false);
        return new VillageViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the row's views without lookups.
     */
    public class VillageViewHolder extends RecyclerView.ViewHolder {
        private ItemTransactionHistoryListBinding binding;
        public VillageViewHolder(ItemTransactionHistoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemTransactionHistoryListBinding getBinding() {
            return binding;
        }
    }
}
