/*
 * Draws a vertical progress timeline from a list of ServiceModel steps, one item_erp_service row
 * each. Finished steps get the over icon, muted colours and a completion-date title. Steps still
 * in progress get the doing icon and the button colour. The row's position in the list decides
 * which connector pieces are shown. The constructor's list is used as given, and its size drives
 * both the item count and the last-row test.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemErpServiceBinding;
import com.synevia.app.efwapp.model.myhouse.ServiceModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    private List<ServiceModel> models;

    public ServiceAdapter(List<ServiceModel> models) {
        this.models = models;
    }

    @Override public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        ItemErpServiceBinding binding=holder.getBinding();
        ServiceModel model=models.get(position);
        binding.valueText.setText(model.getFlow_name());
        // Every view set in one branch is also set in the other, because a recycled row may have
        // shown a step in the other state. Finished rows get a 26dp minimum section height and
        // in-progress rows get 20dp.
        if (model.isIs_over()){
            binding.iconImage.setImageResource(R.mipmap.ic_erp_service_over);
            binding.dividerView.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.colorUnable));
            binding.valueText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorUnable));
            // The title appears only for finished steps, and the date passes through
            // CommonUtils.formatDateOnly before it is appended.
            binding.titleText.setText("已完成  完成日期："+ CommonUtils.formatDateOnly(model.getOver_date()));
            binding.titleText.setVisibility(View.VISIBLE);
            binding.sectionView.setMinimumHeight(CommonUtils.dpToPx(26));
            binding.sectionView.setMinimumWidth(CommonUtils.dpToPx(1.5f));
        }else{
            binding.iconImage.setImageResource(R.mipmap.ic_erp_service_doing);
            binding.dividerView.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.colorBtn));
            binding.valueText.setTextColor(Color.BLACK);
            binding.titleText.setVisibility(View.GONE);
            binding.sectionView.setMinimumHeight(CommonUtils.dpToPx(20));
            binding.sectionView.setMinimumWidth(CommonUtils.dpToPx(1.5f));
        }
        //在第一个  第一个的标签隐藏box  在最后一个  最后一个图标块隐藏
        if (position==0){
            binding.badgeView.setVisibility(View.INVISIBLE);
            binding.sectionView.setVisibility(View.VISIBLE);
        }else if (position==models.size()-1){
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.sectionView.setVisibility(View.INVISIBLE);
        }else{
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.sectionView.setVisibility(View.VISIBLE);
        }

        binding.executePendingBindings();
    }

    @Override public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemErpServiceBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_erp_service,parent,false);
        return new ServiceViewHolder(binding);
    }

    @Override public int getItemCount() {
        return models.size();
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder{
        private ItemErpServiceBinding binding;
        public ServiceViewHolder(@NonNull ItemErpServiceBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public ItemErpServiceBinding getBinding() {
            return binding;
        }
    }

}
