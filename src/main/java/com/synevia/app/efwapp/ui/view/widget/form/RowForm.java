/*
 * Shows one read-only value that the user sets by picking from a ListPickerDialog over dataList.
 * The list is filled from DbManager by parent id or by code, or copied in through setDataList.
 * Both selectValue and a pick set paramValue and the shown text. The dialog is built on the first
 * tap and reused, and a SelectListener set through setListener is told of each pick.
 * getNameAndValue and getValue read the shown text, not paramValue.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.widget.dialog.ListPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class RowForm extends BaseForm implements View.OnClickListener, ListPickerDialog.DialogItemClickListener {

    private TextView valueView;
    private ListPickerDialog dialog;
    private List<BaseDataModel> dataList = new ArrayList<>();
    private SelectListener listener;
    private String unit = "";
    private boolean appendUnit;

    public RowForm(Context context) {
        super(context);
    }

    public RowForm setLabel(String value){
        this.paramName = value;
        return this;
    }
    /**
     * Preselects the first item whose value equals the argument, marks it checked and shows it. If
     * nothing matches, the form is left unchanged. A null list makes this return at once.
     */
    public RowForm selectValue(String value){
        if(dataList == null) return this;

        for(int i=0;i<dataList.size();i++){
            BaseDataModel d = dataList.get(i);
            if(d.getValue().equals(value)){
                d.setCheck(true);
                this.paramValue = d.getValue();
                if (appendUnit) {
                    valueView.setText(d.getValue() + unit);
                } else {
                    valueView.setText(d.getName());
                }
                break;
            }
        }
        return this;
    }
    /**
     * Replaces dataList with a new list from DbManager, opening a new DbManager on each call.
     */
    public RowForm setDataByType(int value){
        DbManager dbManager = new DbManager(getContext());
        dataList = dbManager.getSpace1ByParentId(value);
        return this;
    }


    public RowForm setTitleRes(@StringRes int resId) {
        super.setTitleValue(resId);
        return this;
    }

    public RowForm setTitleText(String title) {
        super.setTitleValue(title);
        return this;
    }

    @Override
    protected View createRightView(Context context) {
        valueView = createInputView(context);
        valueView.setOnClickListener(this);
        return valueView;
    }


    @Override
    public void onItemClick(String name, String value) {
        // paramValue holds the item's value, while the field shows its name unless appendUnit is
        // set.
        this.paramValue = value;
        if (appendUnit) {
            valueView.setText(value + unit);
        } else {
            valueView.setText(name);
        }
        hideError();
        if (listener != null) {
            listener.onItemClick(name, value);
        }
    }

    @Override
    public String getNameAndValue() {
        // Reads the displayed text, which is the item's name when appendUnit is off. An empty
        // field yields null.
        String value = valueView.getText().toString();
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return getTitle() + getContext().getString(2131820797) + value;
    }

    public String getValue(){
        String value = valueView.getText().toString();

        return value ;
    }
    @Override
    public void onClick(View v) {
        // Built once from the list held at the first tap, or from an empty list if that list is
        // null.
        if (dialog == null) {
            if (dataList != null) {
                dialog = new ListPickerDialog(getContext(), dataList, getTitle());
            } else {
                dialog = new ListPickerDialog(getContext(), new ArrayList<BaseDataModel>(), getTitle());
            }
            dialog.setOnDialogItemClickListener(this);
        }
        dialog.show();
    }

    public RowForm setDataByCode(String value){
        DbManager dbManager = new DbManager(getContext());
        dataList = dbManager.getBaseDataByCode(value);
        return this;
    }

    /**
     * Copies the elements into the list already held, so later changes to the argument do not
     * reach the form.
     */
    public RowForm setDataList(List<BaseDataModel> value){
        dataList.clear();
        dataList.addAll(value);
        return this;
    }

    public RowForm setListener(SelectListener listener){
        this.listener = listener;
        return this;
    }


    public interface SelectListener {
        void onItemClick(String name, String value);
    }
}
