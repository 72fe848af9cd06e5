package com.synevia.mylibraries.date;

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
}
