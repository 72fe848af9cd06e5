/*
 * Drop-down filter with three linked columns. The first column has two fixed groups, districts and
 * metro lines. The second column lists the entries of the chosen group, and the third lists that
 * entry's children. The constructor loads all of this from the local database up front. The three
 * click listeners then copy sublists down one column and record selectedLevel, selectedItem and
 * selectedItems. The confirm handler turns that state into a parameter map for the inherited
 * callback and rewrites the label. showAsDropDown and onDismiss switch the label, arrow and mask
 * between their open and closed looks.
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

public class FilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private TextView label;
    private ImageView arrow;
    private View maskView;
    /**
     * Chooses the layout variant at construction and the label text written by resetLabel and by a
     * confirm after clearing.
     */
    private boolean unlimited;
    private boolean multiSelect;
    /**
     * Set by the clear button and reset by any first-column tap; while true, confirm reports an
     * empty filter instead of reading the selection.
     */
    private boolean cleared;
    /**
     * Index into primaryItems: 0 is the district group and 1 the metro group; confirm maps it to
     * the parameter keys.
     */
    private int selectedLevel;
    /**
     * Second-column entry tapped last; null until one is tapped, and reset when the first column
     * changes or the columns are cleared.
     */
    private BaseDataModel selectedItem;
    /**
     * Third-column picks. In single-select mode it holds at most the last tapped entry; in
     * multi-select mode confirm replaces it with the adapter's checked items.
     */
    private List<BaseDataModel> selectedItems;
    /**
     * Keys sent to the callback on the last confirm, so the next confirm can invalidate them
     * before sending new ones.
     */
    private Map<String, Object> selectedParams;
    private RecyclerView primaryList;
    private RecyclerView secondaryList;
    private RecyclerView tertiaryList;
    private List<BaseDataModel> primaryItems;
    private List<BaseDataModel> secondaryItems;
    private List<BaseDataModel> tertiaryItems;
    private FilterAdapter primaryAdapter;
    private FilterAdapter secondaryAdapter;
    /**
     * Declared as a plain Adapter because its concrete type depends on multiSelect; later code
     * casts it back using the same flag.
     */
    private RecyclerView.Adapter tertiaryAdapter;

    public FilterPopupWindow(Context context, TextView label, ImageView arrow, final View maskView, boolean multiSelect, boolean unlimited) {
        this.context = context;
        this.label = label;
        this.arrow = arrow;
        this.maskView = maskView;
        this.unlimited = unlimited;
        this.multiSelect = multiSelect;
        this.selectedParams = new HashMap<String, Object>();
        View view;
        if (unlimited) {
            view = LayoutInflater.from(context).inflate(R.layout.popup_layout_filter_with_no_limit, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.popup_layout_filter, null);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_info_clear).setOnClickListener(this);
        setContentView(view);
        primaryList = view.findViewById(R.id.rv_info_one);
        secondaryList = view.findViewById(R.id.rv_info_two);
        tertiaryList = view.findViewById(R.id.rv_info_three);
        primaryList.setLayoutManager(new LinearLayoutManager(context));
        secondaryList.setLayoutManager(new LinearLayoutManager(context));
        tertiaryList.setLayoutManager(new LinearLayoutManager(context));
        // Each district row gets its children by querying the place table with the row's value as
        // pid. A placeholder entry with an empty value is then inserted at index 0, so it shows
        // first in the third column.
        List<BaseDataModel> districtList = new DbManager(context).queryPidModels("newbasedata.db","select id , name , type , pid from place where type = '区'");
        if (districtList != null && districtList.size() > 0) {
            for (BaseDataModel model : districtList) {
                List<BaseDataModel> subList = new DbManager(context).queryPidModels("newbasedata.db",String.format("select id , name , type , pid from place where pid = '%s'", model.getValue()));
                subList.add(0, new BaseDataModel("不限", "", ""));
                model.setSubList(subList);
            }
        }
        // Metro lines are the rows with parent_id 0; their stations load the same way, keyed on
        // the line's value, with the same leading placeholder.
        List<BaseDataModel> lineList = new DbManager(context).getModelsFromQuery("newbasedata.db","select id, name, parent_id  from Metro where parent_id = 0");
        if (lineList != null && lineList.size() > 0) {
            for (BaseDataModel model : lineList) {
                List<BaseDataModel> subList = new DbManager(context).getModelsFromQuery("newbasedata.db",String.format("select id, name, parent_id  from Metro where parent_id = '%s'", model.getValue()));
                subList.add(0, new BaseDataModel("不限", "", ""));
                model.setSubList(subList);
            }
        }
        selectedItems = new ArrayList<BaseDataModel>();
        List<BaseDataModel> priceList = new DbManager(context).getDefaultTypes();
        priceList.add(0,new BaseDataModel("不限","0",""));
        primaryItems = new ArrayList<BaseDataModel>();
        // Positions 0 and 1 here are the values selectedLevel is compared against when confirm
        // picks the parameter keys.
        primaryItems.add(new BaseDataModel("城区", "1", districtList));
        primaryItems.add(new BaseDataModel("地铁", "2", lineList));
        secondaryItems = new ArrayList<BaseDataModel>();
        tertiaryItems = new ArrayList<BaseDataModel>();
        // The second and third columns share these list objects with their adapters, so the
        // listeners change them in place and then notify.
        secondaryAdapter = new FilterAdapter(context, secondaryItems, false);
        if (this.multiSelect) {
            tertiaryAdapter = new FilterMultiSelectAdapter(context, tertiaryItems);
        } else {
            tertiaryAdapter = new FilterSelectAdapter(context, tertiaryItems);
        }
        primaryAdapter = new FilterAdapter(context, primaryItems);
        primaryList.setAdapter(primaryAdapter);
        primaryAdapter.setOnItemClickListener(new FilterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a group starts a new selection. It drops the cleared flag, the earlier
                // second-column choice, the third column and its picks, then hides the third
                // column and widens the second back to weight 4.5.
                cleared = false;
                selectedLevel = position;
                selectedItem = null;
                List<BaseDataModel> list = primaryItems.get(position).getSubList();
                secondaryItems.clear();
                if (list != null) {
                    secondaryItems.addAll(list);
                }
                secondaryAdapter.notifyDataSetChanged();
                tertiaryItems.clear();
                tertiaryAdapter.notifyDataSetChanged();
                selectedItems.clear();
                tertiaryList.setVisibility(View.GONE);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.5f);
                secondaryList.setLayoutParams(param1);
            }
        });
        secondaryList.setAdapter(secondaryAdapter);
        secondaryAdapter.setOnItemClickListener(new FilterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedItem = secondaryItems.get(position);
                List<BaseDataModel> list = secondaryItems.get(position).getSubList();
                tertiaryItems.clear();
                if (list != null) {
                    tertiaryItems.addAll(list);
                }
                tertiaryAdapter.notifyDataSetChanged();
                // The third column is shown only when the tapped entry has children, and the
                // second column then shrinks to weight 2. For example, a district with 5 areas
                // gives 6 rows, the placeholder plus the areas.
                if (tertiaryItems.size() > 0) {
                    tertiaryList.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    secondaryList.setLayoutParams(param1);
                }
                // Changing the second-column entry drops any third-column pick made under the
                // previous one.
                selectedItems.clear();
            }
        });
        tertiaryList.setAdapter(tertiaryAdapter);
        // In multi-select mode a tap does nothing here; the checked set is read from the adapter
        // when confirm is pressed.
        if (multiSelect) {
            ((FilterMultiSelectAdapter) tertiaryAdapter).setOnItemClickListener(new FilterItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
        } else {
            ((FilterSelectAdapter) tertiaryAdapter).setOnItemClickListener(new FilterItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Single-select keeps exactly one pick, replacing any earlier one.
                    BaseDataModel model = tertiaryItems.get(position);
                    selectedItems.clear();
                    selectedItems.add(model);
                }
            });
        }
        // Clicks handled by the root content view close the window without applying anything.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Restores the label's default text, chosen by unlimited, matching what a confirm after
     * clearing writes.
     */
    public void resetLabel() {
        if (unlimited) {
            label.setText("不限");
        } else {
            label.setText("区域");
        }
    }

    @Override
    public void onClick(View view) {
        // tv_info_clear only resets the columns and marks the state cleared. tv_cancel is what
        // pushes the result to callback.
        switch (view.getId()) {
            case R.id.tv_info_clear:
                selectedItem = null;
                selectedItems.clear();
                tertiaryItems.clear();
                tertiaryAdapter.notifyDataSetChanged();
                secondaryItems.clear();
                secondaryAdapter.notifyDataSetChanged();
                for (BaseDataModel model : primaryItems) {
                    model.setCheck(false);
                }
                primaryAdapter.notifyDataSetChanged();
                cleared = true;
                break;
            case R.id.tv_cancel:
                // After a clear, every previously sent key is invalidated and the callback
                // receives null, even if nothing was confirmed before.
                if (cleared) {
                    if (callback != null) {
                        for (String key : selectedParams.keySet()) {
                            callback.onKeysInvalid(key);
                        }
                        callback.onFilterChanged(null);
                    }
                    if (unlimited) {
                        label.setText("不限");
                    } else {
                        label.setText("区域");
                    }
                    dismiss();
                    return;
                }
                // With no clear and no second-column choice, the window stays open and shows a
                // toast.
                if (selectedItem == null) {
                    ToastUtils.showToast("请做选择");
                    return;
                }
                dismiss();
                Map<String, Object> params = new HashMap<String, Object>();
                // Level 0 sends the chosen district under countyid, and level 1 sends the chosen
                // line under mretro.
                switch (selectedLevel) {
                    case 0:
                        params.put("countyid", selectedItem.getValue());
                        break;
                    case 1:
                        params.put("mretro", selectedItem.getValue());
                        break;
                }
                String str2 = "";
                String str = "";
                if (multiSelect) {
                    selectedItems = ((FilterMultiSelectAdapter) tertiaryAdapter).getCheckedItems();
                }

                // Each pick adds a leading comma, and substring(1) drops the first one, so values
                // 12 and 15 give ",12,15", sent as "12,15". The placeholder's empty value adds
                // only a comma, so picking it alone sends an empty string.
                if (selectedItems.size() > 0) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        str2 += "," + selectedItems.get(i).getValue();
                        str += "," + selectedItems.get(i).getName();
                    }
                    switch (selectedLevel) {
                        case 0:
                            params.put("shangquanid", str2.substring(1));
                            break;
                        case 1:
                            params.put("metroline", str2.substring(1));
                            break;
                    }
                }

                // The label shows the second-column name, followed by any picked names in
                // brackets, such as "A[x,y]".
                if (str.length() > 0) {
                    label.setText(selectedItem.getName() + "[" + str.substring(1) + "]");
                } else {
                    label.setText(selectedItem.getName());
                }

                // Old keys are invalidated before the new map is sent, and selectedParams is
                // replaced only when a callback is set.
                if (callback != null) {
                    for (String key : selectedParams.keySet()) {
                        callback.onKeysInvalid(key);
                    }
                    callback.onFilterChanged(params);
                    selectedParams = params;
                }
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Reverses the open look set in showAsDropDown: hides the mask, turns the label black and
        // points the arrow down.
        maskView.setVisibility(View.GONE);
        label.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        arrow.setImageResource(R.drawable.arrow_back_down);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Above API level M, the height is set to the space between the anchor's visible bottom
        // and the bottom of the display. A display 1920 pixels tall with an anchor ending at 300
        // gives 1620.
        if (Build.VERSION_CODES.M < Build.VERSION.SDK_INT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Highlights the label and flips the arrow up while the window is open.
        label.setTextColor(ContextCompat.getColor(context, R.color.color_the_main));
        arrow.setImageResource(R.drawable.arrow_back_up);
    }

}
