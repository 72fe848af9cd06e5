/*
 * A drop-down filter with two or three linked lists that turns the chosen rows into filter
 * parameters. The first list always has two fixed rows, each owning a tree of rows read from the
 * database when the popup is built. Tapping a row fills the next list from that row's sub-list,
 * and tapping OK builds a parameter map from the tapped row and any third-list choices. Before the
 * new map goes out, the keys sent last time are reported invalid. Reset empties the lists and
 * marks the state cleared, so the next OK sends a clear instead of a selection.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.common.view.listener.FilterItemClickListener;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.adapter.FilterAdapter;
import com.synevia.app.efwapp.ui.view.adapter.FilterMultiSelectAdapter;
import com.synevia.app.efwapp.ui.view.adapter.FilterSelectAdapter;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaPopupWindow2 extends BasePopupWindow implements View.OnClickListener {

    /**
     * Views owned by the host screen: show() and dismiss() switch the label colour, the arrow icon
     * and the overlay, and OK rewrites the label text.
     */
    private TextView label;
    private ImageView arrow;
    private View blackOverlayView;

    private Context context;
    private boolean multiSelect;

    /**
     * The second-list row last tapped. It is null after construction, after a first-list tap and
     * after reset, and OK refuses to go on while it is null.
     */
    private BaseDataModel selectedItem;
    /**
     * Position of the last tapped first-list row. 0 picks the keys "quyu"/"shangquan" and 1 picks
     * "mretro"/"metroline"; any other value adds no key.
     */
    private int selectedLevel;

    private RecyclerView primaryList;
    private RecyclerView secondaryList;
    private RecyclerView tertiaryList;

    private List<BaseDataModel> primaryItems;
    private List<BaseDataModel> secondaryItems;
    private List<BaseDataModel> tertiaryItems;
    /**
     * Third-list choices. In single mode the tap handler keeps at most one entry; in multi mode OK
     * replaces this list with the adapter's checked items.
     */
    private List<BaseDataModel> selectedItems;

    private FilterAdapter primaryAdapter;
    private FilterAdapter secondaryAdapter;
    /**
     * Declared as a plain Adapter because its class depends on multiSelect. The casts in the
     * listener setup and in OK rely on that same flag.
     */
    private RecyclerView.Adapter tertiaryAdapter;

    /**
     * The parameter map sent last. Each of its keys is reported invalid before the next report, so
     * keys missing from a new selection are dropped downstream. It is replaced only when a
     * callback is set.
     */
    private Map<String,Object> lastSelection;

    /**
     * Set by reset and cleared again by a first-list tap. While it is true, OK sends a clear and
     * not a selection.
     */
    private boolean cleared;

    /**
     * @param multiSelect true for multiple choice in the third list, false for single choice
     * @param hasThirdLevel true to inflate the three-level layout, false for the two-level one
     */
    public AreaPopupWindow2(Context context, TextView label, ImageView arrow, View blackOverlayView, boolean multiSelect, boolean hasThirdLevel) {
        super();
        this.context = context;
        this.label = label;
        this.arrow = arrow;
        this.blackOverlayView = blackOverlayView;
        this.multiSelect = multiSelect;
        lastSelection = new HashMap<>();

        View rootView = null;
        // Both layouts are searched for okBtn, resetBtn and all three list ids without a check, so
        // each layout must contain every one of them.
        if(hasThirdLevel) {

            rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_3level, null);
        }else{

            rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_2level, null);
        }

        rootView.findViewById(R.id.okBtn).setOnClickListener(this);
        rootView.findViewById(R.id.resetBtn).setOnClickListener(this);

        setContentView(rootView);

        primaryList = rootView.findViewById(R.id.primaryList);
        secondaryList = rootView.findViewById(R.id.secondaryList);
        tertiaryList = rootView.findViewById(R.id.tertiaryList);

        primaryList.setLayoutManager(new LinearLayoutManager(context));
        secondaryList.setLayoutManager(new LinearLayoutManager(context));
        tertiaryList.setLayoutManager(new LinearLayoutManager(context));

        // Rows for the first first-list entry. Each row's value is then used as the parent in a
        // second query, which gives that row its own sub-list for the third list.
        String sql = "select Child , Label , Parent from NewHouse_Class where Parent = 9";
        List<BaseDataModel> baseDataModels = new DbManager(context).queryNewHouseClassesRaw(sql);

        if(baseDataModels != null) {

            for (BaseDataModel baseDataModel : baseDataModels) {

                sql = String.format("select Child , Label , Parent from NewHouse_Class where Parent = '%s'", baseDataModel.getValue());
                List<BaseDataModel> baseDataModels1 = new DbManager(context).queryNewHouseClassesRaw(sql);

                // Index 0 of each third-level list is a placeholder with an empty value. Choosing
                // it alone puts an empty string under "shangquan" or "metroline", because "," with
                // its first character removed is "".
                baseDataModels1.add(0, new BaseDataModel("不限", "", ""));

                baseDataModel.setSubList(baseDataModels1);
            }
        }

        // Same two-step shape as above, but read through queryNewHouseClasses from the named
        // database file. It becomes the tree of the second first-list row.
        List<BaseDataModel> dmroModels = new DbManager(context).queryNewHouseClasses("newbasedata.db", "select Child , Label , Parent from NewHouse_Class  where Parent = 118");
        if(dmroModels != null) {

            for (BaseDataModel dmroModel : dmroModels) {

                sql = String.format("select Child , Label , Parent from NewHouse_Class where Parent = '%s'", dmroModel.getValue());
                List<BaseDataModel> dmroModels_sub = new DbManager(context).queryNewHouseClasses("newbasedata.db", sql);

                dmroModels_sub.add(0, new BaseDataModel("不限", "", ""));

                dmroModel.setSubList(dmroModels_sub);
            }
        }

        selectedItems = new ArrayList<>();
        List<BaseDataModel> types = new DbManager(context).getDefaultTypes();
        types.add(0, new BaseDataModel("不限", "0", ""));

        // The order of these two rows matters, because a row's position becomes selectedLevel and
        // so chooses the parameter keys in OK.
        primaryItems = new ArrayList<>();
        primaryItems.add(new BaseDataModel("城区", "1", baseDataModels));
        primaryItems.add(new BaseDataModel("地铁", "2", dmroModels));

        // The adapters keep these list objects, so the click handlers clear and refill them in
        // place and then notify; assigning new lists would leave the adapters showing old data.
        secondaryItems = new ArrayList<>();
        tertiaryItems = new ArrayList<>();

        secondaryAdapter = new FilterAdapter(context, secondaryItems, false);

        if(this.multiSelect) {

            tertiaryAdapter = new FilterMultiSelectAdapter(context, tertiaryItems);
        }else{

            tertiaryAdapter = new FilterSelectAdapter(context, tertiaryItems);
        }

        primaryAdapter = new FilterAdapter(context, primaryItems);
        primaryList.setAdapter(primaryAdapter);
        // A first-list tap throws away everything below it. It drops selectedItem so OK needs a
        // fresh second-list tap, empties the third list and its choices, hides it, and gives the
        // second list a layout weight of 4.5.
        primaryAdapter.setOnItemClickListener(new FilterItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {

                cleared = false;
                selectedLevel = position;
                selectedItem = null;

                List<BaseDataModel> subList = primaryItems.get(position).getSubList();

                secondaryItems.clear();
                if (subList != null) {
                    secondaryItems.addAll(subList);
                }
                secondaryAdapter.notifyDataSetChanged();

                tertiaryItems.clear();
                tertiaryAdapter.notifyDataSetChanged();
                selectedItems.clear();

                tertiaryList.setVisibility(View.GONE);
                LinearLayout.LayoutParams layParams =
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.5f);
                secondaryList.setLayoutParams(layParams);
            }
        });

        secondaryList.setAdapter(secondaryAdapter);
        // A second-list tap records selectedItem and loads its sub-list into the third list. Only
        // a non-empty sub-list shows the third list and narrows the second list to weight 2.0;
        // otherwise the layout stays as it is.
        secondaryAdapter.setOnItemClickListener(new FilterItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {

                selectedItem = secondaryItems.get(position);

                List<BaseDataModel> subList = secondaryItems.get(position).getSubList();

                tertiaryItems.clear();
                if (subList != null) {
                    tertiaryItems.addAll(subList);
                }

                tertiaryAdapter.notifyDataSetChanged();

                // Choices made for the previously tapped second-list row no longer apply.
                selectedItems.clear();

                if(tertiaryItems.size() > 0) {

                    tertiaryList.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layParams =
                            new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                    secondaryList.setLayoutParams(layParams);
                }
            }
        });
        tertiaryList.setAdapter(tertiaryAdapter);

        // In multi mode the picks are not tracked here; OK reads them from the adapter with
        // getCheckedItems.
        if(multiSelect) {

            ((FilterMultiSelectAdapter)tertiaryAdapter).setOnItemClickListener(new FilterItemClickListener() {
                @Override
                public void onItemClick(View view,int position) {

                }
            });
        }else {

            ((FilterSelectAdapter)tertiaryAdapter).setOnItemClickListener(new FilterItemClickListener() {
                @Override
                public void onItemClick(View view,int position) {

                    // Single choice: each tap replaces the previous pick.
                    BaseDataModel model = tertiaryItems.get(position);
                    selectedItems.clear();
                    selectedItems.add(model);
                }
            });
        }

        // Taps on the root view's own area, outside the child views that handle their own clicks,
        // close the popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Restores only the default text; lists, choices and lastSelection are left as they are.
     */
    public void resetLabel() {

        label.setText("区域");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.okBtn: {

                // After reset, every key sent last time is reported invalid and a null map marks
                // the filter as cleared. lastSelection itself is not emptied here.
                if(cleared) {

                    if(callback != null) {

                        for (String key : lastSelection.keySet()) {

                            callback.onKeysInvalid(key);
                        }
                        callback.onFilterChanged(null);
                    }

                    label.setText("区域");
                    dismiss();
                    return;
                }
                
                // OK without a second-list choice shows a toast and leaves the popup open.
                if (selectedItem == null) {

                    ToastUtils.showToast("请做选择");
                    return;
                }

                dismiss();

                Map<String, Object> watchParams = new HashMap<>();

                switch (selectedLevel) {

                    case 0: {

                        watchParams.put("quyu", selectedItem.getValue());
                    }
                    break;
                    case 1: {

                        String key = "mretro";
                        watchParams.put(key, selectedItem.getValue());
                    }
                    break;
                }

                // Must come before the string building below, so multi mode uses the current
                // checked items.
                if(multiSelect) {
                    selectedItems = ((FilterMultiSelectAdapter) tertiaryAdapter).getCheckedItems();
                }

                // Worked example: choices with values "a","b" and names "X","Y" give buff ",a,b"
                // and buff1 ",X,Y"; substring(1) strips the leading comma, giving "a,b".
                String buff = "";
                String buff1 = "";
                if(selectedItems.size() > 0) {

                    for(int i = 0;i < selectedItems.size();i++) {

                        buff += "," + selectedItems.get(i).getValue();
                        buff1 += "," + selectedItems.get(i).getName();
                    }

                    // The joined third-list values are stored under the level's second key, next
                    // to the second-list value that was stored above.
                    switch (selectedLevel) {

                        case 0: {

                            String key = "shangquan";
                            watchParams.put(key, buff.substring(1));
                        }
                        break;
                        case 1: {

                            String key = "metroline";
                            watchParams.put(key, buff.substring(1));
                        }
                        break;
                    }
                }

                // The label becomes the second-list row's name, followed by the third-list names
                // in brackets when there are any, e.g. "Row[X,Y]".
                StringBuffer buffer = new StringBuffer();
                if(buff1.length() > 0) {

                    buffer.append(selectedItem.getName());
                    buffer.append("[");
                    buffer.append(buff1.substring(1));
                    buffer.append("]");
                }else{

                    buffer.append(selectedItem.getName());
                }
                label.setText(buffer.toString());

                // Old keys are invalidated before the new map is sent, so a key from an earlier
                // selection is not left behind.
                if (callback != null) {
                    for(String key : lastSelection.keySet()) {

                        callback.onKeysInvalid(key);
                    }
                    callback.onFilterChanged(watchParams);
                    lastSelection = watchParams;
                }
            }
            break;
            // Reset changes state only: the label and the callback are untouched until OK. A later
            // first-list tap sets cleared back to false and cancels the pending clear.
            case R.id.resetBtn: {
                
                selectedItem = null;
                selectedItems.clear();

                tertiaryItems.clear();
                tertiaryAdapter.notifyDataSetChanged();
                
                secondaryItems.clear();
                secondaryAdapter.notifyDataSetChanged();
                
                for(BaseDataModel model : primaryItems) {

                    model.setCheck(false);
                }
                primaryAdapter.notifyDataSetChanged();

                cleared = true;
            }
            break;
        }
    }

    /**
     * Undoes what showAsDropDown changed: the overlay is hidden, the label goes back to black and
     * the arrow points down.
     */
    @Override
    public void onDismiss() {

        blackOverlayView.setVisibility(View.GONE);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * On API levels above M, the height is set to fill the screen below the anchor. Example:
     * screen height 1920 px with the anchor's visible bottom at 400 gives height 1520.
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
