/*
 * Renders NewManageItem rows from item_new_manage_list: data binding fills the text, Glide loads
 * the house picture from the item's file path, the status label is restyled according to the
 * status name, and a nested horizontal RecyclerView shows one star per unit of the item's star
 * class through StarAdapter. The Context given to the constructor drives Glide, the colour lookups
 * and the star list, so it must stay valid while rows are bound. Taps on a row go to the inherited
 * item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemNewManageListBinding;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class NewHouseListAdapter extends BaseListAdapter<NewManageItem,NewHouseListAdapter.NewManageListViewHolder> {
    private Context context;
    public NewHouseListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public NewManageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewManageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_manage_list, parent, false);
        return new NewManageListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewManageListViewHolder holder, int position) {
        ItemNewManageListBinding binding = holder.getBinding();
        final NewManageItem newManageItem = items.get(position);
        binding.setNewManageItem(newManageItem);
        // The options are rebuilt on every bind; the placeholder stays in houseImage until Glide
        // finishes loading the file path.
        RequestOptions options = new RequestOptions().placeholder(2131623944);
        Glide
                .with(context)
                .load(newManageItem.getFile_path())
                .apply(options)
                .into(binding.houseImage);
        // houses in cooperation get their own status badge style
        if(newManageItem.getStatusname().equals("合作中")){
            // Both branches set the background and the text colour together, so a recycled row
            // never keeps the other style; getStatusname must not be null, since equals is called
            // on it.
            binding.statusText.setBackgroundResource(R.drawable.yellow_shape);
            binding.statusText.setTextColor(context.getResources().getColor(R.color.o40));
        }else {
            binding.statusText.setBackgroundResource(R.drawable.orange_shape);
            binding.statusText.setTextColor(context.getResources().getColor(R.color.or));
        }
        // A new layout manager and StarAdapter are made on every bind because the star count
        // belongs to this item; for example, a star class of 3 gives three star rows in starList.
        LinearLayoutManager manager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        binding.starList.setLayoutManager(manager);
        StarAdapter adapter=new StarAdapter(context,newManageItem.getStarclass());
        binding.starList.setAdapter(adapter);

        // Padding is set after the background is changed, since setting a background drawable can
        // replace the view's padding; the values are in pixels, not dp.
        binding.statusText.setPadding(8, 2, 8, 2);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(newManageItem);
                }
            }
        });
        binding.executePendingBindings();
    }

    public class NewManageListViewHolder extends RecyclerView.ViewHolder {
        ItemNewManageListBinding binding;

        public NewManageListViewHolder(ItemNewManageListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public ItemNewManageListBinding getBinding() {
            return binding;
        }
    }
}
