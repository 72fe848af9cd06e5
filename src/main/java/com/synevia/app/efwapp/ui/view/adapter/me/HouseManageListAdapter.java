/*
 * Shows house listings for management. Each row has a rounded photo, a subtitle built from
 * room-hall, area and district fields, an audit status and three buttons. onBindViewHolder fills
 * each recycled holder from the inherited items list. Button taps go to the OnHouseActionListener
 * given to setOnBtnClickListener, and taps on the whole row go to the inherited item click
 * listener. The showCheckbox and selectMode flags are passed to the binding, and selectMode also
 * decides whether the row can be swiped.
 */
package com.synevia.app.efwapp.ui.view.adapter.me;

import android.text.TextUtils;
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
import com.synevia.app.efwapp.databinding.ItemMeRentListBinding;
import com.synevia.app.efwapp.model.me.HouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * 管理房源列表
 */

public class HouseManageListAdapter extends  BaseListAdapter<HouseListModel, HouseManageListAdapter.RentViewHolder> {

    private boolean showCheckbox;

    /**
     * When true, onBindViewHolder turns off swiping on the row and passes the flag to the binding
     * as rented.
     */
    private boolean selectMode;

    /**
     * Stays null until setOnBtnClickListener is called; each button checks it at click time, so
     * taps before then are ignored.
     */
    private OnHouseActionListener actionListener;

    @Override
    public RentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMeRentListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_me_rent_list, parent, false);
        RentViewHolder viewHolder = new RentViewHolder(binding);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RentViewHolder holder, int position) {
        final ItemMeRentListBinding binding = holder.getBinding();
        final HouseListModel item = items.get(position);

        // RoundedCorners(5) rounds the decoded bitmap's corners by 5 pixels; the placeholder
        // resource shows while the photo loads.
        RequestOptions mRequestOptions = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).placeholder(2131623944);

        Glide.with(App.getAppContext())
                .load(item.getSmallpath())
                .apply(mRequestOptions).into(binding.photoView);
        binding.setHouseList(item);
        // Builds the subtitle piece by piece, with the separator string resource after the
        // room-hall text and before the district. For example, room-hall R, area M and district S
        // give R, separator, the area format filled with M, separator, S. With no room-hall text,
        // the subtitle starts with the area text.
        StringBuilder stringBuilder = new StringBuilder();

        String roomhall = CommonUtils.concatWithUnits(App.getAppContext(), item.getRoom(), item.getHall());
        if(!TextUtils.isEmpty(roomhall)) {
            stringBuilder.append(roomhall).append(App.getAppContext().getString(2131822268));
        }

        if (!TextUtils.isEmpty(item.getMinarea())) {
            stringBuilder.append(String.format(App.getAppContext().getString(2131821030), item.getMinarea()));
        }

        if (!TextUtils.isEmpty(item.getShangquan())) {
            stringBuilder.append(App.getAppContext().getString(2131822268));
            stringBuilder.append(item.getShangquan());
        }
        binding.setFavorite(showCheckbox);
        binding.setRented(selectMode);

        // 是否可以删除
        binding.swipeLayout.setSwipeEnable(!selectMode);

        binding.setSubtitle(stringBuilder.toString());
        // Only the exact string "0" counts as audited and shows 已审 in one colour; null, empty or
        // any other value shows 待审 in the other colour.
        if (!TextUtils.isEmpty(item.getIsaudit()) && "0".equals(item.getIsaudit())){
            binding.statusView.setText("已审");
            binding.statusView.setTextColor(App.getAppContext().getResources().getColor(2131100179));
        }else {
            binding.statusView.setText("待审");
            binding.statusView.setTextColor(App.getAppContext().getResources().getColor(2131100098));
        }

        // The buttons map out of numeric order: edit calls onSecondAction, delete calls
        // onFirstAction and the action button calls onThirdAction.
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSecondAction(item);
                }
            }
        });

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onFirstAction(item);
                }
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onThirdAction(item);
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });

        binding.executePendingBindings();
    }

    public void setOnBtnClickListener(OnHouseActionListener listener) {
        this.actionListener = listener;
    }

    public class RentViewHolder extends RecyclerView.ViewHolder{
        ItemMeRentListBinding binding;

        public RentViewHolder(ItemMeRentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemMeRentListBinding getBinding() {
            return binding;
        }
    }

    public interface OnHouseActionListener {
        void onFirstAction(HouseListModel item);
        void onSecondAction(HouseListModel item);
        void onThirdAction(HouseListModel item);
    }
}
