package com.synevia.app.efwapp.ui.view.adapter.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.List;

/**
 * Shows picture paths as square Glide-loaded cells, optionally followed by one extra "add" cell,
 * and reports taps and deletions by position. When showAddButton is true, getItemCount adds one,
 * and the cell at index paths.size() shows only the add button. Every bind sets a row listener
 * that calls onPicClick with the bound position, for pictures and the add cell alike. The delete
 * button keeps the holder's listener, which calls onPicDelete with the holder's current position.
 */
public class QZPicAdapter extends RecyclerView.Adapter<QZPicAdapter.PicViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on each call to getItemCount and onBindViewHolder. The setter triggers no refresh by
     * itself.
     */
    private boolean showAddButton;
    private List<String> paths;
    private PicActionListener clickListener;
    /**
     * Cell edge length used for layout params and Glide's override; 0 until setItemSize is called.
     */
    private int itemSize;

    public QZPicAdapter(Context context, boolean showAddButton, List<String> paths) {
        this.context = context;
        this.paths = paths;
        this.showAddButton = showAddButton;
        inflater = LayoutInflater.from(context);
        // The return value of this call is not stored.
        CommonUtils.dpToPx(30.0F);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, final int position) {
        holder.itemView.getLayoutParams().width = itemSize;
        holder.itemView.getLayoutParams().height = itemSize;

        // the cell after the last picture is the add button
        if (showAddButton && position == paths.size()) {
            // With 3 paths and the add button on, positions 0 to 2 are pictures and position 3 is
            // this add cell. The image and delete button are hidden so a recycled picture row does
            // not show through.
            holder.addButton.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            // Clears any selected state the delete button carried from a picture row.
            holder.deleteButton.setSelected(false);
        } else {
            // Every other position indexes paths directly. With showAddButton false, that is every
            // position.
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            BaseRequestOptions placeholderOptions = (RequestOptions) new RequestOptions()
                    .placeholder(2131623944);
            // Decodes the picture at cell size, with a placeholder image shown while it loads.
            RequestOptions requestOptions = (RequestOptions) placeholderOptions.override(itemSize,itemSize);
            Glide.with(context).load(paths.get(position))
                    .apply(requestOptions)
                    .into(holder.imageView);
        }
        // Replaces the holder's itemView listener. Both picture and add cells call onPicClick, so
        // the receiver tells them apart by comparing the position with the path count.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QZPicAdapter.this.clickListener != null) {
                    QZPicAdapter.this.clickListener.onPicClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(2131493137, parent, false);
        return new PicViewHolder(itemView);
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public int getItemCount() {
        // One extra item for the add cell. For example, 2 paths with the button on gives 3.
        return showAddButton ? paths.size() + 1 : paths.size();
    }

    public void setClickListener(PicActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onPicClick covers taps on a cell, including the add cell. onPicDelete covers taps on a
     * picture's delete button.
     */
    public interface PicActionListener {
        void onPicClick(int position);
        void onPicDelete(int position);
    }

    class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private ImageView addButton;
        private ImageView deleteButton;
        public PicViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.pic);
            this.addButton = itemView.findViewById(R.id.btnAddImg);
            this.deleteButton = itemView.findViewById(R.id.delete_button);
            // Only the delete button's listener stays in effect after binding. The itemView
            // listener set on the next line is replaced in onBindViewHolder.
            deleteButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position;
            switch (view.getId()) {
                case R.id.delete_button:
                    // Uses the holder's current adapter index rather than the one captured at bind
                    // time.
                    position = getAdapterPosition();
                    if (QZPicAdapter.this.clickListener != null) {
                        QZPicAdapter.this.clickListener.onPicDelete(position);
                    }
                    break;
                case R.id.root:
                    position = getAdapterPosition();
                    if (QZPicAdapter.this.clickListener != null) {
                        QZPicAdapter.this.clickListener.onPicClick(position);
                    }
                    break;
            }
        }
    }
}
