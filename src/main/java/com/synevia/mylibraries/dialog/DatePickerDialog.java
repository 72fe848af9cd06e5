package com.synevia.mylibraries.dialog;

import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lets the user choose a day in the system date picker dialog. The chosen day comes back as
 * "yyyy-MM-dd" text and as seconds since 1970 (local midnight of that day).
 */
public class DatePickerDialog {

    public interface OnDateChosenListener {
        void onDateChosen(String time, int timestamp);
    }

    private final Context context;
    private OnDateChosenListener listener;
    private Date initialDate;
    private Date selectedDate;

    public DatePickerDialog(Context context) {
        this.context = context;
    }

    public void setOnDateChosenListener(OnDateChosenListener listener) {
        this.listener = listener;
    }

    /** The day the picker opens on while no day is selected; today when unset. */
    public void setInitialDate(Date date) {
        this.initialDate = date;
    }

    /** The current value: the picker opens on it. */
    public void setSelectedDate(Date date) {
        this.selectedDate = date;
    }

    public void showPicker() {
        Calendar shown = Calendar.getInstance();
        if (selectedDate != null) {
            shown.setTime(selectedDate);
        } else if (initialDate != null) {
            shown.setTime(initialDate);
        }
        new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                selectedDate = chosen.getTime();
                if (listener != null) {
                    String text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(selectedDate);
                    listener.onDateChosen(text, (int) (selectedDate.getTime() / 1000L));
                }
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
