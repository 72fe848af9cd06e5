/*
 * A one-level drop-down list that sets the "status" filter. Its rows are the status list from base
 * data stored through SpUtils, with a placeholder row always first. A tap closes the popup,
 * updates the label and tells the callback to clear the filter or to use the row's value. show()
 * and dismiss() switch the label colour, the arrow icon and the overlay, which the host screen
 * owns.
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

public class StatusPopupWindow extends BasePopupWindow implements BaseListAdapter.OnItemClickListener<BaseItemModel>{

    private TextView label;
    private ImageView arrow;
    private View blackOverlayView;
    private Context context;

    public StatusPopupWindow(Context context, TextView label, ImageView arrow, View blackOverlayView){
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
        // Stored base data read under "baseData"/"otherBaseData". A missing object or an empty
        // status list leaves only the placeholder row.
        OtherAgentBaseModel otherAgentBaseModel =
                SpUtils.getObject("baseData", "otherBaseData", OtherAgentBaseModel.class);

        List<BaseItemModel> items = new ArrayList<>();
        // The placeholder's value is "0", not "-1", so choosing it sends {status: "0"} instead of
        // clearing the filter.
        items.add(new BaseItemModel("不限", "0", ""));

        if(otherAgentBaseModel != null && otherAgentBaseModel.getStatu() != null && otherAgentBaseModel.getStatu().size() > 0) {

            items.addAll(otherAgentBaseModel.getStatu());
        }

        // The rows are added before the adapter is attached, and the click listener is set at the
        // end of the constructor; no tap can be handled before construction finishes.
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

    @Override
    public void onItemClick(BaseItemModel data) {

        // The popup closes before the label and the callback are updated, in both branches.
        dismiss();

        String keyValue = data.getValue();
        // "-1" clears the filter: the key is reported invalid, then onFilterChanged(null) runs with no
        // new parameters.
        if ("-1".equals(keyValue)) {

            // The label goes back to its default text even when no callback is set.
            label.setText("状态");
            if (callback != null) {

                String key = "status";
                callback.onKeysInvalid(key);
                callback.onFilterChanged(null);
            }
        } else {

            // Example: a row with value "2" shows its name on the label and sends {status: "2"}.
            // Nothing is reported invalid first, because the new map carries the same key.
            label.setText(data.getName());

            Map<String, Object> params = new HashMap<>();
            params.put("status", keyValue);

            if (callback != null) {

                callback.onFilterChanged(params);
            }
        }
    }

    /**
     * Restores only the label; the callback is not told.
     */
    public void resetLabel() {

        label.setText("状态");
    }

    /**
     * Hides the overlay, turns the label black and points the arrow down again, reversing
     * showAsDropDown.
     */
    @Override
    public void onDismiss() {

        blackOverlayView.setVisibility(View.GONE);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    @Override
    public void showAsDropDown(View anchor) {

        // On API levels above M, the height is set to the space below the anchor's visible bottom,
        // e.g. a 1920 px screen with the anchor bottom at 400 gives 1520 px.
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
