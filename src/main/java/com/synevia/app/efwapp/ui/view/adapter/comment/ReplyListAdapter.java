/*
 * Binds CommentReplyModel rows through data binding and sends row taps to the inherited
 * itemClickListener. Each holder saves the divider's layout background when it is created.
 * onBindViewHolder can then whiten the divider on the last row and restore the original on every
 * other row.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemReplyBinding;
import com.synevia.app.efwapp.model.comment.CommentReplyModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class ReplyListAdapter extends BaseListAdapter<CommentReplyModel, RecyclerView.ViewHolder> {

    /**
     * 绑定内容
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder)viewHolder;
        final ItemReplyBinding binding = holder.getBinding();
        final CommentReplyModel item = items.get(i);
        binding.setReply(item);

        // With 5 replies, position 4 gets a white divider. If that holder is later reused for
        // position 2, it receives a new drawable from the saved state; without that step the white
        // would remain.
        if(i==items.size()-1){
            binding.divider.setBackgroundColor(Color.WHITE);
        }else{
            binding.divider.setBackground(holder.dividerBackground == null ? null : holder.dividerBackground.newDrawable());
        }

        //设置点击事件
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
            }
        });

        // Applies the bound reply to the views immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemReplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_reply, viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        ItemReplyBinding binding;
        /**
         * Null when the layout gives the divider no background, and in that case rows other than
         * the last also get no background.
         */
        Drawable.ConstantState dividerBackground;

        public MyViewHolder(ItemReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Drawable background = binding.divider.getBackground();
            dividerBackground = background == null ? null : background.getConstantState();
        }

        public ItemReplyBinding getBinding() {
            return binding;
        }
    }
}
