/*
 * Lists house price records. Each bind sets the HousePriceModel on a data-bound item layout and
 * chooses the displayed name by comparing the record's UID with the current user's id from
 * UserInfoStore. A match shows "我"; any other record shows its own UName. Row clicks go to the
 * inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.esf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemEsfPriceRecordBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.esf.HousePriceModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 房价记录
 */
public class EsfPriceRecordAdapter extends BaseListAdapter<HousePriceModel, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEsfPriceRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_esf_price_record, parent, false);
        return new EsfViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns EsfViewHolder.
        ItemEsfPriceRecordBinding binding = ((EsfViewHolder) holder).getBinding();
        final HousePriceModel item = items.get(position);
        binding.setHousePrice(item);
        // equals is called on the record's UID, so that value must be non-null here. A null user
        // id from the store simply yields no match, and the record's UName is shown.
        if(item.getUID().equals(UserInfoStore.getUserId())){
            binding.setDisplayText("我");
        }else{
            binding.setDisplayText(item.getUName());
        }

        // Set again on every bind so a recycled row reports its current record. The null check
        // allows binding before a listener is set.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Applies the display text and model immediately so the row is not drawn with a previous
        // record's name.
        binding.executePendingBindings();
    }

    public class EsfViewHolder extends RecyclerView.ViewHolder {

        ItemEsfPriceRecordBinding binding;

        public EsfViewHolder(ItemEsfPriceRecordBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemEsfPriceRecordBinding getBinding() {
            return binding;
        }
    }
}
