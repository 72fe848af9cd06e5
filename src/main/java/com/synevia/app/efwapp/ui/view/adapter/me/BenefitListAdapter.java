/*
 * Shows a list of BenefitListModel rows. onCreateViewHolder inflates item_benefit_list through
 * data binding and wraps it in a BenefitViewHolder. onBindViewHolder fills a recycled holder from
 * the inherited items list, loads the image with Glide and sends a tap on the title text to the
 * inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemBenefitListBinding;
import com.synevia.app.efwapp.model.me.BenefitListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 福利RecyclerView
 */

public class BenefitListAdapter extends BaseListAdapter<BenefitListModel, BenefitListAdapter.BenefitViewHolder> {


    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemBenefitListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_benefit_list, parent, false);
        BenefitViewHolder viewHolder = new BenefitViewHolder(binding);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        final ItemBenefitListBinding binding = holder.getBinding();
        final BenefitListModel item = items.get(position);
        // The placeholder resource shows while Glide loads the image, and it replaces the image a
        // recycled holder was showing for its previous row.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(2131623944);
        Glide.with(App.getAppContext())
                .load(item.getImg())
                .apply(mRequestOptions)
                .into(binding.iconImage);
        binding.setBenefit(item);
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, not at bind time, so one set after
                // binding still gets clicks; while it is null, taps do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Applies the binding now, so the row is complete before RecyclerView measures it.
        binding.executePendingBindings();
    }




    public class BenefitViewHolder extends RecyclerView.ViewHolder{
        ItemBenefitListBinding binding;

        public BenefitViewHolder(ItemBenefitListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemBenefitListBinding getBinding() {
            return binding;
        }
    }

}
