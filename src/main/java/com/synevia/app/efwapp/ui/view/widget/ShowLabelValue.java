/*
 * A label followed directly by a value text. Both are wrap_content with no weights, so the value
 * starts right where the label ends. The children are created first and the styleable attributes
 * are then applied to them. Text sizes fall back to 14 sp in pixels, the label colour to an app
 * colour resource and the value colour to black. The value's line limit comes from an attribute
 * and can be changed later through setShowLabelLines.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ShowLabelValue extends LinearLayout {

    private TextView label;
    private TextView value;

    public ShowLabelValue(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        int defaultSize = CommonUtils.spToPx(14);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowLabelValue);

        try {

            label.setText(a.getString(4));
            // The fallback colour is resolved from the app's resources by id at construction time.
            label.setTextColor(a.getColor(6, ContextCompat.getColor(context, 2131099832)));
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(7, defaultSize));
            if (a.getBoolean(5, false)) {
                Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
                label.setTypeface(tf);
            }


            value.setText(a.getString(0));
            value.setTextColor(a.getColor(1, ContextCompat.getColor(context, android.R.color.black)));
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(3, defaultSize));
            // With no attribute the limit is Integer.MAX_VALUE, so the value wraps onto as many
            // lines as it needs.
            value.setMaxLines(a.getInt(2, Integer.MAX_VALUE));

        } finally {
            a.recycle();
        }
    }


    private void initViews(Context context) {
        setOrientation(HORIZONTAL);

        // One params object is shared by both children. It has no gravity or margins, so sharing
        // it gives them identical layout.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        label = new TextView(context);
        label.setLayoutParams(params);
        addView(label);

        value = new TextView(context);
        value.setLayoutParams(params);
        addView(value);

    }

    /**
     * Changes the label. The value is changed only through setShowLabelValue.
     */
    public void setText(String str) {
        label.setText(str);
    }

    /**
     * String.valueOf stops setText from reading the int as a string resource id.
     */
    public void setShowLabelValue(int value) {
        this.value.setText(String.valueOf(value));
    }

    public void setShowLabelValue(String value) {
        this.value.setText(value);
    }

    /**
     * Overrides the line limit read from the attributes.
     */
    public void setShowLabelLines(int lines) {
        value.setMaxLines(lines);
    }
}
