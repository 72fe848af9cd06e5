/*
 * A form field made of a label TextView and a borderless EditText in one row, sized in a 1.5 to 5
 * weight ratio. The constructor first copies every styleable attribute, including an input-mode
 * code, into fields. Only then does initViews build both children from those fields, so the two
 * steps must stay in that order. After construction, text goes in and out only through getValue,
 * setValue and setLabel.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ShowLabelEditText extends LinearLayout {

    private EditText input;
    private TextView label;
    private String labelText;
    private int labelColor;
    private int labelSize;
    private String hint;
    private int inputColor;
    private int inputSize;
    /**
     * Input-mode code, -1 when the attribute is absent. initViews maps 0 to integers, 1 to
     * decimals, 2 to integers capped at 11 characters and 3 to digits plus X. It keeps the default
     * keyboard for -1 or any other code.
     */
    private int inputType;
    /**
     * Defaults to true. When false, the input cannot be edited, but setValue can still change its
     * text.
     */
    private boolean enabled;
    private String defaultText;


    public ShowLabelEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Both text sizes fall back to 15 dp converted to pixels. They are later applied in pixel
        // units, so they are not scaled a second time.
        int defaultSize = CommonUtils.dpToPx(15);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowLabelEditText);
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            labelText = a.getString(0);
            labelColor = a.getColor(1, Color.BLACK);
            labelSize = a.getDimensionPixelSize(2, defaultSize);
            defaultText = a.getString(3);
            inputType = a.getInt(7, -1);
            hint = a.getString(6);
            inputColor = a.getColor(4, Color.BLACK);
            inputSize = a.getDimensionPixelSize(8, defaultSize);
            enabled = a.getBoolean(5, true);
        } finally {
            a.recycle();
        }
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        // Zero widths with weights split the free width 1.5 to 5. For example, with 658 px free at
        // density 1, the input's 8 px margin leaves 650 px, shared as 150 for the label and 500
        // for the input.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.5f);
        params.gravity = Gravity.CENTER;
        label = new TextView(context);
        // A missing label attribute reads as null and is shown as empty text.
        label.setText(labelText != null ? labelText : "");
        label.setTextColor(labelColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        label.setLayoutParams(params);
        addView(label);

        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5);
        params.leftMargin = CommonUtils.dpToPx(8);
        params.gravity = Gravity.CENTER;
        input = new EditText(context);
        switch (inputType) {
            // default falls through to the -1 case, so an unknown code behaves as if no code was
            // given.
            default:
            case -1:
                break;
            case 0:
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 2:
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 3:
                // Only digits and upper or lower case X can be typed.
                input.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                break;
        }
        // Empty or missing hint and default text leave the EditText unchanged.
        if (!TextUtils.isEmpty(hint)) input.setHint(hint);
        if (!TextUtils.isEmpty(defaultText)) input.setText(defaultText);
        input.setTextColor(inputColor);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputSize);
        input.setEnabled(enabled);
        // Removes the theme's default EditText background so that only the text shows.
        input.setBackground(null);
        input.setLayoutParams(params);
        addView(input);
    }

    public String getValue() {
        return input.getText().toString();
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }
    /**
     * String.valueOf stops setText from reading the int as a string resource id.
     */
    public void setValue(int value) {
        input.setText(String.valueOf(value));
    }

    public void setValue(String text) {
        input.setText(text);
    }


}
