/*
 * Shows BaseItemModel names as single lines of text through data binding, using the item list and
 * click listener kept by BaseListAdapter; tapping a row passes that row's model to the
 * OnItemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemSimpleTextBinding;
import com.synevia.app.efwapp.model.me.BaseItemModel;

public class BaseItemListPopupWindowAdapter extends
        BaseListAdapter<BaseItemModel, BaseItemListPopupWindowAdapter.BaseDataListPopupWindowViewHolder> {
    @Override
    public BaseDataListPopupWindowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemSimpleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_simple_text, parent, false);
        BaseDataListPopupWindowViewHolder holder = new BaseDataListPopupWindowViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseDataListPopupWindowViewHolder holder, final int position) {
        ItemSimpleTextBinding binding = holder.binding;
        binding.contentText.setText(items.get(position).getName());
        // A new listener is set on every bind and looks up items at the position bound here, so
        // after the list changes the adapter must be notified for taps to match the shown rows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(items.get(position));
                }
            }
        });
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach contentText without findViewById.
     */
    public class BaseDataListPopupWindowViewHolder extends RecyclerView.ViewHolder {
        private ItemSimpleTextBinding binding;

        public BaseDataListPopupWindowViewHolder(ItemSimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
