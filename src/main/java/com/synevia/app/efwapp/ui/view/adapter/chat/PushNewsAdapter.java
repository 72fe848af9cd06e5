/*
 * Renders a list of PushNewsModel items as data-bound rows, each showing the model through its
 * binding and an image loaded with Glide. onCreateViewHolder inflates item_push_news and wraps it
 * in a PushViewHolder. onBindViewHolder takes the item at the given position from the inherited
 * items list and sends row taps to the inherited itemClickListener.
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
import com.synevia.app.efwapp.databinding.ItemPushNewsBinding;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class PushNewsAdapter extends BaseListAdapter<PushNewsModel,RecyclerView.ViewHolder> {

    /**
     * 绑定内容
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever creates PushViewHolder instances.
        PushViewHolder holder = (PushViewHolder)viewHolder;
        final ItemPushNewsBinding binding = holder.getBinding();
        final PushNewsModel item = items.get(i);
        binding.setNews(item);

        // Glide is given the application context, so the load is not tied to an activity's
        // lifecycle, and the placeholder fills the view until the image arrives.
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
                // The click listener is built again on every bind, so a recycled row reports the
                // item it now shows; taps do nothing while no item listener is set.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
            }
        });

        // Applies the new model to the views now instead of on the next frame, so the row is
        // measured with its current content.
        binding.executePendingBindings();
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPushNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_push_news, viewGroup, false);
        return new PushViewHolder(binding);
    }

    public class PushViewHolder extends RecyclerView.ViewHolder{

        ItemPushNewsBinding binding;

        public PushViewHolder(ItemPushNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemPushNewsBinding getBinding() {
            return binding;
        }
    }
}
