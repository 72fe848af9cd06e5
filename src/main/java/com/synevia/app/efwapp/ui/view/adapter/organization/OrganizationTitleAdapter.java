/*
 * Renders a list of department titles in which the last entry is styled differently from the
 * others, and reports a tap on any title with its department and index. onBindViewHolder picks the
 * style by comparing the position with getItemCount(), so the styling follows the list's current
 * end. Clicks go to the TitleClickListener attached through setOnItemClickListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.organization;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemOrganizationTitleBinding;
import com.synevia.app.efwapp.model.newmanager.DeptItem;

import java.util.List;

public final class OrganizationTitleAdapter extends RecyclerView.Adapter<OrganizationTitleAdapter.TitleViewHolder> {

    private List<DeptItem> depts = null;
    private TitleClickListener listener;

    public OrganizationTitleAdapter(List<DeptItem> depts) {
        this.depts = depts;
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, final int position) {
        ItemOrganizationTitleBinding binding = holder.getBinding();
        final DeptItem dept = depts.get(position);
        binding.setTitle(dept.getTitle());
        // Only the final item gets the resource color and setVisible(false); every earlier item is
        // black with setVisible(true). When a title is appended, the former last row keeps its
        // last-item style until it is rebound, for example by notifyDataSetChanged.
        if (position == getItemCount() - 1) {
            binding.titleView.setTextColor(App.getAppContext().getResources().getColor(2131100100));
            binding.setVisible(false);
        } else {
            binding.titleView.setTextColor(Color.BLACK);
            binding.setVisible(true);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index is the position captured at bind time, not read again at click
                    // time.
                    listener.onTitleClicked(dept, position);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrganizationTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_organization_title, parent, false);
        // The holder starts with no binding. Calling setBinding right after construction is what
        // lets getBinding in onBindViewHolder return a non-null value.
        TitleViewHolder holder = new TitleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        return depts.size();
    }

    public void setOnItemClickListener(TitleClickListener listener) {
        this.listener = listener;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }

        private ItemOrganizationTitleBinding binding;

        public ItemOrganizationTitleBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOrganizationTitleBinding binding) {
            this.binding = binding;
        }
    }

    public interface TitleClickListener {
        void onTitleClicked(DeptItem dept, int index);
    }
}
