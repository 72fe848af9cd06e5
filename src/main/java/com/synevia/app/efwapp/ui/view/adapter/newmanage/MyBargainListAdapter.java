/*
 * Lists MyBargainModel.Bargain entries in rows inflated from item_my_bargain; each bind sets the
 * bargain on the generated binding and forwards taps to the item click listener inherited from
 * BaseListAdapter. The nested view holder exists only to keep that binding for each row.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemMyBargainBinding;
import com.synevia.app.efwapp.model.newmanager.MyBargainModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class MyBargainListAdapter extends BaseListAdapter<MyBargainModel.Bargain,MyBargainListAdapter.MyBargainViewHolder> {
    @Override
    public MyBargainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyBargainBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_bargain,parent,false);
        return new MyBargainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyBargainViewHolder holder, int position) {
        ItemMyBargainBinding binding=holder.getBinding();
        final MyBargainModel.Bargain item=items.get(position);
        binding.setBargain(item);
        // The click is wired to the rootLayout view from the layout rather than to getRoot(), so
        // only taps that land on that view are reported.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Forcing pending bindings here keeps a recycled row from briefly showing the previous
        // bargain until the next frame.
        binding.executePendingBindings();
    }

     public class MyBargainViewHolder extends RecyclerView.ViewHolder {
         ItemMyBargainBinding binding;
         public MyBargainViewHolder(ItemMyBargainBinding binding) {
             super(binding.getRoot());
             this.binding=binding;
         }

         public ItemMyBargainBinding getBinding(){
             return binding;
         }
     }
}
