/*
 * An AlertDialog that wraps a DatePicker and is created only through its Builder. The Builder
 * collects the context, the start year, month and day, an optional limit and a listener; build
 * passes them to the private constructor, which copies them and sets up the picker. Confirm
 * dismisses the dialog and then reports the picker's current date to the listener. Cancel
 * dismisses it and calls onCancel. Month values use DatePicker's zero-based numbering throughout.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;

public class DatePickerDialog extends AlertDialog implements View.OnClickListener, DatePicker.OnDateChangedListener{
    /**
     * These fields belong to each instance, so every dialog keeps its own date, limit and
     * listener.
     */
    private int year, month, day;
    private long limitDate;
    private DatePicker datePicker;
    private TextView confirmView, cancelView;
    private DateSelectListener listener;

    /**
     * Inflates the layout into the dialog and wires both buttons to onClick. The picker starts at
     * the stored date, with this dialog as its change listener.
     */
    private void initPicker() {
        View layout = LayoutInflater.from(getContext()).inflate(2131493021,null);
        this.setView(layout);
        datePicker = layout.findViewById(R.id.date_picker);
        confirmView = layout.findViewById(R.id.confirm_view);
        cancelView = layout.findViewById(R.id.cancel_view);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        datePicker.init(year, month, day, this);
        // A limit of 0, the Builder default, applies no bounds. Any other value, in milliseconds,
        // becomes both the maximum and the minimum, so the picker offers only that one day.
        if (limitDate != 0) {
            datePicker.setMaxDate(limitDate);
            datePicker.setMinDate(limitDate);
        }
    }

    private void notifyDateSet() {
        if (listener != null) {
            // Clearing focus commits any value still being edited in the picker's fields before it
            // is read.
            datePicker.clearFocus();
            listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onClick(View view) {
        // Two separate checks; a view id can match at most one of them.
        if (view.getId() == R.id.confirm_view) {
            // The dialog is dismissed first, so the listener runs after it has closed.
            dismiss();
            notifyDateSet();
        }
        if (view.getId() == R.id.cancel_view) {
            dismiss();
            if (listener != null) {
                datePicker.clearFocus();
                listener.onCancel();
            }
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Re-initialises the picker at the newly chosen date, keeping this dialog as its listener.
        view.init(year, monthOfYear, dayOfMonth, this);
    }

    /**
     * Private, so instances can be created only through Builder.build.
     */
    private DatePickerDialog(Builder builder) {
        super(builder.context);
        year = builder.year;
        month = builder.month;
        day = builder.day;
        limitDate = builder.limitDate;
        listener = builder.listener;
        // Runs last because it reads the fields assigned just above.
        initPicker();
    }

    public interface DateSelectListener {
        void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth);
        void onCancel();
    }

    /**
     * Fields left unset stay 0. For example, setYear(2000).setMonth(0).setDay(1) starts the picker
     * on 1 January 2000, because the month is zero-based as DatePicker.init expects.
     */
    public static class Builder {
        private Context context;
        private int year;
        private int month;
        private int day;
        private long limitDate;
        private DateSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }

        /**
         * Milliseconds since the epoch, as DatePicker's date bounds expect; 0 leaves the picker
         * unbounded.
         */
        public Builder setLimitDate(long limitDate) {
            this.limitDate = limitDate;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public Builder setMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder setListener(DateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setYear(int year) {
            this.year = year;
            return this;
        }
    }
}
