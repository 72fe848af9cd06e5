/*
 * Shows a list of departments as user-style rows. Tapping a row's avatar toggles a single
 * selection, and tapping elsewhere on the row forwards the department to the inherited item click
 * listener. onBindViewHolder wires both listeners on each row. The avatar handler changes the
 * selected flags on the shared DeptItem objects, rebinds every row, and then notifies the
 * DeptSelectionListener set through setOnDeptItemListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.organization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemUserBinding;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

import java.util.List;

public class ChangeDeptAdapter extends BaseListAdapter<DeptItem, RecyclerView.ViewHolder> {

    /**
     * Both the row count and the bound items come from this list passed to the constructor.
     */
    private List<DeptItem> depts;
    private DeptSelectionListener listener;

    public ChangeDeptAdapter(List<DeptItem> depts) {
        this.depts = depts;
    }

    @Override
    public int getItemCount() {
        return depts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DeptViewHolder.
        ItemUserBinding binding = ((DeptViewHolder) holder).getBinding();
        DeptItem dept = depts.get(position);
        binding.setUserName(dept.getTitle());
        binding.avatar.setSelected(dept.isSelected());
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-choice toggle: tapping the selected department clears it and leaves none
                // selected. Tapping another department clears every flag first, so at most one
                // stays selected. The listener is called in both cases, so it must read isSelected
                // to tell a selection from a deselection.
                if (dept.isSelected()) {
                    dept.setSelected(false);
                } else {
                    for (DeptItem item : depts) {
                        item.setSelected(false);
                    }
                    dept.setSelected(true);
                }
                // Full refresh so every row redraws its avatar selected state, including the row
                // that was just cleared.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDeptSelected(dept);
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(dept);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user, parent, false);
        return new DeptViewHolder(binding);
    }

    public void setOnDeptItemListener(DeptSelectionListener listener) {
        this.listener = listener;
    }

    public class DeptViewHolder extends RecyclerView.ViewHolder {
        ItemUserBinding binding;

        public DeptViewHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemUserBinding getBinding() {
            return binding;
        }
    }

    public interface DeptSelectionListener {
        void onDeptSelected(DeptItem item);
    }
}
