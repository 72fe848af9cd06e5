/*
 * A one-level drop-down list that sets the "housetype" filter. Its rows come from a stored object
 * read through SpUtils, with a placeholder row always first. Tapping a row closes the popup and
 * either clears the filter, for value "-1", or sends that row's value under "housetype" to the
 * callback. show() and dismiss() switch the label colour, the arrow icon and the overlay.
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

public class HouseTypePopupWindow extends BasePopupWindow implements BaseListAdapter.OnItemClickListener<BaseItemModel>{

    private TextView label;
    private ImageView arrow;
    private View blackOverlayView;
    private Context context;

    public HouseTypePopupWindow(Context context, TextView label, ImageView arrow, View blackOverlayView){
        super();
        this.context= context;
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
        // Stored base data read under the names "baseData"/"otherBaseData". When it is missing or
        // its type list is null or empty, the list shows only the placeholder row.
        OtherAgentBaseModel otherAgentBaseModel =
                SpUtils.getObject("baseData", "otherBaseData", OtherAgentBaseModel.class);

        List<BaseItemModel> items = new ArrayList<>();
        // The placeholder has value "0", not "-1", so tapping it takes the else branch and sends
        // {housetype: "0"} instead of clearing.
        items.add(new BaseItemModel("不限", "0", ""));

        if(otherAgentBaseModel != null && otherAgentBaseModel.getType() != null && otherAgentBaseModel.getType().size() > 0) {

            items.addAll(otherAgentBaseModel.getType());
        }

        adapter.addItems(items);
        list.setAdapter(adapter);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        adapter.setOnItemClickListener(this);
    }

    /**
     * The popup closes first, so both branches run after the dismissal.
     */
    @Override
    public void onItemClick(BaseItemModel data) {

        dismiss();

        String keyValue = data.getValue();
        // Clearing: the label goes back to its default, "housetype" is reported invalid, and a
        // null map is sent.
        if ("-1".equals(keyValue)) {

            label.setText("类型");
            if (callback != null) {

                String key = "housetype";
                callback.onKeysInvalid(key);
                callback.onFilterChanged(null);
            }
        } else {

            // Example: a row with value "3" sets the label to its name and sends {housetype: "3"}.
            // No key is reported invalid here, because the new map replaces the same key.
            label.setText(data.getName());

            Map<String, Object> params = new HashMap<>();
            params.put("housetype", keyValue);

            if (callback != null) {

                callback.onFilterChanged(params);
            }
        }
    }

    /**
     * Restores only the default label text and sends nothing to the callback.
     */
    public void resetLabel() {

        label.setText("类型");
    }

    /**
     * Undoes showAsDropDown: the overlay is hidden, the label goes back to black and the arrow
     * points down.
     */
    @Override
    public void onDismiss() {

        blackOverlayView.setVisibility(View.GONE);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * On API levels above M, the height is set to the screen height minus the anchor's visible
     * bottom. Example: 1920 − 400 = 1520 px.
     */
    @Override
    public void showAsDropDown(View anchor) {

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
