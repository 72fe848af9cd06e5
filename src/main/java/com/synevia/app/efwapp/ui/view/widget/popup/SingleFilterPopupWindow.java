/*
 * Single-grid filter popup whose options come from a database code list. Complete dismisses the
 * popup, puts the grid's key and selected values into a map, writes the chosen names into the
 * title view and calls onFilterChanged. An empty selection instead restores the default title,
 * reports the key as invalid and sends an empty map. Taps on the content view itself dismiss the
 * popup without applying anything.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private ImageView arrowView;
    private View anchorView;
    private Map<String, Object> selected = new HashMap<>();
    private CheckBoxFilterGrid grid;
    /**
     * Title text shown when nothing is selected and after reset.
     */
    private String defaultText;


    /**
     * codeList chooses the option list to load, and key is the parameter name reported to the
     * callback.
     */
    public SingleFilterPopupWindow(Context context, TextView titleView, ImageView arrowView, View anchorView, String defaultText, String codeList, String key) {

        this.context = context;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.anchorView = anchorView;
        this.defaultText = defaultText;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_filter, null);

        LinearLayout gridContainer = contentView.findViewById(R.id.ll_filter);
        Button complete = contentView.findViewById(R.id.complete);
        TextView reset = contentView.findViewById(R.id.reset);

        complete.setOnClickListener(this);
        reset.setOnClickListener(this);

        DbManager dbManager = new DbManager(context);

        List<BaseDataModel> options = dbManager.getBaseDataByCode(codeList);

        // The grid's heading is empty; the chosen names go into the title view instead.
        grid = new CheckBoxFilterGrid(context, key, "", options, true, false, true);

        gridContainer.addView(grid.createView());

        setContentView(contentView);

        // Only taps handled by the content view itself, not by a child that takes the click,
        // dismiss the popup, leaving the selection unapplied.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Clears the grid and title at once, but the callback is only told on the next complete press.
     */
    public void reset() {
        grid.reset();
        titleView.setText(defaultText);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                // Dismissing first restores the title colour and arrow through onDismiss.
                dismiss();
                if (callback != null) {
                    Map<String, Object> updated = new HashMap<>();
                    String key = grid.getKey();
                    String value = grid.getSelectedValues();
                    // A selection replaces the title with the chosen names and reports just this
                    // one key.
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                        updated.put(key, value);
                        titleView.setText(grid.getSelectedNames());
                        selected.putAll(updated);
                        callback.onFilterChanged(updated);
                    } else {
                        // Unlike the house filter, the key is reported invalid even if it was
                        // never set, and an empty map still follows so the listener sees every
                        // complete press.
                        titleView.setText(defaultText);
                        if (!TextUtils.isEmpty(key)) {
                            callback.onKeysInvalid(key);
                        }
                        callback.onFilterChanged(updated);
                    }
                }
                break;
            case R.id.reset:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Hides the anchor view and puts the title and arrow back in their closed style.
        anchorView.setVisibility(View.GONE);

        titleView.setTextColor(Color.BLACK);

        arrowView.setImageResource(R.mipmap.sift_down_black);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // After super sizes and shows the popup, the title turns theme red and the arrow points up
        // while it is open.
        super.showAsDropDown(anchor);

        titleView.setTextColor(ContextCompat.getColor(context, R.color.theme_red));

        arrowView.setImageResource(R.mipmap.sift_up_red);
    }
}
