/*
 * Shows the same titled four-column RTL option grid as CheckBoxForm, but built on CheckAdapter,
 * which reports selected and deselected values as plain strings. The form keeps those strings in
 * selectedValues and joins them into paramValue. setSimpleDataSelected sets the selection from
 * code, and a user selection clears any error marker.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.adapter.CheckAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class CheckBoxForm2 extends BaseForm implements CheckAdapter.OnCheckChangeListener {
    /**
     * Like the adapter and dataList in CheckBoxForm, these are assigned during the superclass
     * constructor and have no initializers, so they persist.
     */
    private CheckAdapter adapter;
    private List<BaseDataModel> dataList;
    private RecyclerView recyclerView;
    private final List<String> selectedValues = new ArrayList<>();
    private boolean multiSelect = false;

    public CheckBoxForm2(Context context) {
        this(context, null);
    }

    public CheckBoxForm2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Wrap content lets the grid's rows set the height instead of BaseForm's 48dp.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected View createLeftView(Context context) {
        TextView titleView = createTitleView(context);
        titleView.setPadding(0, CommonUtils.dpToPx(10), 0, 0);
        return titleView;
    }

    @Override
    protected View createRightView(Context context) {
        recyclerView = new RecyclerView(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        dataList = new ArrayList<>();
        adapter = new CheckAdapter(context, false, dataList, false, this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Same joining as CheckBoxForm: each value plus the separator resource, minus the final
     * character; an empty selection gives "".
     */
    @Override
    public String getParamValue() {
        if (selectedValues.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedValues.size(); i++) {
            sb.append(selectedValues.get(i));
            sb.append(getContext().getString(R.string.text_short_line_str));
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * Marks the adapter item by the model's name, but stores the model's value as the only
     * selection.
     */
    public void setSimpleDataSelected(BaseDataModel dataModel) {
        adapter.selectByName(dataModel.getName());
        selectedValues.clear();
        selectedValues.add(dataModel.getValue());
    }

    @Override
    public String getNameAndValue() {
        return null;
    }

    public interface OnSelectListener {
        void onSelectionChanged(String value, List<String> selectedValues);
    }

    private OnSelectListener listener;

    /**
     * In single-select the list is cleared and holds only this value before the listener is
     * called; in multi-select the value is appended even if it is already in the list.
     */
    @Override
    public void onValueSelected(String value) {
        this.hideError();
        String tmpName = value;
        if (multiSelect) {
            selectedValues.add(tmpName);
        } else {
            selectedValues.clear();
            selectedValues.add(tmpName);
            if (listener != null) {
                listener.onSelectionChanged(tmpName, selectedValues);
            }
        }
    }

    /**
     * Removes only the first equal entry from selectedValues.
     */
    @Override
    public void onValueDeselected(String value) {
        selectedValues.remove(value);
    }
}
