package com.synevia.mylibraries.picker;

import android.app.Activity;

import com.synevia.mylibraries.dialog.DatePickerDialog;

import java.util.Date;

/**
 * Picks a day ("yyyy-MM-dd") for an activity, through DatePickerDialog.
 */
public class DatePicker {

    /** The type handed back with a chosen day: this picker picks whole days. */
    public static final int TYPE_DAY = 0;

    public interface OnDateSelectListener {
        void onDateSelected(String text, int type);
    }

    private final DatePickerDialog dialog;
    private OnDateSelectListener listener;

    public DatePicker(Activity activity) {
        dialog = new DatePickerDialog(activity);
        dialog.setOnDateChosenListener(new DatePickerDialog.OnDateChosenListener() {
            @Override
            public void onDateChosen(String time, int timestamp) {
                if (listener != null) {
                    listener.onDateSelected(time, TYPE_DAY);
                }
            }
        });
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /** The day the picker opens on; later it opens on the last chosen day. */
    public void setDate(Date date) {
        dialog.setSelectedDate(date);
    }

    public void show() {
        dialog.showPicker();
    }
}
