/*
 * Shows NewManageItem entries from item_select_new_house without the shared base adapter: it keeps
 * its own list and its own SelectNewHouseListener, and reports the item together with its position
 * when the image in a row is tapped. The list is kept exactly as passed in, so the caller can
 * change it and then notify the adapter.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemSelectNewHouseBinding;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;

import java.util.List;

public class SelectNewHouseAdapter extends RecyclerView.Adapter<SelectNewHouseAdapter.SelectNewHouseViewHolder> {

    public interface SelectNewHouseListener{
        void onItemSelected(NewManageItem item, int position);
    }
    
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<NewManageItem> items;

    public SelectNewHouseAdapter(List<NewManageItem> items) {
        this.items = items;
    }

    private SelectNewHouseListener listener;

    @Override
    public SelectNewHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectNewHouseBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_new_house,parent,false);
        return new SelectNewHouseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectNewHouseViewHolder holder, final int position) {
        ItemSelectNewHouseBinding binding=holder.getBinding();
        final NewManageItem item=items.get(position);
        binding.setItem(item);
        // Only imageView takes taps; the rest of the row reports nothing through this adapter.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemSelected(item,position);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * Rows read this field when tapped, so setting or replacing the listener affects rows that are
     * already bound.
     */
    public void setListener(SelectNewHouseListener listener) {
        this.listener = listener;
    }

    public class SelectNewHouseViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectNewHouseBinding binding;
        public SelectNewHouseViewHolder(ItemSelectNewHouseBinding binding) {
           super(binding.getRoot());
           this.binding=binding;
        }
        public ItemSelectNewHouseBinding getBinding(){
            return binding;
        }
    }
}
