/*
 * Builds a form row whose value comes either from a picker list or from a free numeric field
 * beside it. Tapping the read-only left field opens a ListPickerDialog over dataList. A pick fills
 * that field and clears the custom field, while typing non-empty text into the custom field clears
 * the picked text. The customInput flag records which of the two was used last, and getValue and
 * getNameAndValue read from that field. rootLayout and both fields are built in createRightView,
 * so setUnit depends on it having run first.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.widget.dialog.ListPickerDialog;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RowEditForm extends BaseForm implements View.OnClickListener, ListPickerDialog.DialogItemClickListener, TextWatcher, View.OnFocusChangeListener {

    private EditText valueView;
    private TextView unitView;

    private ListPickerDialog dialog;
    /**
     * Starts empty and is swapped for a new list object by setDataByType.
     */
    private List<BaseDataModel> dataList = new ArrayList<>();
    private SelectListener listener;
    /**
     * Shown after the picked value only when appendUnit is set, and also written into unitView by
     * setUnit.
     */
    private String unit = "%";
    private boolean appendUnit;
    private EditText customEdit;
    /**
     * True once the custom field's text changes in any way, and false again after a pick from the
     * dialog.
     */
    private boolean customInput;

    private LinearLayout rootLayout;

    public RowEditForm(Context context) {
        super(context);
    }

    public RowEditForm setAppendUnit(boolean append) {
        this.appendUnit = append;
        return this;
    }

    public RowEditForm setTitleRes(@StringRes int resId) {
        super.setTitleValue(resId);
        return this;
    }

    /**
     * Creates unitView on the first call and appends it after customEdit in rootLayout. Later
     * calls only change its text and the stored unit.
     */
    public RowEditForm setUnit(String unit) {
        this.unit = unit;
        if (unitView == null) {
            unitView = new TextView(getContext());
            unitView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            unitView.setTextColor(Color.BLACK);
            unitView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            unitView.setPadding(10, 0, 0, 0);
            rootLayout.addView(unitView);
        }
        unitView.setText(unit);
        return this;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the custom field clears a shown error.
        hideError();
    }

    @Override
    protected View createRightView(Context context) {
        rootLayout = new LinearLayout(context);
        valueView = createValueEditText(context);
        valueView.setOnClickListener(this);
        // The weights are 1.5 here and 1 for customEdit, so the picked field gets 1.5 / 2.5 = 60%
        // of the space left after any unit view, and the custom field gets 40%.
        valueView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
        rootLayout.addView(valueView);

        customEdit = new EditText(context);
        customEdit.setTextSize(14f);
        customEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        customEdit.setSingleLine();
        customEdit.setMaxLines(1);
        customEdit.setHint("自定义");
        customEdit.setTextColor(ContextCompat.getColor(context, 2131099752));
        customEdit.setHintTextColor(ContextCompat.getColor(context, 2131099754));
        customEdit.setBackgroundColor(ContextCompat.getColor(context, 2131099753));
        customEdit.addTextChangedListener(this);
        customEdit.setOnFocusChangeListener(this);
        // Accepts digits and a decimal point.
        customEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        customEdit.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        rootLayout.addView(customEdit);
        return rootLayout;
    }


    @Override
    public void onItemClick(String name, String value) {
        customEdit.setText("");
        // clearing the custom field fires onTextChanged, so the flag is reset afterwards
        customInput = false;
        // This must come after the setText call above, because onTextChanged overwrites paramValue
        // with the cleared text.
        this.paramValue = value;
        // With appendUnit set and the default unit, a value of "4.9" shows as "4.9%". Otherwise
        // the item's name is shown, while paramValue still holds the value.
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
        // If a pick was made after typing, this reads the picked field. If the custom field was
        // edited last, it reads that field, even when it is now empty.
        String value = customInput ? customEdit.getText().toString() : valueView.getText().toString();
        // An empty chosen field yields null instead of a name-value string.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Joins the title, a fixed string resource and the chosen text.
        return getTitle() + getContext().getString(2131820797) + value;
    }

    /**
     * Unlike getNameAndValue, this returns the empty string rather than null when nothing is
     * entered.
     */
    public String getValue(){
        String value = customInput ? customEdit.getText().toString() : valueView.getText().toString();
        return value ;
    }
    @Override
    public void onClick(View v) {
        // The dialog is created on the first tap and then reused. A later setDataByType assigns a
        // new list object, which an existing dialog is not given.
        if (dialog == null) {
            // A null list still yields a picker, with no items.
            if (dataList != null) {
                dialog = new ListPickerDialog(getContext(), dataList, getTitle());
            } else {
                dialog = new ListPickerDialog(getContext(), new ArrayList<BaseDataModel>(), getTitle());
            }
            dialog.setOnDialogItemClickListener(this);
        }
        dialog.show();
    }

    protected EditText createValueEditText(Context context) {
        Drawable icon = ResourcesCompat.getDrawable(getResources(), 2131230912, null);
        if (icon != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is given its
            // minimum size.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }

        EditText editText = new EditText(context);
        editText.setCompoundDrawables(null, null, icon, null);
        editText.setCompoundDrawablePadding(CommonUtils.dpToPx(5f));
        editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        editText.setMaxLines(1);
        editText.setBackground(null);
        editText.setSingleLine();
        // Not focusable, so a tap reaches onClick and opens the picker instead of a keyboard.
        editText.setFocusable(false);
        editText.setHint("点击选择利率");
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setTextSize(14f);
        return editText;

    }

    public RowEditForm setLabel(String value){
        this.paramName = value;
        return this;
    }
    public RowEditForm setDataByType(int value){
        // Opens a new DbManager on each call and replaces dataList with its result.
        DbManager dbManager = new DbManager(getContext());
        dataList = dbManager.getSpace1ByParentId(value);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Also runs when onItemClick empties the field, so the flag is set here even for empty
        // text.
        customInput = true;
        // Only non-empty custom text clears the picked text, so emptying the field leaves any
        // picked text in place.
        if (!TextUtils.isEmpty(s.toString())) {
            valueView.setText("");
        }
        this.paramValue = s.toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public interface SelectListener {
        void onItemClick(String name, String value);
    }
}
