/*
 * Binds ERPHouseListModel rows into cards with a summary line, a rounded thumbnail loaded by
 * Glide, and a coloured status badge. onCreateViewHolder stores the parent's Context in a field.
 * onBindViewHolder and applyStatusStyle then use that field for strings, drawables and colours, so
 * they rely on a holder having been created first, which RecyclerView ensures before any bind. The
 * badge is styled in two passes: the text is chosen from checked_status, and the colours are then
 * chosen from that text.
 */
package com.synevia.app.efwapp.ui.view.adapter.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemFdHouseBinding;
import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class FDHouseListAdapter extends BaseListAdapter<ERPHouseListModel, FDHouseListAdapter.EsfViewHolder> {
    /**
     * Set in onCreateViewHolder and shared by all later binds.
     */
    private Context context;

    /**
     * Sets the badge text, then picks its background and text colour from the resulting text.
     */
    private void applyStatusStyle(final ERPHouseListModel houseModel, TextView view) {
        // A value of 1 shows the model's own status_name. A value of 0 or 2 shows a fixed label.
        // Any other value leaves the text the view already held.
        switch (houseModel.getChecked_status()) {
            case 0:
                view.setText("待审核");
                break;
            case 1:
                view.setText(houseModel.getStatus_name());
                break;
            case 2:
                view.setText("已驳回");
                break;
            default:
                break;
        }
        // Styling keys on the displayed text, not on checked_status. For example, checked_status 1
        // with status_name "在租中" gets the green style, and status 2 ("已驳回") gets the orange style.
        String status = view.getText().toString();
        switch (status) {
            case "在售中":
            case "在租中":
                view.setBackground(context.getResources().getDrawable(2131231655));
                view.setTextColor(context.getResources().getColor(R.color.colorGreen));
                break;
            case "暂不售":
            case "暂不租":
            case "已驳回":
                view.setBackground(context.getResources().getDrawable(2131231656));
                view.setTextColor(context.getResources().getColor(R.color.colorOrange));
                break;
            case "待审核":
            // Any text not listed above, including an empty status_name, falls to the red style
            // used for "待审核".
            default:
                view.setBackground(context.getResources().getDrawable(2131231657));
                view.setTextColor(context.getResources().getColor(R.color.colorRed));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EsfViewHolder holder, int position) {
        final ItemFdHouseBinding _binding = holder.getBinding();
        final ERPHouseListModel houseModel = items.get(position);
        // The summary is built piece by piece. Each present part is followed by the separator
        // string, and the area, when present, ends the line.
        StringBuilder descString = new StringBuilder();
        // The price part is skipped when total_price is empty. Otherwise the price is followed by
        // the sell text when is_sell is 0 and by the hire text for any other value.
        if (!TextUtils.isEmpty(houseModel.getTotal_price())) {
            descString.append(houseModel.getTotal_price());
            descString.append(context.getString(
                    houseModel.getIs_sell() == 0 ? R.string.productType_SELL : R.string.productType_HIRE));
            descString.append(context.getString(R.string.seperator));
        }
        // Room and living-room counts are joined by CommonUtils.concatWithUnits. An empty result
        // drops the layout part together with its separator.
        String layout = CommonUtils.concatWithUnits(context,
                houseModel.getRoom_num(),
                houseModel.getLiving_room_num());
        if (!TextUtils.isEmpty(layout)) {
            descString.append(layout);
            descString.append(context.getString(R.string.seperator));
        }
        if (!TextUtils.isEmpty(houseModel.getArea())) {
            // The area is inserted into the placeholder_area format string.
            descString.append(String.format(context.getString(R.string.placeholder_area),houseModel.getArea()));
        }
        _binding.descText.setText(descString.toString());
        _binding.setHouseModel(houseModel);

        // Combines a placeholder image, shown while loading, with a 5-pixel rounded-corner
        // transform.
        final RequestOptions requestOptions = ((RequestOptions) new RequestOptions()
                .placeholder(2131623944))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)));
        // Glide is tied to the stored context and replaces any image a recycled row was showing.
        Glide.with(context)
                .load(houseModel.getListimg_file_path())
                .apply(requestOptions)
                .into(_binding.houseImage);

        applyStatusStyle(houseModel, _binding.statusText);

        // Re-attached on each bind so the tap passes the model now shown in this row.
        _binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FDHouseListAdapter.this.itemClickListener != null) {
                    FDHouseListAdapter.this.itemClickListener.onItemClick(houseModel);
                }
            }
        });

        _binding.executePendingBindings();
    }

    @NonNull
    @Override
    public EsfViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int view_type) {
        // Captured here because onBindViewHolder receives no parent view to read it from.
        this.context = viewGroup.getContext();

        final ItemFdHouseBinding _binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_fd_house, viewGroup, false);

        EsfViewHolder holder = new EsfViewHolder(_binding);

        return holder;
    }

    public class EsfViewHolder extends RecyclerView.ViewHolder {
        private ItemFdHouseBinding binding;
        public EsfViewHolder(ItemFdHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemFdHouseBinding getBinding() {
            return binding;
        }
    }
}
