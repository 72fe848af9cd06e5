/*
 * Binds a list of ChangModel records into RecyclerView rows inflated from item_erp_chang. Each row
 * shows a start-date label, an expanded or collapsed state and, when the record has
 * comma-separated file paths, a horizontal strip of thumbnails. A thumbnail tap travels from the
 * row's own SimplePicAdapter through OnPicClickListener to this adapter. The adapter then passes
 * the tapped index and the row's full path list to the OnImageClickListener set by the host. The
 * list given to the constructor is stored as is, so the item count and positions follow whatever
 * that list holds.
 */
package com.synevia.app.efwapp.ui.view.adapter.myhouse;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemErpChangBinding;
import com.synevia.app.efwapp.event.listener.image.OnPicClickListener;
import com.synevia.app.efwapp.model.myhouse.ChangModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChangAdapter extends RecyclerView.Adapter<ChangAdapter.ChangViewHolder> {
    private List<ChangModel> models;
    /**
     * This field is read only when a thumbnail is tapped, so a listener set after rows are bound
     * still receives clicks. While it is null, taps are ignored.
     */
    private OnImageClickListener imageClickListener;

    public ChangAdapter(List<ChangModel> models) {
        this.models = models;
    }

    @Override
    public void onBindViewHolder(@NonNull ChangViewHolder holder, int position) {
        ItemErpChangBinding binding = holder.getBinding();
        //取出数据
        ChangModel model = models.get(position);
        //时间标签设置
        binding.labelView.setShowLabelValue(model.getStart_date());
        //聚焦默认展开
        if (model.getPlan_dic_name().contains("聚焦")) {
            binding.setExpanded(true);
            binding.iconView.setImageResource(R.mipmap.ic_erp_chang_up);
        } else {
            binding.setExpanded(false);
            binding.iconView.setImageResource(R.mipmap.ic_erp_chang_down);
        }
        binding.setChangModel(model);
        if (!TextUtils.isEmpty(model.getFile_path())) {
            //图片url split
            String[] pics = model.getFile_path().split(",");

            // The same list backs both the thumbnail adapter and the click callback, so the index
            // reported for a tap always points into this list.
            ArrayList<String> paths = new ArrayList<>(Arrays.asList(pics));
            //图片列表
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(App.getAppContext(), RecyclerView.HORIZONTAL, false));

            SimplePicAdapter adapter = new SimplePicAdapter(paths);
            adapter.setListener(new OnPicClickListener() {
                @Override
                public void onPicClick(int pos) {
                    if (imageClickListener != null) {
                        // pos is the thumbnail's index within paths; for example, tapping the
                        // second of two pictures reports 1 together with both paths.
                        imageClickListener.onImageClick(pos, paths);
                    }
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled row from still showing the pictures of the
            // record it displayed before.
            binding.recyclerView.setAdapter(null);
        }

        // Applies the data-bound values now instead of on the next frame, so the row is measured
        // with this record's content.
        binding.executePendingBindings();
    }

    @Override
    public ChangViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemErpChangBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_erp_chang, parent, false);
        return new ChangViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ChangViewHolder extends RecyclerView.ViewHolder {
        private ItemErpChangBinding binding;

        public ChangViewHolder(@NonNull ItemErpChangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemErpChangBinding getBinding() {
            return binding;
        }
    }

    /**
     *  图片监听
     */
    public interface OnImageClickListener {
        void onImageClick(int current, ArrayList<String> paths);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

}
