/*
 * Shows a drop-down list whose first row is a catch-all entry, followed by the districts read from
 * the stored base data, and reports the tapped entry through the inherited callback.
 * showAsDropDown and onDismiss switch the tab label and arrow between an open and a closed look.
 * onItemClick closes the popup first, then either clears the "quyu" key or sends it as a one-entry
 * map.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.me.BaseItemModel;
import com.synevia.app.efwapp.model.me.OtherAgentBaseModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseItemListPopupWindowAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.app.efwapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drop-down listing the stored districts (base data "Place"); the chosen value is passed to
 * callback under the key "quyu".
 */
public class DistrictPopupWindow extends BasePopupWindow implements BaseListAdapter.OnItemClickListener<BaseItemModel> {

    private TextView label;
    private ImageView arrow;
    private View blackOverlayView;
    private Context context;

    public DistrictPopupWindow(Context context, TextView label, ImageView arrow, View blackOverlayView) {
        super();
        this.context = context;
        this.label = label;
        this.arrow = arrow;
        this.blackOverlayView = blackOverlayView;

        View rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_base_item, null);
        setContentView(rootView);

        RecyclerView list = rootView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(new VerticalDividerDecoration(context, false));

        BaseListAdapter<BaseItemModel, BaseItemListPopupWindowAdapter.BaseDataListPopupWindowViewHolder> adapter =
                new BaseItemListPopupWindowAdapter();
        // The stored object may be missing; with a null object or an empty place list, only the
        // catch-all row is shown.
        OtherAgentBaseModel otherAgentBaseModel =
                SpUtils.getObject("baseData", "otherBaseData", OtherAgentBaseModel.class);

        List<BaseItemModel> items = new ArrayList<>();
        // "不限" has an empty value, which filters nothing.
        items.add(new BaseItemModel("不限", "0", ""));
        if (otherAgentBaseModel != null && otherAgentBaseModel.getPlace() != null && otherAgentBaseModel.getPlace().size() > 0) {
            items.addAll(otherAgentBaseModel.getPlace());
        }

        adapter.addItems(items);
        list.setAdapter(adapter);

        // Clicks on the root view itself close the popup without changing the filter.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseItemModel data) {
        dismiss();

        String keyValue = data.getValue();
        // Only the value "-1" clears the filter: the tab text goes back to its default,
        // onKeysInvalid drops "quyu", and onFilterChanged receives null rather than a map, so the
        // callback has to accept null. Every other value, including the catch-all row's, is sent
        // unchanged under "quyu".
        if ("-1".equals(keyValue)) {
            label.setText("区域");
            if (callback != null) {
                callback.onKeysInvalid("quyu");
                callback.onFilterChanged(null);
            }
        } else {
            label.setText(data.getName());
            Map<String, Object> params = new HashMap<>();
            params.put("quyu", keyValue);
            if (callback != null) {
                callback.onFilterChanged(params);
            }
        }
    }

    /**
     * Restores the tab's default text without notifying the callback, so any "quyu" value the
     * caller holds stays as it is.
     */
    public void resetLabel() {
        label.setText("区域");
    }

    @Override
    public void onDismiss() {
        // The overlay is only hidden here; nothing in this class shows it.
        blackOverlayView.setVisibility(View.GONE);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, the popup's height becomes the screen height minus the bottom of the
        // anchor's visible area, so the popup fills the space below the anchor: a 1920-pixel
        // screen with the anchor ending at 400 gives 1520.
        if (Build.VERSION_CODES.M < Build.VERSION.SDK_INT) {
            Rect visibleRegion = new Rect();
            anchor.getGlobalVisibleRect(visibleRegion);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleRegion.bottom);
        }
        super.showAsDropDown(anchor);
        label.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        arrow.setImageResource(R.drawable.ic_arrow_up);
    }
}
