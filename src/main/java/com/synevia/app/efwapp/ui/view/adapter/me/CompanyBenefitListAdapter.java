/*
 * Lists company benefit records in one of two modes fixed at construction. In used mode each row
 * is labelled as used and shows its use time. In the other mode the row is labelled as dispatched,
 * shows its receive time, and its label can be tapped. onBindViewHolder fills each recycled holder
 * from the inherited items list, loads the icon with Glide and passes taps to the inherited item
 * click listener.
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
import com.synevia.app.efwapp.databinding.ItemCompanyBenefitListBinding;
import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * 企业福利Adapter
 */

public class CompanyBenefitListAdapter extends BaseListAdapter<CompanyBenefitListModel, CompanyBenefitListAdapter.BenefitViewHolder> {

    /**
     * Set once in the constructor and never changed, so every row of one adapter takes the same
     * branch in onBindViewHolder.
     */
    private boolean showUsed;

    public CompanyBenefitListAdapter(boolean showUsed) {
        super();
        this.showUsed = showUsed;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCompanyBenefitListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_company_benefit_list, parent, false);
        BenefitViewHolder viewHolder = new BenefitViewHolder(binding);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        final ItemCompanyBenefitListBinding binding = holder.getBinding();
        final CompanyBenefitListModel item = items.get(position);
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(2131623944);
        Glide.with(App.getAppContext())
                .load(item.getImg())
                .apply(mRequestOptions)
                .into(binding.iconView);
        binding.setCompanyBenefitList(item);
        // Only used mode replaces the background; because the mode is fixed per adapter, a
        // recycled holder never carries that background into a row of the other mode.
        if (showUsed){
            binding.extraView.setBackground(App.getAppContext().getResources().getDrawable(2131230816));
            binding.extraView.setText("已使用");
            binding.usetimeView.setText("使用时间：" + CommonUtils.formatDateOnly(item.getUsetime()));
        } else {
            binding.extraView.setText("已派出");
            // Both dates go through CommonUtils.formatDateOnly: used mode reads getUsetime, this
            // mode reads getAddtime.
            binding.usetimeView.setText("领取时间：" + CommonUtils.formatDateOnly(item.getAddtime()));
        }
        binding.extraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In used mode the label still receives taps but ignores them; otherwise a tap
                // reaches the item click listener only when one is set.
                if (!showUsed && itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });

        binding.executePendingBindings();
    }




    public class BenefitViewHolder extends RecyclerView.ViewHolder{
        ItemCompanyBenefitListBinding binding;

        public BenefitViewHolder(ItemCompanyBenefitListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemCompanyBenefitListBinding getBinding() {
            return binding;
        }
    }


}
