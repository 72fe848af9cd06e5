/*
 * Lists BuildModel items as single centred text rows, backed by the items list of BaseListAdapter.
 * Each row inflates the shared item_text_center data-binding layout and shows only the item's
 * name. Tapping a row hands that BuildModel to itemClickListener, if one is set.
 */
package com.synevia.app.efwapp.ui.view.adapter.fd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemTextCenterBinding;
import com.synevia.app.efwapp.model.fd.BuildModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ERPBuildAdapter extends BaseListAdapter<BuildModel, ERPBuildAdapter.MyViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ItemTextCenterBinding _binding = holder.getBinding();
        final BuildModel build = items.get(position);
        // The name is set directly on contentText, not through a binding variable, after passing
        // through CommonUtils.defaultIfBlank.
        _binding.contentText.setText(CommonUtils.defaultIfBlank(build.getName()));
        // Replaced on each bind so the click always reports the item now shown in this recycled
        // row.
        _binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing.
                if (ERPBuildAdapter.this.itemClickListener != null) {
                    ERPBuildAdapter.this.itemClickListener.onItemClick(build);
                }
            }
        });
        // Flushes any pending binding work at once so the recycled row is up to date before it is
        // drawn.
        _binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemTextCenterBinding _binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
            R.layout.item_text_center, parent, false);

        MyViewHolder holder = new MyViewHolder(_binding);

        return holder;
    }

    /**
     * Holds the binding created in onCreateViewHolder for reuse on every later bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemTextCenterBinding binding;

        public MyViewHolder(ItemTextCenterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTextCenterBinding getBinding() {
            return binding;
        }
    }
}
