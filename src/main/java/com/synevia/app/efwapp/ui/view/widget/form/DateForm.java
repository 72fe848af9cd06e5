/*
 * Shows a title and a read-only field; a tap opens a DatePickerDialog that is created on the first
 * tap and reused afterwards. The chosen date text goes into the field and into paramValue, clears
 * the error marker and is passed on to an optional OnChooseDateListener. setValue and
 * setValueWithoutCallback fill in a value from code without calling that listener; only setValue
 * clears the error.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.dialog.DatePickerDialog;

import java.util.Date;

public final class DateForm extends BaseForm implements View.OnClickListener, DatePickerDialog.OnDateChosenListener {
    private DatePickerDialog dialog;
    private Date selectedDate;
    private TextView textView;
    private boolean clickable = true;
    private OnChooseDateListener chooseListener;

    public DateForm(Context context) {
        this(context, null);
    }

    public DateForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses BaseForm's non-focusable input field, so a tap goes to onClick.
     */
    @Override
    protected View createRightView(Context context) {
        textView = createInputView(context);
        textView.setOnClickListener(this);
        return textView;
    }

    /**
     * Returns null when the field is empty; otherwise the padded title, the long separator
     * resource and the shown date.
     */
    @Override
    public String getNameAndValue() {
        String str = textView.getText().toString();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return this.getTitle() + getContext().getString(R.string.text_long_line_str) + str;
    }

    @Override
    public void onDateChosen(String time, int timestamp) {
        textView.setText(time);
        this.paramValue = time;
        this.hideError();
        if (chooseListener != null) {
            chooseListener.onDateChosen(time, timestamp);
        }
    }

    @Override
    public void onClick(View v) {
        // When picking is turned off, shows a toast and does not open the dialog.
        if (!clickable) {
            ToastUtils.showToast("不可选择");
            return;
        }

        // The dialog is built on the first tap and kept, so its listener is registered only once.
        if (dialog == null) {
            dialog = new DatePickerDialog(getContext());
            dialog.setOnDateChosenListener(this);
        }
        if (selectedDate != null) {
            dialog.setInitialDate(selectedDate);
        }

        // When a value already exists, it is parsed back into a Date so the picker opens on it.
        if (!TextUtils.isEmpty(paramValue)) {
            Date date = new Date(CommonUtils.parseToMillis(paramValue, 1));
            dialog.setSelectedDate(date);
        }

        dialog.showPicker();
    }

    /**
     * Replaces View.setClickable without calling super: the flag only decides whether onClick
     * opens the picker, and the view's own clickable state is left as it was.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnChooseDateListener(OnChooseDateListener listener) {
        this.chooseListener = listener;
    }

    /**
     * Writes the value and clears the error marker but does not call chooseListener.
     */
    public void setValue(String date) {
        textView.setText(date);
        this.paramValue = date;
        this.hideError();
    }

    public DateForm setParamName(String paramName) {
        super.paramName = paramName;
        return this;
    }

    /**
     * Same as setValue but leaves the error marker as it is, and returns this so calls can be
     * chained.
     */
    public DateForm setValueWithoutCallback(String date) {
        textView.setText(date);
        this.paramValue = date;
        return this;
    }

    public DateForm setTitleText(String title) {
        super.setTitleValue(title);
        return this;
    }

    public interface OnChooseDateListener {
        void onDateChosen(String time, int timestamp);
    }
}
