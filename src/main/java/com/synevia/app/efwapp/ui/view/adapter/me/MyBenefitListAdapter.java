/*
 * Lists the user's own benefits in one of two modes fixed at construction. In used mode, each
 * row's price label gets a different background and reads used or expired depending on the item's
 * isuse flag, and taps on it are ignored. In the other mode, the label keeps its layout-defined
 * look and a tap reaches the inherited item click listener. The icon loads through Glide from
 * getImg.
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
import com.synevia.app.efwapp.databinding.ItemMyBenefitListBinding;
import com.synevia.app.efwapp.model.me.BenefitListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 福利RecyclerView
 */

public class MyBenefitListAdapter extends BaseListAdapter<BenefitListModel, MyBenefitListAdapter.BenefitViewHolder> {

    /**
     * Fixed per adapter, so every row takes the same branch and no recycled holder carries the
     * used look into the other mode.
     */
    private boolean showUsed;

    public MyBenefitListAdapter(boolean showUsed) {
        super();
        this.showUsed = showUsed;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyBenefitListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_benefit_list, parent, false);
        BenefitViewHolder viewHolder = new BenefitViewHolder(binding);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        final ItemMyBenefitListBinding binding = holder.getBinding();
        final BenefitListModel item = items.get(position);
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(2131623944);
        Glide.with(App.getAppContext())
                .load(item.getImg())
                .apply(mRequestOptions)
                .into(binding.iconView);
        binding.setBenefitListModel(item);
        if (this.showUsed) {
            binding.priceView.setBackground(App.getAppContext().getResources().getDrawable(2131230816));
            // Only isuse equal to 1 shows 已使用; every other value, such as 0, shows 已过期.
            if (item.getIsuse() == 1) {
                binding.priceView.setText("已使用");
            } else {
                binding.priceView.setText("已过期");
            }
        }
        binding.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showUsed is read at click time, but since only the constructor sets it, the tap
                // is always ignored in used mode.
                if (!showUsed && itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        binding.executePendingBindings();
    }

    public class BenefitViewHolder extends RecyclerView.ViewHolder{
        ItemMyBenefitListBinding binding;

        public BenefitViewHolder(ItemMyBenefitListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemMyBenefitListBinding getBinding() {
            return binding;
        }
    }
}
