/*
 * Form row that opens a dialog of NumberPickers, one per NumberPickerFormModel, each with its unit
 * label beside it, and writes the chosen values back to the row. Tapping the value view shows the
 * dialog, which is built on first use and reused afterwards. Scrolling a picker stores the new
 * position in its model, found through the picker's tag. Confirming joins every model's value into
 * paramValue and its display text plus unit into the shown text. setModels must be called before
 * the first tap.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.model.NumberPickerFormModel;

import java.util.List;

/**
 * 表单(多个NumberPicker)
 */

public final class NumberPickerForm extends BaseForm implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    /**
     * Built once; later shows reuse the same pickers, so models set after the first show are not
     * reflected in the dialog.
     */
    private AlertDialog dialog;
    private List<NumberPickerFormModel> models;
    private TextView valueView;

    public NumberPickerForm(Context context) {
        this(context, null);
    }

    public NumberPickerForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 展示选择器
     */
    private void showPicker() {

        if (dialog == null) {
            dialog = new AlertDialog.Builder(getContext())
                    .setTitle(getTitle())
                    .setView(createPickerLayout())
                    .setNegativeButton(getContext().getString(2131820640), null)
                    .setPositiveButton(getContext().getString(2131820650), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each model adds a separator and its value, and substring(1) then
                            // drops the first character so separators sit only between entries;
                            // values 2 and 30 give 2, separator, 30. models must hold at least one
                            // entry here.
                            paramValue = "";
                            String value = "";
                            for (int i = 0, size = models.size(); i < size; i++) {
                                NumberPickerFormModel pm = models.get(i);
                                paramValue = paramValue.concat(getContext().getString(2131822359) + pm.getValue());
                                // The display text uses another separator string and appends each
                                // unit, so display values 2 and 30 with units m and cm become 2m,
                                // separator, 30cm.
                                value = value.concat(getContext().getString(2131821039) + pm.getDisplayValue() + pm.getUnit());
                            }
                            paramValue = paramValue.substring(1);
                            valueView.setText(value.substring(1));
                            // A confirmed choice clears any error shown on the row.
                            hideError();
                        }
                    }).show();
        } else {
            dialog.show();
        }


    }

    /**
     * 创建选择器控件
     */
    private LinearLayout createPickerLayout() {

        NumberPicker picker;
        TextView textView;
        int count = models.size();
        LinearLayout container = new LinearLayout(getContext());
        container.setGravity(Gravity.CENTER);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        for (int i = 0; i < count; i++) {
            NumberPickerFormModel pm = models.get(i);
            String[] displayValues = pm.getDisplayedValues();
            LinearLayout subContainer = new LinearLayout(getContext());
            subContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            //选择器
            picker = new NumberPicker(getContext());
            // Blocking descendant focus keeps the picker's text field from taking focus and
            // opening the keyboard, so values change only by scrolling.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            picker.setDisplayedValues(displayValues);
            picker.setMinValue(0);
            // Positions run from 0 to length - 1, one per displayed value; five values give 0 to
            // 4.
            picker.setMaxValue(displayValues.length - 1);
            picker.setOnValueChangedListener(this);
            // The tag is the model's index, read back in onValueChange to find which model to
            // update.
            picker.setTag(i);

            //单位
            textView = new TextView(getContext());
            textView.setTextSize(14);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setText(pm.getUnit());

            container.addView(picker);
            container.addView(textView);
        }

        return container;
    }

    public NumberPickerForm setModels(@NonNull List<NumberPickerFormModel> models) {
        this.models = models;
        return this;
    }

    public NumberPickerForm setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public NumberPickerForm setTitleRes(@StringRes int res) {
        super.setTitleValue(res);
        return this;
    }

    @Override
    protected View createRightView(Context context) {
        valueView = createInputView(context);
        valueView.setOnClickListener(this);
        return valueView;
    }

    @Override
    public void onClick(View v) {
        showPicker();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The tag holds the Integer set in createPickerLayout, and newVal is a position in that
        // model's displayed values.
        int index = Integer.parseInt(picker.getTag().toString());
        models.get(index).setIndex(newVal);
    }

    @Override
    public String getNameAndValue() {
        String tmp = valueView.getText().toString();
        return TextUtils.isEmpty(tmp) ? null : getTitle() + getContext().getString(2131820797) + tmp;
    }
}
