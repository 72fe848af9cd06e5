/*
 * Binds CommentModel rows that show the comment, a circular avatar, a like state and an optional
 * three-column picture grid, with a plain footer on the last row. Taps on the row or its picture
 * area go to the inherited itemClickListener. Taps on the like control go to the
 * CommentGoodListener set through setGoodListener. The Context passed in must be an Activity,
 * because picture sizing casts it.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemCommentBinding;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;

public class CommentListAdapter extends BaseListAdapter<CommentModel,RecyclerView.ViewHolder> {

    private CommentGoodListener goodListener;
    /**
     * Used for resources, Glide and picture sizing, and cast to Activity when a comment has
     * pictures.
     */
    private Context context;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 绑定内容
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder)viewHolder;
        ItemCommentBinding binding = holder.getBinding();
        final CommentModel item = items.get(i);
        binding.setComment(item);
        // The last row gets a white footer, and every other row gets a fresh copy of the footer
        // background saved when its holder was made. The copy is needed because a recycled holder
        // may still carry white from an earlier last-row bind.
        if(i==items.size()-1){
            binding.footerLayout.setBackgroundColor(Color.WHITE);
        }else{
            binding.footerLayout.setBackground(holder.footerBackground == null ? null : holder.footerBackground.newDrawable());
        }

        // An isdianzan of 0 shows the unliked icon with the content text color; any other value
        // shows the pressed icon with the dark primary color.
        if(item.getIsdianzan()==0){
            binding.ivGood.setImageResource(R.drawable.good1);
            binding.likeCountView.setTextColor(context.getResources().getColor(R.color.textContentColor));
        }else{
            binding.ivGood.setImageResource(R.drawable.good_p);
            binding.likeCountView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        // A null list and an empty list both hide the picture grid.
        if(item.getImgs()==null||item.getImgs().size()==0){
            binding.rvPictures.setVisibility(View.GONE);
        }else{
            binding.rvPictures.setVisibility(View.VISIBLE);
            // A new layout manager and SinglePicAdapter are built on each bind from this comment's
            // pictures, so the nested grid never keeps a previous row's images.
            StaggeredGridLayoutManager layoutManager2 =new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            binding.rvPictures.setLayoutManager(layoutManager2);
            //创建并设置Adapter
            SinglePicAdapter adapter = new SinglePicAdapter();
            adapter.addItems(item.getImgs());
            // The cell width comes from CommonUtils.calculateItemWidth for three columns, and the
            // cast throws ClassCastException if the adapter was built with a non-Activity context.
            adapter.setItemSize(CommonUtils.calculateItemWidth((Activity) context,75,false,3));
            binding.rvPictures.setAdapter(adapter);


            //设置点击事件
            binding.llPictures.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the picture area opens the comment just as a row tap does.
                    if(itemClickListener != null){
                        LogUtils.logError("rv ll click");
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }
        // Avatars are cropped to a circle, with icon_head shown until the photo loads.
        final RequestOptions options=new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.icon_head);   //设置默认图片
        //设置imageView显示图片
        Glide.with(context)
                .load(item.getPhotoname())
                .apply(options)
                .into(binding.ivHead);


        binding.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener handles the like itself; this adapter changes the icon only when
                // the row is bound again with an updated isdianzan.
                if(goodListener != null){
                    goodListener.onGoodClick(item);
                }
            }
        });

        //设置点击事件
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    LogUtils.logError("ROOT click");
                    itemClickListener.onItemClick(item);
                }
            }
        });

        binding.executePendingBindings();
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_comment, viewGroup, false);
        return new MyViewHolder(binding);
    }

    public void setGoodListener(CommentGoodListener listener){
        goodListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        ItemCommentBinding binding;
        /**
         * Stored as ConstantState rather than as the Drawable, so each bind can create its own
         * drawable instead of sharing one instance across views; it is null when the layout gives
         * the footer no background.
         */
        Drawable.ConstantState footerBackground;

        public MyViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Drawable background = binding.footerLayout.getBackground();
            footerBackground = background == null ? null : background.getConstantState();
        }

        public ItemCommentBinding getBinding() {
            return binding;
        }
    }

}
