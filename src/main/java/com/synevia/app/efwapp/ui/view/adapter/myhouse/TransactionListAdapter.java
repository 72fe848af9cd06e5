/*
 * Binds TransactionListModel records from the inherited items list into item_erp_transaction rows.
 * Each row gets a parameter line built from the room text, the area and the getFwcx value, plus a
 * date label taken from getCjsj. A tapped row's model is passed to the inherited
 * itemClickListener. The Context for strings is captured in onCreateViewHolder and reused by every
 * later bind.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemErpTransactionBinding;
import com.synevia.app.efwapp.model.myhouse.TransactionListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * 成交列表
 */
public class TransactionListAdapter extends BaseListAdapter<TransactionListModel, TransactionListAdapter.EsfViewHolder> {

    /**
     * Assigned in onCreateViewHolder; onBindViewHolder reads it for resource strings.
     */
    private Context context;

    @Override public void onBindViewHolder(@NonNull EsfViewHolder holder, int position) {
        //binding
        ItemErpTransactionBinding binding = holder.getBinding();
        //取出列表对象
        final TransactionListModel model = items.get(position);

        binding.setTransactionModel(model);

        StringBuilder paramBuilder = new StringBuilder();
        // Unlike the house list, the area and getFwcx parts always carry a leading split
        // separator. When the room text is empty, the line therefore begins with that separator.
        String roomText = CommonUtils.concatWithUnits(context, model.getFwhx_s(), model.getFwhx_t());
        if (!TextUtils.isEmpty(roomText)) {
            paramBuilder.append(roomText);
        }
        //面积
        if (!TextUtils.isEmpty(model.getJzmj())) {
            paramBuilder.append(context.getString(R.string.split)).append(String.format(context.getString(R.string.area_format), model.getJzmj()));
        }
        if (!TextUtils.isEmpty(model.getFwcx())) {
            paramBuilder.append(context.getString(R.string.split)).append(model.getFwcx());
        }
        binding.setPriceText(paramBuilder.toString());
        // Values longer than seven characters are cut to their first seven; for example, a
        // ten-character value keeps characters 0 to 6. Shorter values are shown whole after the
        // label.
        if (!TextUtils.isEmpty(model.getCjsj())&&model.getCjsj().length()>7){
            binding.setDateText("成交日期 "+ model.getCjsj().substring(0,7));
        }else{
            binding.setDateText("成交日期 "+ model.getCjsj());
        }
        // Set again on each bind so a recycled row reports the model it currently shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(model);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override public EsfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemErpTransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_erp_transaction, parent, false);
        return new EsfViewHolder(binding);
    }

    public class EsfViewHolder extends RecyclerView.ViewHolder {

        private ItemErpTransactionBinding binding;

        public EsfViewHolder(ItemErpTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemErpTransactionBinding getBinding() {
            return binding;
        }
    }
}
