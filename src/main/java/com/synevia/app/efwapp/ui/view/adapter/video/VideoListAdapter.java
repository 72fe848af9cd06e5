/*
 * Shows house listings as video cover cards, filling a data-binding layout from the inherited
 * items list and reporting taps with the house and its position. Each bind loads the rounded cover
 * with Glide, passes the house and the fixed showDetails flag to the binding, and builds a
 * subtitle from the room template and the business-area name.
 */
package com.synevia.app.efwapp.ui.view.adapter.video;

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
import com.synevia.app.efwapp.databinding.ItemVideoListBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class VideoListAdapter extends BaseListAdapter<HouseListModel, VideoListAdapter.VideoViewHolder> {

    /**
     * Set once in the constructor and pushed into every binding, so changing it requires a new
     * adapter.
     */
    private boolean showDetails;

    public VideoListAdapter(boolean showDetails) {
        this.showDetails = showDetails;
    }

    @Override
    public void onBindViewHolder(VideoListAdapter.VideoViewHolder holder, final int position) {
        ItemVideoListBinding binding = holder.getBinding();
        final HouseListModel house = items.get(position);
        // The corner radius of 20 is in pixels, as Glide's RoundedCorners takes it. The
        // placeholder shows until the cover loads.
        RequestOptions options = new RequestOptions().apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .placeholder(2131623944);
        Glide.with(App.getAppContext()).load(house.getDy_img()).apply(options).into(binding.cover);
        binding.setHouse(house);
        binding.setShowDetails(showDetails);
        // The subtitle is the room template, then the separator string and the business-area name.
        // With an empty template and a business area present it begins with the separator; with
        // both empty it is an empty string.
        StringBuilder location = new StringBuilder();
        String template = CommonUtils.concatWithUnits(App.getAppContext(), house.getRoom_num(), house.getLiving_room_num());
        if (!TextUtils.isEmpty(template)) {
            location.append(template);
        }
        if (!TextUtils.isEmpty(house.getShangquanname())) {
            location.append(App.getAppContext().getString(2131822268));
            location.append(house.getShangquanname());
        }
        binding.setSubtitle(location.toString());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPositionClickListener != null) {
                    // The position is the one captured at bind time, not recomputed on click.
                    itemPositionClickListener.onItemPositionClick(house, position);
                }
            }
        });
        // Applies the bound values to the views right away, so a recycled row does not briefly
        // show the previous house.
        binding.executePendingBindings();
    }

    @Override
    public VideoListAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_list, parent, false);
        return new VideoListAdapter.VideoViewHolder(binding);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ItemVideoListBinding binding;

        public VideoViewHolder(ItemVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemVideoListBinding getBinding() {
            return binding;
        }
    }
}
