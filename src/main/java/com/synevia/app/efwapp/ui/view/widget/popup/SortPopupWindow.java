/*
 * Lists sort options supplied by the caller and reports the tapped one through the inherited
 * callback. onItemClick closes the popup, then either restores the label's construction-time text
 * and reports "orderby" invalid, or shows the option's name and puts its value in the map.
 * onFilterChanged is called either way, with an empty map when clearing. showAsDropDown and
 * onDismiss switch the tab between its open and closed look.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.me.BaseItemModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseItemListPopupWindowAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drop-down list of sort orders (SelectOptions). The chosen option's value, e.g.
 * "Total_price asc", is sent under "orderby"; an empty value (default order) drops the key.
 */
public class SortPopupWindow extends BasePopupWindow implements BaseListAdapter.OnItemClickListener<BaseItemModel> {

    private static final String KEY = "orderby";

    private Context context;
    private TextView label;
    private ImageView arrow;
    private View maskView;
    private CharSequence defaultText;

    public SortPopupWindow(Context context, TextView label, ImageView arrow, View maskView, List<BaseItemModel> options) {
        this.context = context;
        this.label = label;
        this.arrow = arrow;
        this.maskView = maskView;
        // Captured once, so the label must show its tab text when the popup is built; later
        // selections change the label but not this value.
        this.defaultText = label.getText();

        View rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_base_item, null);
        setContentView(rootView);

        RecyclerView list = rootView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(new VerticalDividerDecoration(context, false));

        BaseItemListPopupWindowAdapter adapter = new BaseItemListPopupWindowAdapter();
        // Options are shown in the order given, and their values are sent under "orderby"
        // unchanged.
        adapter.addItems(options);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);

        // A tap outside the list closes the popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(BaseItemModel item) {
        dismiss();
        Map<String, Object> params = new HashMap<>();
        // A null value counts as the default order, just as an empty one does.
        if (TextUtils.isEmpty(item.getValue())) {
            label.setText(defaultText);
            if (callback != null) {
                callback.onKeysInvalid(KEY);
            }
        } else {
            label.setText(item.getName());
            params.put(KEY, item.getValue());
        }
        // This call comes after onKeysInvalid, so on clearing the listener gets both the removal
        // and an empty map.
        if (callback != null) {
            callback.onFilterChanged(params);
        }
    }

    /**
     * Puts the tab's original text back; the list's order stays as the caller's params hold it.
     */
    public void resetTitle() {
        label.setText(defaultText);
    }

    @Override
    public void onDismiss() {
        // Undoes showAsDropDown's look: the mask is hidden, the label turns black and the arrow
        // points down; this class never shows the mask itself.
        maskView.setVisibility(View.GONE);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        label.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        arrow.setImageResource(R.drawable.ic_arrow_up);
    }
}
