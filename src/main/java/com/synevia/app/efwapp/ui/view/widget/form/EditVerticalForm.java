/*
 * Multi-line text area form whose input box sits beneath the title instead of beside it.
 * createRightView builds an 80dp tall field aligned top-left, and getRightLayoutParams places that
 * container below the left view by its id. Typing clears the error, and getParamValue returns the
 * raw text. getNameAndValue gives the title, separator and text, and canSelect rejects text
 * shorter than minLength with a toast.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

/**
 * 输入框表单(下面)
 */

public class EditVerticalForm extends BaseForm implements TextWatcher {

    private LinearLayout container;
    private EditText editText;
    private TextView valueView;
    /**
     * Fewest characters canSelect accepts; the constructor sets 0, under which any text passes.
     */
    private int minLength;

    public EditVerticalForm(Context context) {
        super(context);
        minLength = 0;
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // No left padding is set because the field's own 15dp left margin provides that inset.
        setPadding(0, CommonUtils.dpToPx(10), CommonUtils.dpToPx(15), CommonUtils.dpToPx(10));
    }

    public EditVerticalForm setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public EditVerticalForm setValue(String value) {
        // paramValue holds the given value, but reads go through the field's current text.
        paramValue = value;
        editText.setText(paramValue);
        return this;
    }

    public EditVerticalForm setTitleRes(@StringRes int res) {
        super.setTitleValue(res);
        return this;
    }

    public EditVerticalForm setTitleText(String text) {
        super.setTitleValue(text);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        hideError();
    }

    @Override
    protected View createRightView(Context context) {
        container = new LinearLayout(context);
        editText = new EditText(context);
        editText.setTextSize(14);
        editText.setTextColor(ContextCompat.getColor(context, 2131099752));
        editText.setHintTextColor(ContextCompat.getColor(context, 2131099754));
        editText.setBackgroundColor(ContextCompat.getColor(context, 2131099753));
        editText.addTextChangedListener(this);
        // A fixed 80dp height gives room for several lines, and the width fills the container.
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(80));
        editParams.leftMargin = CommonUtils.dpToPx(15);
        editText.setLayoutParams(editParams);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        container.addView(editText);
        return container;
    }

    @Override
    protected boolean hasParamValue() {
        String s = editText.getText().toString();
        return !TextUtils.isEmpty(s);
    }

    @Override
    public String getNameAndValue() {
        String tmp = editText.getText().toString();
        if(valueView==null){
            // Null for empty text, so an empty field adds no name-value entry.
            return TextUtils.isEmpty(tmp) ? null : getTitle() + getContext().getString(2131820797) + tmp;
        }
        return TextUtils.isEmpty(tmp) ? null : getTitle() + getContext().getString(2131820797) + tmp+valueView.getText().toString();
    }

    @Override
    public String getParamValue() {
        return editText.getText().toString();
    }

    /**
     * 获取右边布局
     */
    @Override
    protected RelativeLayout.LayoutParams getRightLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Placing the right view BELOW leftViewId stacks the form, with the title above the field.
        layoutParams.addRule(RelativeLayout.BELOW,leftViewId);
        return layoutParams;
    }

    @Override
    public boolean canSelect() {
        // Example: with minLength 5 and the text abc, length 3 is below 5, so the toast shows the
        // title followed by the message formatted with 5, and false is returned.
        if(editText.getText().toString().length() < minLength){
            ToastUtils.showToast(getTitle()+String.format(getContext().getString(2131820842),minLength));
            return false;
        }
        return true;
    }
}
