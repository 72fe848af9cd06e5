/*
 * An AlertDialog with a DatePicker and a 24-hour TimePicker. Each change stores the new field
 * values and rebuilds a "yyyy-MM-dd HH:mm" string; that string is shown in the custom title view
 * and kept in title. Confirm dismisses the dialog and passes that string to the listener. The
 * constructor must store the fields before initView, which seeds the pickers and the title from
 * them.
 */
package com.synevia.app.efwapp.ui.view.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;

/**
 * DateTimePicker
 */

public class DateTimePickerDialog extends AlertDialog implements View.OnClickListener, DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    
    private Button negativeButton;
    private Button positiveButton;
    /**
     * The latest formatted selection; this is what the listener receives.
     */
    private CharSequence title;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private int year;
    /**
     * Zero-based month as the DatePicker reports it; formatMonth adds one for display.
     */
    private int month;
    private int day;
    private int hour;
    private int minute;
    private OnDateTimeSelectedListener listener;
    private TextView titleView;

    public interface OnDateTimeSelectedListener {
        void onSelected(CharSequence selectedDate);
    }

    public DateTimePickerDialog(@NonNull Context context, OnDateTimeSelectedListener listener, int year, int month, int day, int hour, int minute) {
        super(context);
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        // Runs after the fields are set because picker init and the first title read them.
        initView();
    }

    private String formatDay(int day) {
        // Pads to two digits: 7 becomes "07", 12 stays "12".
        return day  <= 9 ? "0" + day : String.valueOf(day);
    }

    private String formatMonth(int month) {
        // Converts the zero-based month: 0 becomes "01", 9 becomes "10".
        month += 1;
        return month <= 9 ? "0" + month : String.valueOf(month);
    }

    private String formatHour(int hour) {
        return hour <= 9 ? "0" + hour : String.valueOf(hour);
    }

    public String formatMinute(int minute) {
        return minute <= 9 ? "0" + minute : String.valueOf(minute);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(2131493005, null);
        setView(view);
        datePicker = view.findViewById(R.id.date_picker);
        // Registering this as listener sends date changes to onDateChanged.
        datePicker.init(year, month, day, this);
        timePicker = view.findViewById(R.id.time_picker);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        // 24-hour mode keeps hours 0 to 23, matching formatHour's output.
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(this);

        titleView = view.findViewById(R.id.title);
        // titleView is looked up first so that setTitle can write into it.
        updateTitle(year, month, day, hour, minute);

        positiveButton = view.findViewById(R.id.confirm);
        negativeButton = view.findViewById(R.id.cancel);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    private void confirm() {
        if (listener != null) {
            datePicker.clearFocus();
            listener.onSelected(title);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides AlertDialog.setTitle to fill the custom title view; an empty title is stored
        // but not displayed.
        this.title = title;
        if (titleView != null && !TextUtils.isEmpty(title))
            titleView.setText(this.title);
    }

    private void updateTitle(int year, int month, int day, int hour, int minute) {
        // Example: month 2, day 5, hour 9, minute 7 produce "yyyy-03-05 09:07", with the year
        // unpadded.
        setTitle(year + "-" + formatMonth(month) + "-" + formatDay(day) + " " + formatHour(hour) + ":" + formatMinute(minute));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // The dialog closes before the listener is called.
            dismiss();
            confirm();
        } else if (v.getId() == R.id.cancel) {
            // Cancel only dismisses; the listener is not called.
            dismiss();
            if (listener != null) {
                datePicker.clearFocus();
            }
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
        // Rebuilds the title from the stored date plus the new time.
        updateTitle(year, month, day, hour, minute);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        // Stores the new date and rebuilds the title with the current time.
        updateTitle(year, month, dayOfMonth, hour, minute);
    }
}
