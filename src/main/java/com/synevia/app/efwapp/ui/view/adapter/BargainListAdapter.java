/*
 * Binds transaction history entries into rows. The title shows room counts, area and orientation,
 * and the subtitle shows the average price and contract date. Whether a login token exists decides
 * the extra text and how much of the price is shown. The context used for string formatting is
 * captured when a holder is created, so binding relies on onCreateViewHolder having run first.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemBargainListBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.utils.CommonUtils;

public class BargainListAdapter extends BaseListAdapter<TransactionHistoryModel, BargainListAdapter.BargainViewHolder> {
    private Context context;

    public class BargainViewHolder extends RecyclerView.ViewHolder {
        private ItemBargainListBinding binding;

        public BargainViewHolder(ItemBargainListBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

        public ItemBargainListBinding getBinding() {
            return binding;
        }
    }

    @Override
    public BargainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which formats both strings through it.
        this.context = parent.getContext();
        ItemBargainListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bargain_list, parent, false);
        return new BargainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BargainViewHolder holder, int position) {
        ItemBargainListBinding binding = holder.getBinding();
        final TransactionHistoryModel transactionHistory = this.items.get(position);
        String price;

        // A null token counts as logged out: the extra text becomes a login hint at 12sp and the
        // price is masked.
        if (UserInfoStore.getToken() == null) {
            binding.extraText.setTextSize(12);
            binding.extraText.setText(R.string.login_hint_text);

            // Logged-out users only see the first digit of the average price
            if (!TextUtils.isEmpty(transactionHistory.getAvgprice())) {
                // An average price of "35000" becomes "3****"; an empty or null price shows
                // "*****" instead.
                price = transactionHistory.getAvgprice().substring(0, 1) + "****";
            } else {
                price = "*****";
            }
        } else {
            binding.extraText.setTextSize(15);
            // When logged in, the buy price is shown at 15sp with 万 appended, and the average
            // price is used unmasked.
            binding.extraText.setText(transactionHistory.getBuy_price() + "万");
            price = transactionHistory.getAvgprice();
        }

        // Blank room count, living-room count and area are replaced with "0" through
        // fallbackIfBlank. Orientation is passed as it is.
        binding.setTitle(String.format(context.getString(R.string.item_bargain_list_title),
                CommonUtils.fallbackIfBlank(transactionHistory.getRoom_num(), "0"),
                CommonUtils.fallbackIfBlank(transactionHistory.getLiving_room_num(), "0"),
                CommonUtils.fallbackIfBlank(transactionHistory.getArea(), "0"),
                transactionHistory.getOrientation_name()));

        // The subtitle gets the price, masked or not, and the contract date formatted by
        // formatDateOnly.
        binding.setSubtitle(String.format(context.getString(R.string.item_bargain_list_subtitle), price,
                CommonUtils.formatDateOnly(transactionHistory.getContract_date())));

        // A row click sends this entry to the inherited item click listener, if one is set.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(transactionHistory);
                }
            }
        });

        binding.executePendingBindings();
    }
}
