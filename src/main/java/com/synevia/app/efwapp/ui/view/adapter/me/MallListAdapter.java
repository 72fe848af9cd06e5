/*
 * Lists mall items, each with a rounded image and a stock badge. onBindViewHolder fills each
 * recycled holder from the inherited items list and passes the showAction flag to the binding as
 * hidden. It gives the badge an enabled or a disabled look depending on stock, and a tap on the
 * badge goes to the inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemMallListBinding;
import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

/**
 * Mall RecyclerView
 */

public class MallListAdapter extends BaseListAdapter<MallListModel, MallListAdapter.MallViewHolder> {

    /**
     * Set once in the constructor and bound to every row as the layout's hidden variable.
     */
    private boolean showAction;

    public MallListAdapter(boolean showAction) {
        super();
        this.showAction = showAction;
    }

    @Override
    public MallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_mall_list, parent, false);

        MallViewHolder viewHolde = new MallViewHolder(binding);
        return viewHolde;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(MallViewHolder holder, int position) {
        final ItemMallListBinding binding = holder.getBinding();
        final MallListModel item = items.get(position);
        RequestOptions mRequestOptions = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).placeholder(2131623944);

        Glide.with(App.getAppContext())
                .load(item.getImg())
                .apply(mRequestOptions).into(binding.imageView);

        binding.setModel(item);
        binding.setHidden(showAction);

        // Both branches set background, text, clickable and enabled, so a recycled holder that
        // last showed an out-of-stock item is fully reset. Only a stock of exactly 0 disables the
        // badge; any other value, including a negative one, enables it.
        if (item.getStock() == 0) {
            binding.badgeView.setBackgroundResource(2131230815);
            binding.badgeView.setText(2131821235);
            binding.badgeView.setClickable(false);
            binding.badgeView.setEnabled(false);
        } else {
            binding.badgeView.setBackgroundResource(2131230840);
            binding.badgeView.setText(2131821233);
            binding.badgeView.setClickable(true);
            binding.badgeView.setEnabled(true);
        }

        // Setting a click listener makes a view clickable again, so in the zero-stock case it is
        // setEnabled(false) that keeps this tap from firing.
        binding.badgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(item);
            }
        });


        binding.executePendingBindings();
    }

    public class MallViewHolder extends RecyclerView.ViewHolder{
        ItemMallListBinding binding;

        public MallViewHolder(ItemMallListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemMallListBinding getBinding() {
            return binding;
        }
    }
}
