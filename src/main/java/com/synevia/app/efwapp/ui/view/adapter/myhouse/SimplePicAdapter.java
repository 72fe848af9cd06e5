/*
 * Shows a list of picture paths or URLs, one item_img row each, loading every picture through
 * Glide with the default list placeholder. Taps are reported as the row index through
 * OnPicClickListener. ChangAdapter uses it as the thumbnail strip in each row and turns the
 * reported index back into a path from its own list.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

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
import com.synevia.app.efwapp.databinding.ItemImgBinding;
import com.synevia.app.efwapp.event.listener.image.OnPicClickListener;

import java.util.List;

/**
 * 简单的图片显示列表
 */
public class SimplePicAdapter extends RecyclerView.Adapter<SimplePicAdapter.PicViewHolder> {
    private List<String> paths;
    /**
     * Read when a row is tapped, so setListener may be called before or after binding. While it is
     * null, taps are ignored.
     */
    private OnPicClickListener listener;
    public SimplePicAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        ItemImgBinding binding = holder.getBinding();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_list_default_img);

        // Glide is given the application context, so these requests follow the application's
        // lifecycle rather than an activity's.
        Glide.with(App.getAppContext())
                .load(paths.get(position))
                .apply(options)
                .into(binding.imageView);
        // The listener receives the position this row was bound with.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener!=null){
                    listener.onPicClick(position);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_img, parent, false);
        return new PicViewHolder(binding);
    }

    @Override public int getItemCount() {
        return paths.size();
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        private ItemImgBinding binding;

        public PicViewHolder(ItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemImgBinding getBinding() {
            return binding;
        }
    }

    /**
     * 点击回调
     */
    public void setListener(OnPicClickListener listener) {
        this.listener = listener;
    }
}
