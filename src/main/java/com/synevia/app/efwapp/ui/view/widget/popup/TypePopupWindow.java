/*
 * Single-grid filter popup whose options are child types of a parent id read from the local
 * database. Complete dismisses the popup, then either reports the key with its selected values and
 * shows the chosen names in the title, or restores the default title and reports the key invalid.
 * Either way onFilterChanged is called. Taps on the content view itself dismiss the popup without
 * applying anything.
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

public class TypePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private ImageView arrowView;
    private View anchorView;
    private Map<String, Object> selected = new HashMap<>();
    private CheckBoxFilterGrid grid;
    /**
     * Title text used when the selection is empty and after reset.
     */
    private String defaultText;


    /**
     * fatherId picks the parent whose child types become the options, and key is the parameter
     * name sent to the callback.
     */
    public TypePopupWindow(Context context, TextView titleView, ImageView arrowView, View anchorView, String defaultText, int fatherId, String key) {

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

        // Options are looked up by parent id, not by code list.
        List<BaseDataModel> options = dbManager.getTypesByParentId(fatherId);

        // No heading is given to the grid, because the title view shows the current choice.
        grid = new CheckBoxFilterGrid(context, key, "", options, true, false, true);

        gridContainer.addView(grid.createView());

        setContentView(contentView);

        // A tap handled by the content view itself, rather than by a child that consumes it,
        // closes the popup without applying the selection.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Clears the grid and the title right away; the listener only learns of it at the next
     * complete press.
     */
    public void reset() {
        grid.reset();
        titleView.setText(defaultText);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                // Dismissing first runs onDismiss, so the title colour and arrow are restored
                // before results go out.
                dismiss();
                if (callback != null) {
                    Map<String, Object> updated = new HashMap<>();
                    String key = grid.getKey();
                    String value = grid.getSelectedValues();
                    // With a selection, the title shows the chosen names and one key/value pair is
                    // reported.
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                        updated.put(key, value);
                        titleView.setText(grid.getSelectedNames());
                        selected.putAll(updated);
                        callback.onFilterChanged(updated);
                    } else {
                        // With no selection, the key is reported invalid whether or not it was set
                        // before, and an empty map is still sent.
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

        // Reverses the open styling: hides the anchor view, sets the title to black and points the
        // arrow down.
        anchorView.setVisibility(View.GONE);

        titleView.setTextColor(Color.BLACK);

        arrowView.setImageResource(R.mipmap.sift_down_black);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Super may trim the height to the space below the anchor; the title then turns theme red
        // and the arrow points up.
        super.showAsDropDown(anchor);

        titleView.setTextColor(ContextCompat.getColor(context, R.color.theme_red));

        arrowView.setImageResource(R.mipmap.sift_up_red);
    }
}
