/*
 * Builds one filter section as a vertical layout: an optional title, rows of equal-width check
 * boxes made from the options, and an optional divider. createView keeps each box it makes in
 * boxes, in option order, and the getters read the selection back by pairing box i with option i.
 * Before createView runs, the getters return empty strings. When multiSelect is false, a listener
 * on every box keeps at most one box checked.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of check boxes, four to a row, over one option group. The key is the request parameter
 * the selection is sent under; values and names of the checked options are joined with commas.
 */
public class CheckBoxFilterGrid {
    private static final int COLUMNS = 4;

    private final Context context;
    private final String key;
    private final String title;
    private final List<BaseDataModel> options;
    private final boolean showTitle;
    private final boolean showDivider;
    private final boolean multiSelect;
    /**
     * Filled only by createView, one box per option in option order; each call appends, and the
     * getters rely on index i matching options.get(i).
     */
    private final List<CheckBox> boxes = new ArrayList<>();

    public CheckBoxFilterGrid(Context context, String key, String title, List<BaseDataModel> options,
                              boolean showTitle, boolean showDivider, boolean multiSelect) {
        this.context = context;
        this.key = key;
        this.title = title;
        // A null option list is treated as empty, so createView then yields only the title and the
        // divider.
        this.options = options == null ? new ArrayList<BaseDataModel>() : options;
        this.showTitle = showTitle;
        this.showDivider = showDivider;
        this.multiSelect = multiSelect;
    }

    public View createView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (showTitle && !TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            root.addView(titleView);
        }
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            // A new row starts at every fourth option: with six options, indices 0 and 4 open
            // rows, giving rows of four and two.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(row);
            }
            final CheckBox box = new CheckBox(context);
            box.setText(options.get(i).getName());
            // Each box starts from its option's own check flag; this runs before the listener is
            // set, so these initial states clear nothing.
            box.setChecked(options.get(i).isCheck());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Single choice: checking one box clears the others.
                    if (checked && !multiSelect) {
                        for (CheckBox other : boxes) {
                            if (other != box) {
                                // Unchecking another box calls that box's listener with checked
                                // false, which does nothing, so the clearing cannot cascade.
                                other.setChecked(false);
                            }
                        }
                    }
                }
            });
            boxes.add(box);
            // Width 0 with weight 1 splits each row evenly among its cells.
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row so its boxes keep the column width.
        int rest = options.size() % COLUMNS;
        // With six options rest is 2, so two empty weighted views fill out the second row; with no
        // options rest is 0 and the still-null row is never touched.
        for (int i = 0; rest > 0 && i < COLUMNS - rest; i++) {
            row.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        }
        if (showDivider) {
            View divider = new View(context);
            divider.setBackgroundColor(Color.LTGRAY);
            root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(1)));
        }
        return root;
    }

    public String getKey() {
        return key;
    }

    /**
     * True when the key names several parameters joined by "#" (their values are then joined by
     * "_" in the same order), as HouseFilterPopupWindow reads them.
     */
    public boolean isOptional() {
        return key != null && key.contains("#");
    }

    public String getSelectedValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                values.add(options.get(i).getValue());
            }
        }
        // Values are joined in option order; with nothing checked the result is an empty string.
        return TextUtils.join(",", values);
    }

    public String getSelectedNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                names.add(options.get(i).getName());
            }
        }
        return TextUtils.join(",", names);
    }

    /**
     * The single-choice listener ignores unchecks, so this changes nothing beyond the boxes
     * themselves.
     */
    public void reset() {
        for (CheckBox box : boxes) {
            box.setChecked(false);
        }
    }
}
