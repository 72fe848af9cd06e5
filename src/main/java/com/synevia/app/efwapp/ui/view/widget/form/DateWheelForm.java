/*
 * Shows a title and a read-only field that opens a two-wheel OptionsPickerView. setOptions must be
 * called before the first tap: it builds the wheel labels from the model names and creates the
 * picker. When the user confirms, the wheel positions are turned back into the two models and
 * passed to selectOptions, which marks them checked and sets paramValue and the shown text.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class DateWheelForm extends BaseForm implements View.OnClickListener {
    private TextView textView;
    /**
     * Stays null until setOptions runs; a tap before that has no picker to show.
     */
    private OptionsPickerView pickerView;
    private List<BaseDataModel> options1;
    private List<BaseDataModel> options2;
    private List<String> labels1;
    private List<String> labels2;

    public DateWheelForm(Context context) {
        super(context);
    }

    @Override
    protected View createRightView(Context context) {
        textView = createInputView(context);
        textView.setOnClickListener(this);
        return textView;
    }

    @Override
    public String getNameAndValue() {
        String str = textView.getText().toString();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return this.getTitle() + getContext().getString(R.string.text_long_line_str) + str;
    }

    public String getValue() {
        return textView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard first so it does not cover the picker.
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        pickerView.show();
    }

    public DateWheelForm setOptions(List<BaseDataModel> options1, List<BaseDataModel> options2) {
        this.options1 = options1;
        this.options2 = options2;

        // Labels are built in the same order as the option lists, so a wheel position indexes both
        // the label and its model.
        labels1 = new ArrayList<>();
        labels2 = new ArrayList<>();
        for (BaseDataModel model : this.options1) {
            labels1.add(model.getName());
        }

        for (BaseDataModel model : this.options2) {
            labels2.add(model.getName());
        }

        OptionsPickerBuilder pickerViewBuilder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View view) {
                // option1 and option2 are positions in options1 and options2, matching the label
                // lists handed to the picker.
                BaseDataModel m1 = DateWheelForm.this.options1.get(option1);
                BaseDataModel m2 = DateWheelForm.this.options2.get(option2);
                selectOptions(m1, m2);
            }
        });

        // Each wheel shows three items at a time.
        pickerViewBuilder.setItemVisibleCount(3);

        pickerView = pickerViewBuilder.build();

        // A null third list leaves the picker with two wheels.
        pickerView.setNPicker(labels1, labels2, null);
        // Both wheels start on their first item.
        pickerView.setSelectOptions(0, 0);
        return this;
    }

    public DateWheelForm setTitleRes(@StringRes int resId) {
        super.setTitleValue(resId);
        return this;
    }

    public DateWheelForm setParamName(String paramName) {
        super.paramName = paramName;
        return this;
    }

    /**
     * Returns without change until setOptions has supplied both lists. Every model in options1
     * with a matching value is marked checked, but the search in options2 stops at its first
     * match.
     */
    public DateWheelForm selectOptions(BaseDataModel option1, BaseDataModel option2) {
        if (options1 == null || options2 == null) return this;
        // 设置 option1
        for (int i = 0; i < options1.size(); i++) {
            BaseDataModel m1 = options1.get(i);
            if (m1.getValue().equals(option1.getValue())) {
                m1.setCheck(true);
            }
        }
        // 设置 option2
        for (int i = 0; i < options2.size(); i++) {
            BaseDataModel m2 = options2.get(i);
            if (m2.getValue().equals(option2.getValue())) {
                m2.setCheck(true);
                // Worked example: values "a" and "b" give paramValue "a_b"; paramValue and the
                // text are set only when option2 is found in options2.
                this.paramValue = option1.getValue() + "_" + option2.getValue();
                // The shown text is the two names joined with no separator.
                textView.setText(option1.getName() + m2.getName());
                break;
            }
        }
        return this;
    }
}
