/*
 * Binds HouseListModel rows into item_nearby_house layouts, loads each cover image with Glide and
 * builds one summary line from several optional model fields. The selectMode flag is handed to the
 * binding as its highlighted value on every bind, so after setSelectMode only rows bound
 * afterwards show the new state. Taps are forwarded to the inherited item click listener with the
 * bound model.
 */
package com.synevia.app.efwapp.ui.view.adapter.newhouse;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemNearbyHouseBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class NearByHouseAdapter extends BaseListAdapter<HouseListModel, RecyclerView.ViewHolder> {


    /**
     * Shared by all rows and set in the constructor or by setSelectMode.
     */
    private boolean selectMode;

    public NearByHouseAdapter(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemNearbyHouseBinding binding = ((EsfHouseViewHolder) holder).getBinding();
        HouseListModel model = items.get(position);
        binding.setHouseListModel(model);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.empty_photo);

        // Loads through the application context, so the request is not tied to an activity's
        // lifecycle; the placeholder shows until the image arrives or if the load fails.
        Glide
                .with(App.getAppContext())
                .load(model.getTopImg())
                .apply(options)
                .into(binding.photoView);

        // Parts are appended in a fixed order: village name, layout text followed by a spacer,
        // formatted area, then a spacer and the orientation. Each empty part is skipped, so with
        // only a village name and an orientation the result is the name, the spacer and the
        // orientation.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getVillagename())) {
            stringBuilder.append(model.getVillagename());
        }

        //户型
        String concat = CommonUtils.concatWithUnits(App.getAppContext(), model.getRoom_num(), model.getLiving_room_num());
        if (!TextUtils.isEmpty(concat)) {
            stringBuilder.append(concat);
            stringBuilder.append(App.getAppContext().getString(R.string.space_space));
        }
        //面积
        if (!TextUtils.isEmpty(model.getMianji())) {
            stringBuilder.append(String.format(App.getAppContext().getString(R.string.area_sq_miter), model.getMianji()));
        }

        //朝向
        if (!TextUtils.isEmpty(model.getOrientationName())) {
            stringBuilder.append(App.getAppContext().getString(R.string.space_space));
            stringBuilder.append(model.getOrientationName());
        }

        // Set on every bind because holders are reused, so a row keeps no highlight value from an
        // earlier bind.
        binding.setHighlighted(selectMode);
        binding.setDistance(stringBuilder.toString());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null)
                    itemClickListener.onItemClick(model);
            }
        });

        // Applies the pending binding values at once so the row is laid out with this model's
        // data.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNearbyHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_nearby_house, parent, false);
        return new EsfHouseViewHolder(binding);
    }


    public class EsfHouseViewHolder extends RecyclerView.ViewHolder {

        ItemNearbyHouseBinding binding;


        public EsfHouseViewHolder(ItemNearbyHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public ItemNearbyHouseBinding getBinding() {
            return binding;
        }
    }
}
