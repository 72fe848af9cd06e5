/*
 * Lets the user pick a birthday with a date dialog and submit it as a profile change. loadBirthday
 * reads the birthday passed in the intent, or falls back to a fixed default, and seeds year, month
 * and day. changeBirth builds the picker lazily from those fields, and each picked date rewrites
 * the birthday text. The submit menu item posts that text, and onSuccess returns RESULT_OK and
 * closes. loadBirthday must run before initView, because initView cuts the first ten characters of
 * birthday.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityChangeBirthdayBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.DatePickerDialog;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangeBirthdayActivity extends BaseActivity implements SuccessView {

    /**
     * Created in onCreate; birthdayText is both the display and the source of the submitted value.
     */
    private ActivityChangeBirthdayBinding binding;
    private ActionPresenter presenter;
    /**
     * After loadBirthday this is never shorter than ten characters, which initView relies on.
     */
    private String birthday;

    private DatePickerDialog datePickerDialog;
    /**
     * Seed values for the picker; month is zero-based like DatePicker, so it runs from 0 to 11.
     */
    private int year, month, day;

    /**
     * Expects a yyyy-MM-dd prefix with separators at indexes 4 and 7; a longer value such as a
     * timestamp is cut to that prefix. Non-digit characters in those slots make Integer.valueOf
     * throw NumberFormatException.
     */
    private void loadBirthday() {
        birthday = getIntent().getStringExtra("birthday");
        // An empty or short value is replaced by the default date as both fields and text, so the
        // substring calls below and in initView stay in range.
        if (TextUtils.isEmpty(birthday) || birthday.length() < 10) {
            year = 1970;
            month = 0;
            day = 1;
            birthday = "1970-01-01";

        } else {
            year = Integer.valueOf(birthday.substring(0, 4));
            // DatePicker months are zero-based
            month = Integer.valueOf(birthday.substring(5, 7)) - 1;
            day = Integer.valueOf(birthday.substring(8, 10));
        }
    }

    private void initView() {
        initToolbarByResWithHome(R.string.activity_birthday_title, true);
        binding.birthdayText.setText(birthday.substring(0, 10));
    }

    /**
     * The dialog is built once and reused, so the year, month and day fields seed it only on the
     * first call; later opens keep the dialog's own last state.
     */
    public void changeBirth(View view) {
        if (datePickerDialog == null) {
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
            builder.setListener(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Stores the picked date back into the fields, with month still zero-based as
                    // DatePicker reports it.
                    ChangeBirthdayActivity.this.year = year;
                    ChangeBirthdayActivity.this.month = month;
                    ChangeBirthdayActivity.this.day = dayOfMonth;

                    // The displayed text is what gets submitted, so this format decides the posted
                    // birthday string.
                    binding.birthdayText.setText(String.format(getString(R.string.birth_join_format),
                            year, CommonUtils.formatTwoDigits(month, true),
                            CommonUtils.formatTwoDigits(dayOfMonth, false)));
                }

                @Override
                public void onCancel() {

                }
            });
            builder.setYear(year);
            builder.setMonth(month);
            builder.setDay(day);
            datePickerDialog = builder.build();
        }

        // Guards against a second show while the dialog is already visible.
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.birthdayText.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_birthday);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        loadBirthday();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Dismisses a visible dialog and drops the reference so it does not outlive the activity
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (datePickerDialog != null) {
            if (datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog.cancel();
            datePickerDialog = null;
        }
    }

    /**
     * The submit branch starts an asynchronous post and still falls through to the superclass; the
     * screen closes only when onSuccess is called.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            hideKeyboard();
            Map<String, Object> map = new HashMap<>();
            map.put("birthday", binding.birthdayText.getText().toString());
            // Sends only the birthday key; on success the presenter calls back onSuccess on this
            // view.
            presenter.requestPostSilent("GR_User/UserModify", map);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess() {
        this.setResult(RESULT_OK);
        finish();
    }
}
