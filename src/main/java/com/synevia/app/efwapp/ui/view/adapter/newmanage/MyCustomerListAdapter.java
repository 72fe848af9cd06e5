/*
 * Lists MyCustomerModel.Customer entries in rows inflated from item_my_customer; each bind sets
 * the customer on the generated binding and sends taps on the whole row to the item click listener
 * inherited from BaseListAdapter. The nested view holder only keeps the binding for each row.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemMyCustomerBinding;
import com.synevia.app.efwapp.model.newmanager.MyCustomerModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class MyCustomerListAdapter extends BaseListAdapter<MyCustomerModel.Customer,MyCustomerListAdapter.MyCustomerViewHolder> {

    @Override
    public MyCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyCustomerBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_customer,parent,false);
        return new MyCustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyCustomerViewHolder holder, int position) {
        ItemMyCustomerBinding binding=holder.getBinding();
        // final lets the click listener capture the customer bound here, so the tap reports this
        // exact object.
        final MyCustomerModel.Customer customer=items.get(position);
        binding.setCustomer(customer);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes taps a no-op instead of a crash.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(customer);
                }
            }
        });
        // Bindings are applied at once so a reused row never shows the former customer's data,
        // even for one frame.
        binding.executePendingBindings();
    }

    public class MyCustomerViewHolder extends RecyclerView.ViewHolder {
        ItemMyCustomerBinding binding;
        public MyCustomerViewHolder(ItemMyCustomerBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public ItemMyCustomerBinding getBinding(){
            return binding;
        }
    }
}
