/*
 * Shows a title beside a four-column grid of checkable options, backed by BaseCheckAdapter, which
 * reports each check and uncheck to this form. The form keeps the chosen option values in
 * selectedValues and turns them into paramValue by joining them. Options come either from
 * DbManager by code (loadOptions) or from a list (addOptions). selectByValue and
 * setSimpleDataSelected move the selection from code. In single-select mode each check replaces
 * the whole selection and notifies the listener.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseCheckAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class CheckBoxForm extends BaseForm implements BaseCheckAdapter.OnCheckListener {
    /**
     * adapter and dataList are assigned inside createRightView while the superclass constructor
     * runs; they have no initializers, so those assignments are kept.
     */
    private BaseCheckAdapter adapter;
    private List<BaseDataModel> dataList;
    private RecyclerView recyclerView;
    /**
     * This initializer runs only after the superclass constructor returns, so selectedValues
     * cannot be used inside createRightView.
     */
    private final List<String> selectedValues = new ArrayList<>();
    private boolean multiSelect = false;

    public CheckBoxForm(Context context) {
        this(context, null);
    }

    public CheckBoxForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Wrap-content height lets the number of grid rows set the row height instead of the fixed
        // 48dp.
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
        // With RTL direction the grid fills each row of four from the right edge.
        recyclerView.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        dataList = new ArrayList<>();
        adapter = new BaseCheckAdapter(context, dataList, this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Appends each selected value followed by the separator resource, then deletes the last
     * character of the buffer. For example, values "1" and "2" give "1", separator, "2",
     * separator, minus the final character.
     */
    @Override
    public String getParamValue() {
        // An empty selection gives "", so hasParamValue is false and a required form is invalid.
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
     * The adapter is told which item to mark by name, while the stored value is the model's value;
     * any earlier selection is dropped.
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

    public CheckBoxForm loadOptions(String childOfCode) {
        // Appends to the existing options without clearing them, so calling it twice with the same
        // code lists the options twice.
        dataList.addAll(new DbManager(App.getAppContext()).getBaseDataByCode(childOfCode));
        adapter.notifyDataSetChanged();
        return this;
    }

    public CheckBoxForm addOptions(List<BaseDataModel> items) {
        dataList.addAll(items);
        adapter.notifyDataSetChanged();
        return this;
    }

    public CheckBoxForm setParamName(String paramName) {
        super.paramName = paramName;
        return this;
    }

    public CheckBoxForm setTitleText(String title) {
        super.setTitleValue(title);
        return this;
    }

    /**
     * Selects only the first option whose value matches; with no match the selection stays as it
     * was.
     */
    public CheckBoxForm selectByValue(String itemValue) {
        for (BaseDataModel newsChanelModel : dataList) {
            if (newsChanelModel.getValue().equals(itemValue)) {
                setSimpleDataSelected(newsChanelModel);
                break;
            }
        }
        return this;
    }

    public interface OnSelectListener {
        void onSelectionChanged(String value, List<String> selectedValues);
    }

    private OnSelectListener listener;

    /**
     * remove(Object) takes out the first equal entry, so in single-select the list becomes empty.
     */
    @Override
    public void onUnchecked(BaseDataModel dataModel) {
        selectedValues.remove(dataModel.getValue());
    }

    @Override
    public void onChecked(BaseDataModel dataModel) {
        // A user check clears any error marker shown by an earlier failed validation.
        this.hideError();
        // Multi-select adds to the list; single-select replaces it with this one value and then
        // notifies the listener.
        if (multiSelect) {
            selectedValues.add(dataModel.getValue());
        } else {
            selectedValues.clear();
            selectedValues.add(dataModel.getValue());
            if (listener != null) {
                listener.onSelectionChanged(dataModel.getValue(), selectedValues);
            }
        }
    }
}
