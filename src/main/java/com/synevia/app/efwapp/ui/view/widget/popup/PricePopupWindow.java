/*
 * Offers a list of preset ranges from the database plus min and max inputs, and turns either
 * choice into a "min-max" string that apply hands to the inherited callback under key. onItemClick
 * splits a preset value, and onClick reads and checks the typed bounds; both go through toRange
 * and then apply. The label's text at construction is kept as the default that apply and reset
 * restore, so the label must already show its tab text when the popup is built.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.model.me.BaseItemModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseItemListPopupWindowAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Price range picker: the ranges stored under typeId in the base data (space1-space2, 0 for an
 * open end), or a typed minimum and maximum in unit. The range is sent under "price" as
 * "min-max" ("min-" when open above); 不限 drops the key.
 */
public class PricePopupWindow extends BasePopupWindow implements View.OnClickListener,
        BaseListAdapter.OnItemClickListener<BaseItemModel> {

    private Context context;
    private TextView label;
    private ImageView arrow;
    private View maskView;
    private String unit;
    /**
     * "price" unless a subclass passes another key; it is both the map key that is sent and the
     * key reported invalid.
     */
    private String key;
    private CharSequence defaultText;
    private EditText minInput;
    private EditText maxInput;

    public PricePopupWindow(Context context, TextView label, ImageView arrow, View maskView, String unit, int typeId) {
        this(context, label, arrow, maskView, unit, typeId, "price");
    }

    protected PricePopupWindow(Context context, TextView label, ImageView arrow, View maskView, String unit, int typeId, String key) {
        this.context = context;
        this.label = label;
        this.arrow = arrow;
        this.maskView = maskView;
        this.unit = unit;
        this.key = key;
        this.defaultText = label.getText();

        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_range, null);
        setContentView(rootView);

        minInput = rootView.findViewById(R.id.min_input);
        maxInput = rootView.findViewById(R.id.max_input);
        ((TextView) rootView.findViewById(R.id.unit_text)).setText(unit);
        rootView.findViewById(R.id.range_confirm).setOnClickListener(this);

        List<BaseItemModel> options = new ArrayList<>();
        // The first row has an empty value, which onItemClick treats as clearing the range.
        options.add(new BaseItemModel(context.getString(R.string.esf_unlimited), "", ""));
        // Each stored type becomes a row whose value is the model's value, which onItemClick
        // splits at "-".
        for (BaseDataModel model : new DbManager(context).getTypesWithSpaces(typeId)) {
            options.add(new BaseItemModel(model.getName(), "", model.getValue()));
        }

        RecyclerView list = rootView.findViewById(R.id.range_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(new VerticalDividerDecoration(context, false));
        BaseItemListPopupWindowAdapter adapter = new BaseItemListPopupWindowAdapter();
        adapter.addItems(options);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * "a-b" from the base data becomes the bound sent to the server; a missing or zero end is open
     * ("120-0" gives "120-", "null-50" gives "0-50").
     */
    private static String toRange(String low, String high) {
        String min = TextUtils.isEmpty(low) || "null".equals(low) ? "0" : low;
        // The high end is parsed as a number only to test it for zero, so "0" and "0.0" both leave
        // the range open above; a high end that is not a number throws NumberFormatException.
        boolean open = TextUtils.isEmpty(high) || "null".equals(high) || Double.parseDouble(high) == 0;
        return min + "-" + (open ? "" : high);
    }

    private void apply(String name, String range) {
        dismiss();
        Map<String, Object> params = new HashMap<>();
        // Clearing still calls onFilterChanged, after onKeysInvalid, with an empty map, so the
        // listener hears of the change in both cases.
        if (TextUtils.isEmpty(range)) {
            label.setText(defaultText);
            if (callback != null) {
                callback.onKeysInvalid(key);
            }
        } else {
            label.setText(name);
            params.put(key, range);
        }
        if (callback != null) {
            callback.onFilterChanged(params);
        }
    }

    @Override
    public void onItemClick(BaseItemModel item) {
        String value = item.getValue();
        if (TextUtils.isEmpty(value)) {
            // The catch-all row clears the key; name is unused on this path, so the label never
            // gets null text.
            apply(null, null);
            return;
        }
        // Limit -1 keeps a trailing empty part, so "120-" yields two parts and an open top; a
        // value without "-", such as "50", has one part and becomes "50-".
        String[] ends = value.split("-", -1);
        apply(item.getName(), toRange(ends[0], ends.length > 1 ? ends[1] : null));
    }

    @Override
    public void onClick(View v) {
        String min = minInput.getText().toString().trim();
        String max = maxInput.getText().toString().trim();
        // Leaving both inputs blank clears the range the same way the catch-all row does.
        if (TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
            apply(null, null);
            return;
        }
        // When min exceeds max, only a toast is shown and the popup stays open with nothing sent;
        // if only one bound is filled, the check is skipped.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max) && Double.parseDouble(min) > Double.parseDouble(max)) {
            ToastUtils.showToast("最低值不能大于最高值");
            return;
        }
        // A min of "50" with a blank max gives the label 50, then unit, then 以上, and the range
        // "50-"; a blank min with a max of "80" gives the range "0-80". A typed max of 0 leaves
        // the range open above, because toRange treats zero as no limit.
        String name = TextUtils.isEmpty(max) ? min + unit + "以上"
                : TextUtils.isEmpty(min) ? max + unit + "以下" : min + "-" + max + unit;
        apply(name, toRange(min, max));
    }

    /**
     * Clears the typed bounds and restores the tab's original text.
     */
    public void reset() {
        // The callback is not notified; only the inputs and the label change.
        minInput.setText("");
        maxInput.setText("");
        label.setText(defaultText);
    }

    @Override
    public void onDismiss() {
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
