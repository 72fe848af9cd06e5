/*
 * Lists entrust records in a RecyclerView through data binding. onCreateViewHolder inflates one
 * item layout per holder and stores the parent's Context, which onBindViewHolder later passes to
 * Glide, so a holder must be created before any bind. Each bind sets the item and the editable
 * flag on the binding and loads the item's image. It also wires two click paths: the action button
 * goes to the OnBtnClickListener registered through setOnBtnClickListener, and the whole row goes
 * to the inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.entrust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemEntrustBinding;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * 委托列表
 */
public class EntrustListAdapter extends BaseListAdapter<EntrustListModel, EntrustListAdapter.EntrustViewHolder> {
    /**
     * Overwritten on every onCreateViewHolder and read by onBindViewHolder to start Glide loads.
     */
    private Context context;
    private OnBtnClickListener listener;
    /**
     * Fixed at construction and written to the layout's expanded variable on every bind, so all
     * rows share one state.
     */
    private boolean editable;

    public EntrustListAdapter(boolean editable) {
        this.editable = editable;
    }

    @Override
    public EntrustViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemEntrustBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_entrust, parent, false);
        return new EntrustViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EntrustViewHolder holder, int position) {
        ItemEntrustBinding binding = holder.getBinding();
        final EntrustListModel item = items.get(position);
        binding.setEntrustList(item);

        // The placeholder drawable shows until the image arrives, and stays if the load fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(2131623944);
        Glide.with(context).load(item.getOutsideImage()).apply(requestOptions).into(binding.iconView);

        binding.setExpanded(editable);
        // The listener is set again on each bind so a recycled holder reports the item it now
        // shows, captured as the final local. The null check lets a listener be registered or
        // cleared at any time.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBtnClick(item);
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });

        // Applies the bound values now instead of on the next frame, so a recycled row is never
        // measured or drawn with the previous item's data.
        binding.executePendingBindings();
    }

    public class EntrustViewHolder extends RecyclerView.ViewHolder {
        private ItemEntrustBinding binding;
        public EntrustViewHolder(ItemEntrustBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemEntrustBinding getBinding() {
            return binding;
        }
    }

    public interface OnBtnClickListener {
        void onBtnClick(EntrustListModel data);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
