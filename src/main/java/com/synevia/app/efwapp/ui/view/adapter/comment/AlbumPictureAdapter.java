/*
 * Shows a grid of picked comment pictures plus a trailing add tile while the count is under nine,
 * and reports taps through AlbumPictureListener. getItemCount uses picCount, which callers update
 * through setPicCount, to decide whether the extra position exists. onBindViewHolder then draws
 * the position equal to the list size as that tile. Each holder handles its own clicks and passes
 * the adapter position of the tapped row or select button to the listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.comment.CommentPicModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.List;

public class AlbumPictureAdapter extends RecyclerView.Adapter<AlbumPictureAdapter.AlbumPictureViewHolder> {

    private List<CommentPicModel> pictures;
    private Context context;
    private LayoutInflater inflater;
    private AlbumPictureListener listener;
    /**
     * Decides only whether the add tile is shown; it is kept apart from the list size and starts
     * at zero, so the tile appears until setPicCount says otherwise.
     */
    private int picCount = 0;

    public AlbumPictureAdapter(Context context, List<CommentPicModel> list, AlbumPictureListener listener){
        this.listener = listener;
        this.context = context;
        this.pictures = list;
        inflater = LayoutInflater.from(context);

        CommonUtils.dpToPx(40.0F);
    }

    @Override
    public void onBindViewHolder(AlbumPictureViewHolder holder, final int position) {
        // The slot after the last picture is the add tile: with 3 pictures and picCount 3,
        // getItemCount is 4 and position 3 lands here.
        if(position == pictures.size()){
            // Cancels any load left from this holder's earlier picture, so that load cannot
            // replace the add icon when it finishes.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.drawable.pic_add);
            holder.selectButton.setVisibility(View.GONE);
            holder.selectButton.setSelected(false);
        }else{
            holder.selectButton.setVisibility(View.VISIBLE);
            final RequestOptions options=new RequestOptions()
                    .placeholder(R.drawable.pic_default);   //设置默认图片
            //设置imageView显示图片
            Glide.with(context)
                    .load(pictures.get(position).getImg())
                    .apply(options)
                    .into(holder.image);

            holder.selectButton.setSelected(pictures.get(position).isSelected());
        }

    }

    @Override
    public AlbumPictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_album_picture, viewGroup, false);
        AlbumPictureViewHolder viewHolder = new AlbumPictureViewHolder(view);
        return viewHolder;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
        // Rebinds everything because the new count can add or remove the trailing tile.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(picCount < 9){
            return pictures.size() + 1;
        }else{
            return pictures.size();
        }
    }

    class AlbumPictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView image,icon;
        private ImageView selectButton;

        public AlbumPictureViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            icon = itemView.findViewById(R.id.iv_icon);
            selectButton = itemView.findViewById(R.id.sc_select);
            selectButton.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Row taps are handled only when the root view's id is rl_main. The add tile reports a
            // position equal to pictures.size(), and RecyclerView gives NO_POSITION (-1) while a
            // row is being laid out or removed.
            switch (v.getId()){
                case R.id.rl_main:
                    listener.onPictureClick(getAdapterPosition());
                    break;
                case R.id.sc_select:
                    if(listener != null){
                        listener.onDeleteClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    public interface AlbumPictureListener{
        void onPictureClick(int position);
        void onDeleteClick(int position);
    }
}
