/*
 * Shows a dialog list of name/value entries and marks checked entries with a tick drawable at the
 * end of the name text. It keeps two lists: items is what gets displayed, while checkableItems is
 * the set cleared on each tap before the tapped entry is checked. This gives single selection
 * across that set. The select listener receives the tapped entry's name and value.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemAlertDialogListBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;

import java.util.List;

public final class AlertDialogListAdapter extends RecyclerView.Adapter<AlertDialogListAdapter.MyViewHolder> {
    private List<BaseDataModel> items = null;
    private List<BaseDataModel> checkableItems = null;
    private ItemSelectListener itemSelectListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlertDialogListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.item_alert_dialog_list, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // items must be non-null. The constructor and setItems store the given list reference
        // directly.
        final BaseDataModel item = items.get(position);
        holder.getBinding().setModel(item);
        holder.getBinding().executePendingBindings();

        if (item.isCheck()) {
            Drawable rightDrawable = ContextCompat.getDrawable(App.getAppContext(), R.mipmap.icon_alert_select);
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is set as the bounds first.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            holder.getBinding().nameText.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            // Clearing the drawable matters because a recycled row may still show a tick from an
            // earlier entry.
            holder.getBinding().nameText.setCompoundDrawables(null, null, null, null);
        }

        // The click handler is attached only when a listener exists at bind time, so
        // setOnItemClickListener has to be called before rows are bound.
        if (itemSelectListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every entry in checkableItems is unchecked, then only the tapped entry is
                    // checked. If the tapped entry is not in checkableItems, earlier checks in
                    // that list are still cleared.
                    for (int i = 0, len = checkableItems.size(); i < len; i++) {
                        checkableItems.get(i).setCheck(false);
                    }

                    item.setCheck(true);
                    // Passes the name then the value, in that order, to parameters the interface
                    // calls key and title.
                    itemSelectListener.onItemSelected(item.getName(), item.getValue());
                }
            });
        }
    }

    public AlertDialogListAdapter(List<BaseDataModel> items, List<BaseDataModel> checkedList) {
        this.items = items;
        this.checkableItems = checkedList;
    }

    public void setItems(List<BaseDataModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemSelectListener {
        void onItemSelected(String key, String title);
    }

    public void setOnItemClickListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemAlertDialogListBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ItemAlertDialogListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAlertDialogListBinding binding) {
            this.binding = binding;
        }
    }
}
