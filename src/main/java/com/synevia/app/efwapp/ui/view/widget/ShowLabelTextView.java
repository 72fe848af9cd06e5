/*
 * A read-only row made of a label, a value and an optional trailing icon. initViews creates the
 * three children first, and the styleable attributes are then applied directly to them, so
 * initViews must run before the attributes are read. The value is right-aligned in the only
 * weighted cell, so it takes whatever width the label and icon leave.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ShowLabelTextView extends LinearLayout {

    private TextView label;
    private TextView value;
    private ImageView icon;

    public ShowLabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        int defaultSize = CommonUtils.dpToPx(15);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowLabelTextView);

        try {
            label.setText(a.getString(2));
            label.setTextColor(a.getColor(4, Color.BLACK));
            // Bold is applied only when the attribute is true. Otherwise the label keeps its
            // default typeface.
            if (a.getBoolean(3, false)) {
                Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
                label.setTypeface(tf);
            }
            // Sizes fall back to 15 dp converted to pixels and are applied in pixel units, so they
            // are not scaled twice.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(5, defaultSize));

            value.setText(a.getString(6));
            value.setTextColor(a.getColor(7, Color.BLACK));
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(8, defaultSize));


            // The icon shows by default. When it is shown without an image attribute, a fixed
            // fallback drawable id is used.
            boolean isShow = a.getBoolean(1, true);
            if (isShow) {
                int ig = a.getResourceId(0, 2131623936);
                icon.setImageResource(ig);
            } else {
                // GONE, unlike INVISIBLE, also drops the icon's 10 dp margin, so the value cell
                // grows into that space.
                icon.setVisibility(GONE);
            }

        } finally {
            a.recycle();
        }
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        label = new TextView(context);
        label.setLayoutParams(params);
        addView(label);

        // Only this child has weight, so after the label and icon take their natural widths, it
        // absorbs all the remaining width.
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.leftMargin = CommonUtils.dpToPx(15);
        params.weight = 5F;
        params.gravity = Gravity.CENTER;
        value = new TextView(context);
        // Right gravity pushes the value text toward the icon, or toward the row's end when the
        // icon is gone.
        value.setGravity(Gravity.RIGHT);
        value.setLayoutParams(params);
        addView(value);

        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.leftMargin = CommonUtils.dpToPx(10);
        icon = new ImageView(context);
        icon.setLayoutParams(params);
        addView(icon);
    }

    public void setLabelText(String str) {
        label.setText(str);
    }

    /**
     * String.valueOf stops setText from reading the int as a string resource id.
     */
    public void setLabelValue(int value) {
        this.value.setText(String.valueOf(value));
    }

    public void setLabelValue(String value) {
        this.value.setText(value);
    }

}
