/*
 * Lists plain strings as tappable name labels, backed by a list given to the constructor. Unlike
 * the BaseListAdapter subclasses, it keeps its own items and its own click interface. A tap
 * reports an int position rather than the string, so the caller looks the name up in its own list.
 */
package com.synevia.app.efwapp.ui.view.adapter.fd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemHouseQsAddNameBinding;

import java.util.List;

public class QSNameAdapter extends RecyclerView.Adapter<QSNameAdapter.MyViewHolder> {
    /**
     * Optional; set through setListener and checked for null on each tap.
     */
    private NameClickListener listener;

    /**
     * The constructor keeps the caller's list reference. The adapter reads from it but never
     * changes it.
     */
    private List<String> items;

    public QSNameAdapter(List<String> items) {
        this.items = items;
    }

    /**
     * Binding shows the name and attaches the click handler. A tap reports the position this row
     * had when it was bound.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ItemHouseQsAddNameBinding _binding = holder.getBinding();
        _binding.nameLabel.setText(items.get(position));
        _binding.nameLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QSNameAdapter.this.listener != null) {
                    // Reports the index captured when the row was bound, not the string at that
                    // index.
                    QSNameAdapter.this.listener.onItemClick(position);
                }
            }
        });
        _binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemHouseQsAddNameBinding _binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_house_qs_add_name, parent, false);
        MyViewHolder holder = new MyViewHolder(_binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any names exist.
        return items == null ? 0 : items.size();
    }

    public void setListener(NameClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tap on a name label; receives the row's position.
     */
    public interface NameClickListener{
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemHouseQsAddNameBinding binding;
        public MyViewHolder(ItemHouseQsAddNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemHouseQsAddNameBinding getBinding() {
            return binding;
        }
    }
}
