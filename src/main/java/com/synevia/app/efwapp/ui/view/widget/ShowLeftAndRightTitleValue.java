/*
 * Shows two title-and-value pairs side by side. initViews builds a left and a right inner
 * LinearLayout of equal weight, each holding a title followed by its value. Attributes from a
 * shared styleable are applied once these views exist, setting text, colour and size for each of
 * the four TextViews. After that, each TextView has its own setters, and the int overloads take
 * string resource ids.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public final class ShowLeftAndRightTitleValue extends LinearLayout {

    private TextView leftTitle;
    private TextView leftValue;
    private TextView rightTitle;
    private TextView rightValue;

    public ShowLeftAndRightTitleValue(Context context) {
        this(context, null);
    }

    public ShowLeftAndRightTitleValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Sizes fall back to 14 sp converted to pixels and are applied in pixel units.
        int defaultSize = CommonUtils.spToPx(14);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowTitleValueStyleable);

        try {

            leftTitle.setText(a.getString(0));
            // The title fallback colour is resolved from the app's resources by id.
            leftTitle.setTextColor(a.getColor(1, ContextCompat.getColor(context, 2131099832)));
            leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(2, defaultSize));

            leftValue.setText(a.getString(3));
            leftValue.setTextColor(a.getColor(4, ContextCompat.getColor(context, android.R.color.black)));
            leftValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(5, defaultSize));

            rightTitle.setText(a.getString(6));
            rightTitle.setTextColor(a.getColor(7, ContextCompat.getColor(context, 2131099832)));
            rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(8, defaultSize));


            rightValue.setText(a.getString(9));
            // The right value reads attribute indices 7 and 8, the same as the right title, so
            // both right-hand texts take whatever colour and size are set there. Their fallbacks
            // still differ: the title falls back to the app colour, the value to black.
            rightValue.setTextColor(a.getColor(7, ContextCompat.getColor(context, android.R.color.black)));
            rightValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(8, defaultSize));


        } finally {
            a.recycle();
        }
    }


    private void initViews(Context context) {

        // MATCH_PARENT width with weight 1 on both halves gives each half an equal share of the
        // row. The same params object is shared by both inner layouts.
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        p.weight = 1f;

        // Titles and values size to their text, so each value sits directly after its title within
        // its half.
        LayoutParams p2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        LinearLayout leftLayout = new LinearLayout(context);
        leftLayout.setLayoutParams(p);

        leftTitle = new TextView(context);
        leftTitle.setLayoutParams(p2);
        leftLayout.addView(leftTitle);

        leftValue = new TextView(context);
        leftValue.setLayoutParams(p2);
        leftLayout.addView(leftValue);

        addView(leftLayout);


        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setLayoutParams(p);

        rightTitle = new TextView(context);
        rightTitle.setLayoutParams(p2);
        rightLayout.addView(rightTitle);

        rightValue = new TextView(context);
        rightValue.setLayoutParams(p2);
        rightLayout.addView(rightValue);

        addView(rightLayout);

    }


    /**
     * Sets the left value, the same as setLeftTitleValue(String).
     */
    public void setLefText(String str) {
        leftValue.setText(str);
    }
    /**
     * Sets the right value, the same as setRightTitleValue(String).
     */
    public void setRightText(String str) {
        rightValue.setText(str);
    }

    /**
     * The int overloads pass a string resource id straight to setText, so a plain number must be
     * turned into a String before it is passed in.
     */
    public void setLeftTitleText(@StringRes int resId) {
        leftTitle.setText(resId);
    }

    public void setLeftTitleText(String str) {
        leftTitle.setText(str);
    }

    /**
     * Sets the left value text from a string resource id.
     */
    public void setLeftTitleValue(@StringRes int resId) {
        leftValue.setText(resId);
    }

    public void setLeftTitleValue(String str) {
        leftValue.setText(str);
    }

    public void setRightTitleText(@StringRes int resId) {
        rightTitle.setText(resId);
    }

    public void setRightTitleText(String str) {
        rightTitle.setText(str);
    }

    /**
     * Sets the right value text from a string resource id.
     */
    public void setRightTitleValue(@StringRes int resId) {
        rightValue.setText(resId);
    }

    public void setRightTitleValue(String str) {
        rightValue.setText(str);
    }
}
