/*
 * Shows a grid of square images loaded by Glide from a list of paths, and reports taps by
 * position. Both the cell size and the decode size come from itemSize, which stays 0 until
 * setItemSize is called. Click handling is set twice on the same view: the holder's constructor
 * installs itself, then every bind replaces it with a listener that reports the bound position.
 */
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

public class QZInfoPicAdapter extends RecyclerView.Adapter<QZInfoPicAdapter.InfoPicViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<String> paths;
    private PicClickListener clickListener;
    /**
     * Edge length applied to each cell's width and height and to Glide's override; defaults to 0.
     */
    private int itemSize;

    public QZInfoPicAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
        inflater = LayoutInflater.from(context);
        // The return value of this call is not stored.
        CommonUtils.dpToPx(30.0F);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoPicViewHolder holder, final int position) {
        // Both dimensions are written on each bind, so a size changed after creation takes effect
        // on rows bound later.
        holder.itemView.getLayoutParams().width = itemSize;
        holder.itemView.getLayoutParams().height = itemSize;
        // A placeholder image combined with override(itemSize, itemSize), so Glide decodes each
        // picture at cell size.
        BaseRequestOptions placeholderOptions = (RequestOptions) new RequestOptions()
                .placeholder(2131623944);
        RequestOptions requestOptions = (RequestOptions) placeholderOptions.override(itemSize, itemSize);
        Glide.with(context).load(paths.get(position)).apply(requestOptions).into(holder.imageView);
        // This replaces the holder's own listener on itemView. From here on, taps go through this
        // one and report the index captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QZInfoPicAdapter.this.clickListener != null) {
                    QZInfoPicAdapter.this.clickListener.onPicClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public InfoPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(2131493136, parent, false);
        return new InfoPicViewHolder(itemView);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public int getItemCount() {
        // paths must be non-null; there is no guard here as there is in QSNameAdapter.
        return paths.size();
    }

    public void setClickListener(PicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for a tap on a picture cell; receives the cell's position.
     */
    public interface PicClickListener {
        void onPicClick(int position);
    }

    /**
     * Tapping only the view whose id is root reports getAdapterPosition(), the holder's current
     * index.
     */
    class InfoPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;

        public InfoPicViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.pic);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int _id = view.getId();
            if (_id == R.id.root) {
                int position = getAdapterPosition();
                if (QZInfoPicAdapter.this.clickListener != null) {
                    QZInfoPicAdapter.this.clickListener.onPicClick(position);
                }
            }
        }
    }
}
