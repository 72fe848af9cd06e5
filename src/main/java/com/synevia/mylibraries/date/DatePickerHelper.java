package com.synevia.mylibraries.date;

import android.content.Context;

import com.synevia.mylibraries.dialog.DatePickerDialog;

/**
 * Date picking callbacks.
 */
public final class DatePickerHelper {

    /** A chosen day as "yyyy-MM-dd", with the request code the picker was opened with. */
    public interface OnDateSelectedListener {
        void onDateSelected(String yyMmDd, int requestCode);
    }

    private DatePickerHelper() {
    }

    /** Opens the date picker; the chosen day goes to the listener with this request code. */
    public static void show(Context context, final int requestCode, final OnDateSelectedListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context);
        dialog.setOnDateChosenListener(new DatePickerDialog.OnDateChosenListener() {
            @Override
            public void onDateChosen(String time, int timestamp) {
                listener.onDateSelected(time, requestCode);
            }
        });
        dialog.showPicker();
    }
}
