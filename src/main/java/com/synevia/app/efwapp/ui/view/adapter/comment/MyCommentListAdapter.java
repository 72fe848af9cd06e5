/*
 * Binds the user's own comments into rows showing audit status, like state and delete and reply
 * buttons. Each bind reads the item from the inherited items list and picks the badge and like
 * styling from the model's flags. It wires the buttons to the MyCommentListener set through
 * setOnBtnClickListener, while a tap elsewhere on the row goes to the inherited itemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemMyCommentBinding;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class MyCommentListAdapter extends BaseListAdapter<CommentModel, MyCommentListAdapter.MyViewHolder> {

    /**
     * Null until setOnBtnClickListener is called; delete and reply taps are ignored while it is
     * null.
     */
    private MyCommentListener listener;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final ItemMyCommentBinding binding = holder.getBinding();
        final CommentModel item = items.get(i);
        binding.setCommentModel(item);

        // Only an isaudit of 1 gets the pass badge, and every other value gets the yellow badge.
        if(item.getIsaudit() == 1){
            binding.tvAuditStatus.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.shape_comment_pass));
        }else{
            binding.tvAuditStatus.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.shape_audit_yellow));
        }
        // Same rule as the comment list: 0 means not liked and anything else means liked.
        if(item.getIsdianzan()==0){
            binding.ivGood.setImageResource(R.drawable.good1);
            binding.tvGoodCount.setTextColor(App.getAppContext().getResources().getColor(R.color.textContentColor));
        }else{
            binding.ivGood.setImageResource(R.drawable.good_p);
            binding.tvGoodCount.setTextColor(App.getAppContext().getResources().getColor(R.color.colorPrimaryDark));
        }

        // The listener only learns which comment was chosen; this adapter does not remove it from
        // items or notify itself.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onDelete(item);
                }
            }
        });

        binding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onReply(item);
                }
            }
        });

        //设置点击事件
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
            }
        });

        // Pushes the new model into the views at once, so the row is measured with the right
        // content.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMyCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_my_comment, viewGroup, false);
        return new MyViewHolder(binding);
    }

    public void setOnBtnClickListener(MyCommentListener listener){
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemMyCommentBinding binding;

        public MyViewHolder(@NonNull ItemMyCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemMyCommentBinding getBinding() {
            return binding;
        }
    }

    public interface MyCommentListener {
        void onReply(CommentModel comment);
        void onDelete(CommentModel comment);
    }
}
