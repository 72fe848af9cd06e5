/*
 * Shows comment pictures as square cells whose side is set by setItemSize, loading each image with
 * Glide at that size with slightly rounded corners. Set the size before the list is bound, because
 * each bind copies itemSize into the row's layout params, and at the default of 0 the cells have
 * no width or height. Picture taps go to the CommentPicClickListener given to setListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemSinglePicBinding;
import com.synevia.app.efwapp.model.comment.CommentPicModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class SinglePicAdapter extends BaseListAdapter<CommentPicModel, SinglePicAdapter.PicViewHolder>{

    private int itemSize;
    private CommentPicClickListener listener;

    /**
     * 绑定内容
     */
    @Override
    public void onBindViewHolder(@NonNull PicViewHolder viewHolder, final int i) {
        //设置宽高相等
        viewHolder.itemView.getLayoutParams().width = itemSize;
        // The existing layout params are changed in place rather than replaced, so both sides
        // equal itemSize in pixels.
        viewHolder.itemView.getLayoutParams().height = itemSize;
        ItemSinglePicBinding binding = viewHolder.getBinding();
        final CommentPicModel item = items.get(i);

        // override makes Glide decode at itemSize pixels on each side, and RoundedCorners(3)
        // rounds the decoded bitmap by 3 pixels.
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(3)))
                .placeholder(R.drawable.pic_default)
                .override(itemSize,itemSize);
        //设置imageView显示图片
        Glide.with(App.getAppContext())
                .load(item.getImg())
                .apply(options)
                .into(binding.picture);


        //设置点击事件
        if(listener != null){
            // A click listener is attached only if one was set before this row was bound. The
            // index i is the position at bind time, so it matches the item only until the list
            // changes without a rebind.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPicClick(item,i);
                }
            });
        }


        // Applies the row's changes now, so the square size and picture are in place before
        // layout.
        binding.executePendingBindings();

    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemSinglePicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_single_pic, viewGroup, false);
        return new PicViewHolder(binding);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setListener(CommentPicClickListener listener) {
        this.listener = listener;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder{

        ItemSinglePicBinding binding;

        public PicViewHolder(ItemSinglePicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSinglePicBinding getBinding() {
            return binding;
        }
    }

}
