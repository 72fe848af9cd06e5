/*
 * Shows featured house listings with a richer row than the plain listing adapter. Each bind builds
 * a caption from rooms, area, orientation and business area, and derives tag labels and a VR or
 * video icon from the model. It also prefixes the title with a badge image and loads a
 * rounded-corner cover image. The Context used by all of these steps is captured in
 * onCreateViewHolder, so holders must be created before binding. Row clicks go to the inherited
 * item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.esf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemGoodHouseBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.CenteredImageSpan;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodHouseListAdapter extends BaseListAdapter<HouseListModel, GoodHouseListAdapter.EsfViewHolder> {
    /**
     * Set on each onCreateViewHolder and used during bind for string resources, the title badge
     * and Glide.
     */
    private Context context;
    /**
     * Fixed at construction and written to the layout's editable variable on every bind.
     */
    private boolean editable;

    public GoodHouseListAdapter(boolean editable){
        this.editable = editable;
    }

    @Override
    public EsfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemGoodHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_good_house, parent, false);
        return new EsfViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EsfViewHolder holder, int position) {
        ItemGoodHouseBinding binding = holder.getBinding();
        final HouseListModel houseList = items.get(position);
        // A separator string resource follows the room text and precedes the orientation and
        // business-area texts. The area is inserted through a format string resource.
        StringBuilder stringBuilder = new StringBuilder();
        String shi = CommonUtils.concatWithUnits(context, houseList.getRoom_num(), houseList.getLiving_room_num());
        if (!TextUtils.isEmpty(shi)) {
            stringBuilder.append(shi);
            stringBuilder.append(context.getString(2131822268));
        }
        if (!TextUtils.isEmpty(houseList.getArea())) {
            stringBuilder.append(String.format(context.getString(2131821030), houseList.getMianji()));
        }
        if (!TextUtils.isEmpty(houseList.getOrientationName())) {
            stringBuilder.append(context.getString(2131822268));
            stringBuilder.append(houseList.getOrientationName());
        }
        if (!TextUtils.isEmpty(houseList.getShangquanname())) {
            stringBuilder.append(context.getString(2131822268));
            stringBuilder.append(houseList.getShangquanname());
        }
        binding.setCaption(stringBuilder.toString());
        // Tags are collected fresh per bind. For example, a VR url, a non-empty metro value and
        // wherefrom "5" produce three tags: "VR房源", "近地铁" and "好房优选".
        List<String> tags = new ArrayList<>();
        // A VR url takes precedence: the VR icon shows and the video icon hides. Without VR, the
        // video icon shows only when a video is present.
        if (TextUtils.isEmpty(houseList.getVRurl())) {
            binding.vrIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(houseList.getVideo())) {
                binding.videoIcon.setVisibility(View.VISIBLE);
            } else {
                binding.videoIcon.setVisibility(View.GONE);
            }
        } else {
            tags.add("VR房源");
            binding.vrIcon.setVisibility(View.VISIBLE);
            binding.videoIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(houseList.getMetro())) {
            tags.add("近地铁");
        }
        if (!TextUtils.isEmpty(houseList.getWherefrom())) {
            String wherefrom = houseList.getWherefrom();
            // wherefrom "6" maps to "全新装修", and "4", "5", "7" or "8" map to "好房优选". Any other
            // value adds no tag.
            if (wherefrom.equals("6")) {
                tags.add("全新装修");
            } else if (wherefrom.equals("4") || wherefrom.equals("5") || wherefrom.equals("7") || wherefrom.equals("8")) {
                tags.add("好房优选");
            }
        }
        // The tag layout is hidden when the list is empty, so a recycled row never keeps the
        // previous item's tags visible.
        if (tags.size() > 0) {
            binding.tagLayout.setVisibility(View.VISIBLE);
            binding.tagLayout.setNewDataList(tags);
        } else {
            binding.tagLayout.setVisibility(View.GONE);
        }
        binding.setHouseModel(houseList);
        // Builds the badge-prefixed title and overrides the plain title text.
        setTitleText(binding.titleView, houseList.getTitle());
        RequestOptions requestOptions = new RequestOptions().placeholder(2131623944);
        // Combines the placeholder with a 5-pixel rounded-corner transform, so both apply to the
        // same load.
        requestOptions = requestOptions.apply(RequestOptions.bitmapTransform(new RoundedCorners(5)));
        Glide.with(context).load(houseList.getTopImg()).apply(requestOptions).into(binding.imageView);
        binding.setEditable(editable);

        // Set again on every bind so a recycled row reports the listing it shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(houseList);
                }
            }
        });
        binding.executePendingBindings();
    }

    public class EsfViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodHouseBinding binding;
        public EsfViewHolder(ItemGoodHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemGoodHouseBinding getBinding() {
            return binding;
        }
    }

    // Prefixes the title with an inline badge image occupying the first character
    private void setTitleText(TextView textView, String text) {
        // Two spaces are prepended. The span later replaces the first one with the badge, and the
        // second leaves a gap before the title.
        text = "  " + text;
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = context.getResources().getDrawable(2131624108);
        // The span draws the drawable within its bounds, so they are set to 57 by 16 dp converted
        // to pixels.
        drawable.setBounds(0, 0, CommonUtils.dpToPx(57.0F), CommonUtils.dpToPx(16.0F));
        CenteredImageSpan span = new CenteredImageSpan(drawable);
        // The range 0 to 1 covers only the first prepended space.
        spannableString.setSpan(span, 0, 1, 1);
        // Adds 12 pixels between lines with a multiplier of 1, leaving room around the taller
        // badge.
        textView.setLineSpacing(12, 1);
        textView.setText(spannableString);
    }
}
