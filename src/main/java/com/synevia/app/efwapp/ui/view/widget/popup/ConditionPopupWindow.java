/*
 * A single-grid checkbox filter in a drop-down. The constructor loads the rows for one group from
 * the database into a CheckBoxFilterGrid. OK reads the grid's key and selected values and reports
 * them to the callback, or reports the key invalid when nothing is chosen. Reset clears the grid
 * and the label but sends nothing until the next OK.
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

public class ConditionPopupWindow  extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private TextView label;
    private ImageView arrow;
    private View blackOverlayView;
    private String defaultLabel;
    /**
     * Collects every non-empty selection sent through OK with putAll. Nothing in this class ever
     * removes keys from it.
     */
    private Map<String, Object> selectedParams;
    private CheckBoxFilterGrid gridView;

    public ConditionPopupWindow(Context context, TextView label, ImageView arrow, View blackOverlayView,
                                String defaultLabel, String group, String name) {
        super();
        this.context = context;
        this.label = label;
        this.arrow = arrow;
        this.blackOverlayView = blackOverlayView;
        this.defaultLabel = defaultLabel;
        selectedParams = new HashMap<>();

        View rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_condition, null);

        LinearLayout selectorsContainerView = rootView.findViewById(R.id.selectorsContainerView);
        Button okBtn = rootView.findViewById(R.id.okBtn);
        final TextView resetBtn = rootView.findViewById(R.id.resetBtn);

        okBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);

        DbManager dbManager = new DbManager(context);
        List<BaseDataModel> baseDataModels_inner = dbManager.getNewHouseClasses(group);

        // The grid is built once, here, so the rows of the chosen group are fixed for the life of
        // the popup; name is passed on to the grid unchanged.
        gridView = new CheckBoxFilterGrid(context, name, "",
                baseDataModels_inner, false, false, true);
        selectorsContainerView.addView(gridView.createView());

        setContentView(rootView);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Only clears the grid and restores the default label. The callback hears about it only when
     * OK is pressed next.
     */
    public void reset() {

        gridView.reset();
        label.setText(defaultLabel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.okBtn:

                // The popup closes before reporting. When no callback is set, the whole branch is
                // skipped and the label is not changed either.
                dismiss();
                if (callback != null) {

                    Map<String, Object> watchParams = new HashMap<>();

                    String key = gridView.getKey();
                    String value = gridView.getSelectedValues();
                    // Both the key and the values must be non-empty to count as a selection;
                    // otherwise the else branch treats the filter as empty.
                    if(!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {

                        watchParams.put(key, value);
                        label.setText(gridView.getSelectedNames());

                        selectedParams.putAll(watchParams);
                        callback.onFilterChanged(watchParams);
                    }else{

                        // Unlike a selection, this path reports the key invalid and then sends an
                        // empty map, not null.
                        label.setText(defaultLabel);
                        if(!TextUtils.isEmpty(key)) {

                            callback.onKeysInvalid(key);
                        }
                        callback.onFilterChanged(watchParams);
                    }
                }
                break;
            case R.id.resetBtn:

                reset();
                break;
        }
    }

    /**
     * Runs the base handling first, then hides the overlay and restores the black label and the
     * down arrow.
     */
    @Override
    public void onDismiss() {

        super.onDismiss();
        blackOverlayView.setVisibility(View.GONE);
        label.setTextColor(Color.BLACK);
        arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    @Override
    public void showAsDropDown(View anchor) {

        super.showAsDropDown(anchor);
        label.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        arrow.setImageResource(R.drawable.ic_arrow_up);
    }
}
