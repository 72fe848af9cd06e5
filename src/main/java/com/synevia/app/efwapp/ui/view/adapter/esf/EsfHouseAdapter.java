/*
 * Shows second-hand house listings by inflating one data-bound item layout per holder and filling
 * it from a HouseListModel on bind. Each bind loads the top image through Glide with the
 * application context and builds a one-line caption from the room counts, area and orientation.
 * The grid flag can be changed after construction, but it is only read in onBindViewHolder and
 * written to the layout's selected variable there. Rows already on screen therefore keep the old
 * value until they are bound again. Row clicks go to the inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.esf;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemEsfHouseBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * 二手房
 */
public class EsfHouseAdapter extends BaseListAdapter<HouseListModel, RecyclerView.ViewHolder> {
    private boolean grid;


    public EsfHouseAdapter(boolean grid) {
        this.grid = grid;
    }

    public boolean getGrid() {
        return grid;
    }

    public void setGrid(boolean grid) {
        this.grid = grid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEsfHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_esf_house, parent, false);
        return new EsfHouseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EsfHouseViewHolder.
        ItemEsfHouseBinding binding = ((EsfHouseViewHolder) holder).getBinding();
        final HouseListModel item = items.get(position);
        binding.setHouseModel(item);

        RequestOptions requestOptions = new RequestOptions().placeholder(2131623944);
        Glide.with(App.getAppContext()).load(item.getTopImg()).apply(requestOptions).into(binding.imageView);

        // The separator string resource is added only when text already precedes the next part.
        // With rooms, area and orientation all present, the caption reads rooms, separator, area,
        // separator, orientation. With only an area present, it is just the formatted area and has
        // no leading separator.
        StringBuilder stringBuilder = new StringBuilder();
        // Returns the joined room and living-room text, which may be empty and then adds nothing
        // to the caption.
        String shi = CommonUtils.concatWithUnits(App.getAppContext(), item.getRoom_num(), item.getLiving_room_num());
        if (!TextUtils.isEmpty(shi)) {
            stringBuilder.append(shi);
        }
        if (!TextUtils.isEmpty(item.getMianji())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(App.getAppContext().getString(2131822266));
            }
            // The area value is inserted into a format string resource before being appended.
            stringBuilder.append(String.format(App.getAppContext().getString(2131821030), item.getMianji()));
        }
        if (!TextUtils.isEmpty(item.getOrientationName())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(App.getAppContext().getString(2131822266));
            }
            stringBuilder.append(item.getOrientationName());
        }

        binding.setSelected(grid);
        binding.setCaption(stringBuilder.toString());
        // Set again on each bind so a recycled row reports its current item. The null check allows
        // binding before any listener is registered.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Forces the bindings to apply at once so a recycled row does not show stale data.
        binding.executePendingBindings();
    }

    public class EsfHouseViewHolder extends RecyclerView.ViewHolder {

        ItemEsfHouseBinding binding;

        public EsfHouseViewHolder(ItemEsfHouseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemEsfHouseBinding getBinding() {
            return binding;
        }
    }
}
