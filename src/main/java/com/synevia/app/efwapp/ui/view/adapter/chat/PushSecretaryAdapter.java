/*
 * Renders PushSecretaryModel items as data-bound rows inflated from item_push_secretary, each with
 * an image loaded by Glide. The binding flow is the same as for news pushes: onCreateViewHolder
 * always returns a PushViewHolder that holds the binding, and onBindViewHolder sets the model,
 * starts the image load and forwards row taps to the inherited itemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemPushSecretaryBinding;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class PushSecretaryAdapter extends BaseListAdapter<PushSecretaryModel,RecyclerView.ViewHolder> {

    /**
     * 绑定内容
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Safe to cast, since this adapter creates no other holder type.
        PushViewHolder holder = (PushViewHolder)viewHolder;
        final ItemPushSecretaryBinding binding = holder.getBinding();
        final PushSecretaryModel item = items.get(i);
        binding.setSecretary(item);

        // The placeholder covers the view until Glide finishes loading, and the application
        // context keeps the request independent of any activity.
        final RequestOptions options=new RequestOptions()
                .placeholder(R.drawable.pic_default);   //设置默认图片
        //设置imageView显示图片
        Glide.with(App.getAppContext())
                .load(item.getImg())
                .apply(options)
                .into(binding.imageView);

        //设置点击事件
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh listener on each bind ties the tap to the current item, not to whatever
                // this recycled row held before; taps are ignored without a listener.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
            }
        });

        // Forces the binding to update the views right away, so the row is laid out with the new
        // secretary data.
        binding.executePendingBindings();
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPushSecretaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_push_secretary, viewGroup, false);
        return new PushViewHolder(binding);
    }

    public class PushViewHolder extends RecyclerView.ViewHolder{

        ItemPushSecretaryBinding binding;

        public PushViewHolder(ItemPushSecretaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemPushSecretaryBinding getBinding() {
            return binding;
        }
    }
}
