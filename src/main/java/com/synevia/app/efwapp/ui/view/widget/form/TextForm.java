/*
 * Shows a title with read-only text on the right. paramName and paramValue are set separately
 * through setLabel and setContent, not taken from the shown text. getNameAndValue always returns
 * null, so the row adds no name-value text of its own.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

public final class TextForm extends BaseForm {

    private TextView valueView;

    public TextForm(Context context) {
        this(context, null);
    }

    public TextForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextForm setTitleText(String title) {
        super.setTitleValue(title);
        return this;
    }

    public TextForm setValueText(String value) {
        // Null or empty input is ignored, so the earlier text stays.
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        return this;
    }

    @Override
    protected View createRightView(Context context) {
        valueView = new TextView(context);
        valueView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        return valueView;
    }

    @Override
    public String getNameAndValue() {
        return null;
    }

    public TextForm setLabel(String value){
        this.paramName = value;
        return this;
    }

    public TextForm setContent(String value){
        // Sets only the parameter value. The shown text stays as it was.
        this.paramValue = value;
        return this;
    }

    public TextForm setValueColor(@ColorInt int textColor) {
            valueView.setTextColor(textColor);
        return this;
    }
}
