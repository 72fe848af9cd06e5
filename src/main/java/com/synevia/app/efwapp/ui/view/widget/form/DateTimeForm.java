/*
 * Shows a title and a read-only field; a tap opens a DateTimePickerDialog whose start values come
 * from a Calendar captured when the form was made. The dialog is built once and reused. The
 * selected text, optionally extended with the current clock's seconds, goes into the field and
 * into paramValue and clears the error marker.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.widget.dialog.DateTimePickerDialog;
import com.synevia.app.efwapp.utils.NumberFormatUtils;

import java.util.Calendar;

/**
 * 带日期选择的表单
 */
public class DateTimeForm extends BaseForm implements View.OnClickListener, DateTimePickerDialog.OnDateTimeSelectedListener {
    private DateTimePickerDialog dialog;
    private TextView textView;
    /**
     * Read at every tap but never updated, so a newly built dialog always starts at the time this
     * form was created.
     */
    private Calendar calendar = Calendar.getInstance();
    private boolean showSeconds;

    public DateTimeForm(Context context) {
        super(context);
    }

    /**
     * The seconds are added only when showSeconds is set, and they come from a fresh Calendar at
     * selection time, not from the picker.
     */
    @Override
    public void onSelected(CharSequence value) {
        if (showSeconds) {
            value = value + ":" + NumberFormatUtils.padZero(Calendar.getInstance().get(Calendar.SECOND));
        }
        textView.setText(value);
        this.paramValue = value.toString();
        this.hideError();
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

    /**
     * The date and time fields are read on every tap but are used only when the dialog is first
     * created; later taps reopen the same dialog.
     */
    @Override
    public void onClick(View v) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (dialog == null) {
            dialog = new DateTimePickerDialog(getContext(), this, year, month, day, hour, minute);
        }
        dialog.show();
    }

    public DateTimeForm setParamName(String paramName) {
        super.paramName = paramName;
        return this;
    }

    public DateTimeForm setTitleResValue(@StringRes int titleRes) {
        super.setTitleValue(titleRes);
        return this;
    }
}
