/*
 * Multi-group house filter popup: each group is a checkbox grid whose options come from the local
 * database, except the elevator group, whose options are fixed. Pressing complete dismisses the
 * popup and walks the grids in order. It puts each non-empty selection into a map, splitting
 * combined keys, and reports groups that were emptied after an earlier selection as invalid. The
 * map is merged into selected and passed to onFilterChanged. Showing and dismissing restyle the
 * title and arrow passed in.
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
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private ImageView arrowView;
    private View anchorView;
    /**
     * Accumulates the pairs from every complete press; entries are only added, never removed, so a
     * key stays once set.
     */
    private Map<String, Object> selected = new HashMap<>();
    /**
     * The order of this list is both the on-screen order of the groups and the order they are read
     * on complete.
     */
    private List<CheckBoxFilterGrid> grids;


    public HouseFilterPopupWindow(Context context, TextView titleView, ImageView arrowView, View anchorView) {

        this.context = context;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.anchorView = anchorView;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_filter_house, null);

        LinearLayout gridContainer = contentView.findViewById(R.id.ll_filter);
        Button complete = contentView.findViewById(R.id.complete);
        TextView reset = contentView.findViewById(R.id.reset);

        complete.setOnClickListener(this);
        reset.setOnClickListener(this);

        DbManager dbManager = new DbManager(context);

        List<BaseDataModel> rooms = dbManager.getBaseDataByCode("a_huxing_shi");
        List<BaseDataModel> houseTypes = dbManager.getBaseDataByCode("h_typecode");
        List<BaseDataModel> fitments = dbManager.getBaseDataByCode("h_fitment");
        List<BaseDataModel> orientations = dbManager.getBaseDataByCode("h_faceto");
        // Floors and building ages are looked up by parent id rather than by code.
        List<BaseDataModel> floors = dbManager.getTypesByParentId(168);
        List<BaseDataModel> years = dbManager.getTypesByParentId(150);
        // The elevator options are fixed, with the values "1" and "0".
        List<BaseDataModel> elevators = new ArrayList<>();
        elevators.add(new BaseDataModel("有电梯", "1"));
        elevators.add(new BaseDataModel("无电梯", "0"));

        grids = new ArrayList<>();
        grids.add(new CheckBoxFilterGrid(context, "rooms", "户型", rooms, false, false, true));
        grids.add(new CheckBoxFilterGrid(context, "Propertytype", "类型", houseTypes, false, false, true));
        grids.add(new CheckBoxFilterGrid(context, "Renovationid", "装修状况", fitments, false, false, true));
        grids.add(new CheckBoxFilterGrid(context, "Orientationid", "朝向", orientations, false, false, true));
        grids.add(new CheckBoxFilterGrid(context, "louceng", "楼层", floors, true, false, true));
        grids.add(new CheckBoxFilterGrid(context, "yearid", "楼龄", years, true, false, true));
        grids.add(new CheckBoxFilterGrid(context, "IsElevator", "电梯", elevators, true, false, true));

        // Each grid builds its own view, and the container shows them in list order.
        for (CheckBoxFilterGrid grid : grids) {
            gridContainer.addView(grid.createView());
        }

        // Goes through BasePopupWindow.setContentView, which makes the popup full size, focusable
        // and its own dismiss listener.
        setContentView(contentView);
    }

    /**
     * Clears the grids only; the callback hears nothing until complete is pressed.
     */
    public void reset() {
        for (CheckBoxFilterGrid grid : grids) {
            grid.reset();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                // Dismissing first runs onDismiss, which restores the title and arrow before
                // results are sent.
                dismiss();
                // Without a callback, the grids are not read and selected is left unchanged.
                if (callback != null) {
                    // Holds only this round's non-empty values; empty groups are absent.
                    Map<String, Object> updated = new HashMap<>();
                    for (CheckBoxFilterGrid grid : grids) {
                        String key = grid.getKey();
                        String value = grid.getSelectedValues();
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                            if (grid.isOptional()) {
                                // 多个参数:key 以 "#" 分隔,value 以 "_" 分隔,按位置一一对应
                                String[] keyArray = key.split("#");
                                String[] valueArray = value.split("_");
                                // Example: key "a#b" with value "1_2" gives a=1 and b=2, while a
                                // count mismatch adds nothing for this grid and shows a toast.
                                if (keyArray.length == valueArray.length) {
                                    for (int i = 0; i < keyArray.length; i++) {
                                        updated.put(keyArray[i], valueArray[i]);
                                    }
                                } else {
                                    ToastUtils.showToast("上传多个参数异常");
                                }
                            } else {
                                updated.put(key, value);
                            }
                        } else {
                            // An empty grid is reported only if its whole key was stored in an
                            // earlier round, and then its key is split on "#" before it is passed
                            // on.
                            if (!TextUtils.isEmpty(key) && selected.containsKey(key)) {
                                String[] keyArray = key.split("#");
                                callback.onKeysInvalid(keyArray);
                            }
                        }
                    }
                    // Merged after the loop, so the containsKey checks above see only earlier
                    // rounds.
                    selected.putAll(updated);
                    // Called even when updated is empty, so the listener hears of every complete
                    // press.
                    callback.onFilterChanged(updated);
                }
                break;
            case R.id.reset:
                // Only clears the grids; the title and the listener are untouched until complete.
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Undoes showAsDropDown: hides the anchor view and returns the title to black with a
        // downward arrow.
        anchorView.setVisibility(View.GONE);

        titleView.setTextColor(Color.BLACK);

        arrowView.setImageResource(R.mipmap.sift_down_black);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Super may shrink the height before the popup shows; while open, the title turns theme
        // red with an upward arrow.
        super.showAsDropDown(anchor);

        titleView.setTextColor(ContextCompat.getColor(context, R.color.theme_red));

        arrowView.setImageResource(R.mipmap.sift_up_red);
    }
}
