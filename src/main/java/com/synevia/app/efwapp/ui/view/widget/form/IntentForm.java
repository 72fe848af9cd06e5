/*
 * Form row whose right side is a clickable text view that only shows a value; tapping it calls the
 * ClickCallback so the caller can pick a value elsewhere and write it back. setValue stores and
 * shows the same string, while setValueAndText stores a value but shows different text.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * 表单(右侧有箭头，可跳转)
 */

public class IntentForm extends BaseForm implements View.OnClickListener {

    private TextView valueView;
    private ClickCallback clickListener;

    public IntentForm(Context context) {
        super(context);
    }

    public IntentForm setValue(String value) {
        paramValue = value;
        valueView.setText(paramValue);
        return this;
    }

    /**
     * 设置参数
     */
    public IntentForm setValueAndText(String value,String text) {
        // paramValue keeps the value, such as a code, while text is what the user sees; getValue
        // returns the shown text.
        paramValue = value;
        valueView.setText(text);
        return this;
    }

    public IntentForm setTitleRes(@StringRes int res) {
        super.setTitleValue(res);
        return this;
    }

    public IntentForm setTitleText(String text) {
        super.setTitleValue(text);
        return this;
    }

    /**
     * 设置提示文字
     */
    public IntentForm setHint(String hint) {
        valueView.setHint(hint);
        return this;
    }

    /**
     * 设置参数名称
     */
    public IntentForm setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    @Override
    protected View createRightView(Context context) {
        valueView = createInputView(context);
        valueView.setOnClickListener(this);
        return valueView;
    }

    @Override
    public String getNameAndValue() {
        // Built from the shown text, not from paramValue; null when nothing is shown.
        String tmp = valueView.getText().toString();
        return TextUtils.isEmpty(tmp) ? null : getTitle() + getContext().getString(2131820797) + tmp;
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public IntentForm setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing when no callback is set.
        if(clickListener != null)
            clickListener.onPick();
    }

    public interface ClickCallback{
        void onPick();
    }
}
