/*
 * Shows departments and users in one list, departments first. Tapping a department row reports it,
 * and tapping a user row toggles a single user selection. getItemViewType splits positions at
 * depts.size(), onCreateViewHolder inflates the matching binding for each type, and
 * onBindViewHolder maps the position back into the right list. Both paths report through the
 * ItemSelectionListener set with setOnItemListener.
 */
package com.synevia.app.efwapp.ui.view.adapter.organization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemDeptBinding;
import com.synevia.app.efwapp.databinding.ItemUserBinding;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.model.newmanager.UserItem;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

import java.util.List;

public class OrganizationListAdapter extends BaseListAdapter<DeptItem, RecyclerView.ViewHolder> {

    private List<DeptItem> depts;
    private List<UserItem> users;
    private ItemSelectionListener listener;

    public OrganizationListAdapter(Context context, List<UserItem> users, List<DeptItem> depts) {
        this.users = users;
        this.depts = depts;
    }

    @Override
    public int getItemCount() {
        // Example: 2 departments and 3 users give 5 rows.
        return users.size() + depts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below depts.size() are departments (type 1) and the rest are users (type 2),
        // so with 2 departments position 3 is type 2. This order must match the offset used in
        // onBindViewHolder.
        return position < depts.size() ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class rather than the view type; the two agree
        // because onCreateViewHolder makes a DeptViewHolder only for type 1.
        if (holder instanceof DeptViewHolder) {
            ItemDeptBinding binding = ((DeptViewHolder) holder).getBinding();
            DeptItem dept = depts.get(position);
            binding.setDeptItem(dept);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeptSelected(dept);
                    }
                }
            });
            binding.executePendingBindings();
        } else if (holder instanceof UserViewHolder) {
            ItemUserBinding binding = ((UserViewHolder) holder).getBinding();
            // Users follow the departments, so the department count is subtracted: with 2
            // departments, position 3 binds users.get(1).
            UserItem user = users.get(position - depts.size());
            binding.setUserName(user.getRealname());
            binding.avatar.setSelected(user.isSelected());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected user clears it; tapping another user clears all users
                    // first, so at most one is selected. Department rows keep no selected state in
                    // this adapter.
                    if (user.isSelected()) {
                        user.setSelected(false);
                    } else {
                        for (UserItem u : users) {
                            u.setSelected(false);
                        }
                        user.setSelected(true);
                    }
                    // Rebinds all rows so the previously selected avatar is redrawn. The listener
                    // then receives the user whether it was just selected or just cleared.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onUserSelected(user);
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets a user row.
        if(viewType == 1){
            ItemDeptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dept, parent, false);
            return new DeptViewHolder(binding);
        }else{
            ItemUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user, parent, false);
            return new UserViewHolder(binding);
        }
    }

    public void setOnItemListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public class DeptViewHolder extends RecyclerView.ViewHolder {
        ItemDeptBinding binding;

        public DeptViewHolder(ItemDeptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemDeptBinding getBinding() {
            return binding;
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        ItemUserBinding binding;

        public UserViewHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemUserBinding getBinding() {
            return binding;
        }
    }

    public interface ItemSelectionListener {
        void onUserSelected(UserItem userItem);
        void onDeptSelected(DeptItem item);
    }
}
