/*
 * Single-line text field form with an optional suffix label, built into a horizontal container by
 * createRightView. Fluent setters configure the field's input type, length limit, hint, value and
 * title, and return the form for chaining. They use editText, so they must run after
 * createRightView has made it. Edits clear the error through afterTextChanged, and getNameAndValue
 * gives the title, a separator string, the text and any suffix, or null when the field is empty.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 输入框表单
 */

public class EditForm extends BaseForm implements TextWatcher, View.OnFocusChangeListener {

    private LinearLayout container;
    private EditText editText;
    private TextView suffixView;
    private FocusLostListener focusLostListener;

    public EditForm(Context context) {
        super(context);
    }

    public EditForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        hideError();
    }

    /**
     * 设置输入框类型
     * @param inputMode 输入模式: 0-数值 1-价格 2-电话 3-带符号小数, 4-身份证
     */
    public EditForm setInputMode(int inputMode) {
        // Modes 0 and 2 accept digits only, 1 adds a decimal point, 3 adds a sign and a decimal
        // point, and 4 limits keys to digits and X or x; other values leave the field unchanged.
        switch (inputMode) {
            case 0:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Replaces all filters with an 11-character limit; a later setMaxLength replaces
                // this limit, and this call replaces an earlier one.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 4:
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                break;


        }
        return this;
    }

    /***
     * 设置最大输入长度
     */
    public EditForm setMaxLength(int length) {
        // Replaces any existing filters, including the 11-character limit of input mode 2.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        return this;
    }


    public EditForm setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public EditForm setValue(String value) {
        // paramValue keeps the value as given, while getParamValue reads the field, so later
        // typing changes the submitted value.
        paramValue = value;
        editText.setText(paramValue);
        // Moves the cursor after the last character of a non-empty value; empty or null values
        // skip this.
        if (!TextUtils.isEmpty(paramValue))
            editText.setSelection(paramValue.length());
        return this;
    }

    public EditForm setTitleRes(@StringRes int res) {
        super.setTitleValue(res);
        return this;
    }

    public EditForm setTitleText(String text) {
        super.setTitleValue(text);
        return this;
    }

    public EditForm setHintRes(@StringRes int res) {
        setHint(getContext().getString(res));
        return this;
    }

    public EditForm setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public EditForm setSuffixRes(@StringRes int res) {
        setSuffix(getContext().getString(res));
        return this;
    }

    public EditForm setSuffix(String string) {
        // The suffix view is made once, on the first call, and added after the field; later calls
        // only change its text.
        if (suffixView == null) {
            suffixView = new TextView(getContext());
            suffixView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            suffixView.setTextColor(Color.BLACK);
            suffixView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // This padding is in raw pixels, not converted from dp.
            suffixView.setPadding(10, 0, 0, 0);
            container.addView(suffixView);
        }
        suffixView.setText(string);
        return this;
    }

    @Override
    protected View createRightView(Context context) {
        container = new LinearLayout(context);
        editText = new EditText(context);
        editText.setTextSize(14);
        editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        editText.setSingleLine();
        editText.setMaxLines(1);
        editText.setTextColor(ContextCompat.getColor(context, 2131099752));
        editText.setHintTextColor(ContextCompat.getColor(context, 2131099754));
        editText.setBackgroundColor(ContextCompat.getColor(context, 2131099753));
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        // Width 0 with weight 1 lets the field take all the width the suffix leaves.
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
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
        if(suffixView==null){
            // Example: title T, separator S, text 5 and suffix kg give TS5kg; with no suffix view
            // the result is TS5.
            return TextUtils.isEmpty(tmp) ? null : getTitle() + getContext().getString(2131820797) + tmp;
        }
        return TextUtils.isEmpty(tmp) ? null : getTitle() + getContext().getString(2131820797) + tmp+suffixView.getText().toString();
    }

    @Override
    public String getParamValue() {
        return editText.getText().toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Fires whenever the field loses focus and a listener is set.
        if(!hasFocus && focusLostListener!=null)
            focusLostListener.onFocusLost();
    }

    public interface FocusLostListener{
        void onFocusLost();
    }
}
