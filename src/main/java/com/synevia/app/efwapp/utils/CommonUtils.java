/*
 * Bundles stateless helpers that the app's screens share. These cover date conversion through
 * shared SimpleDateFormat patterns, dp/sp-to-pixel and grid width math, text formatting with
 * placeholders read from the App context, input checks, navigation that depends on login state,
 * and form collection. The join helpers fall back to text_empty when both sides are blank, and
 * joinRange first passes each side through formatDateOnly. collectFormValues walks BaseForm
 * widgets, shows or hides their errors, and turns their parameter names and values into one
 * request map. copyBaseDataDb replaces newbasedata.db in the files directory with the copy bundled
 * in assets.
 */
package com.synevia.app.efwapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.activity.chat.ConversationListActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DoorplateForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.NumberPickerForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TwoEditForm;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {
    private static final SimpleDateFormat PRECISE_DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final SimpleDateFormat SERVER_DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * dateTimeFormat, minuteFormat, dateFormat and timeFormat back the flag-driven parseToMillis
     * and formatTimestamp; each uses the default locale and time zone.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    /**
     * "#.##" keeps at most two fraction digits and drops trailing zeros, so 3.10 becomes "3.1" and
     * 5.0 becomes "5".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public static String maskPhoneNumber(String phone) {
        // Only a run of 3, 4 and 4 digits is masked, e.g. 12345678901 becomes 123****8901;
        // replaceAll masks every such run and leaves other text unchanged.
        return TextUtils.isEmpty(phone) ? "" : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static File copyBaseDataDb(Context context) {
        // Any earlier copy is deleted first, so each call yields a fresh copy of the bundled asset
        // instead of keeping a modified one.
        File file = new File(context.getFilesDir(), "newbasedata.db");
        if (file.exists()) {
            file.delete();
        }

        try {
            File target = new File(context.getFilesDir(), "newbasedata.db");
            // Access mode 2 is AssetManager.ACCESS_STREAMING, suited to one sequential read.
            try (InputStream inputStream = context.getAssets().open("newbasedata.db", 2);
                 FileOutputStream fileOutputStream = new FileOutputStream(target)) {
            byte[] buffer = new byte[1024];

            // Copies in 1 KB chunks. The file is returned only when read reports end of stream
            // (-1). The streams are closed on every path.
            while (true) {
                int len = inputStream.read(buffer);
                if (len == -1) {
                    inputStream.close();
                    fileOutputStream.close();
                    return target;
                }

                fileOutputStream.write(buffer, 0, len);
                fileOutputStream.flush();
            }
            } catch (IOException exception) {
                // A partly written file is removed before the exception is rethrown to the outer
                // handlers, which log it and let the method return null.
                target.delete();
                throw exception;
            }
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        // null means the copy failed, so callers must check it before use.
        return null;
    }

    public static String currentDateTimeString() {
        long millis = System.currentTimeMillis();
        Date date = new Date(millis);
        return dateTimeFormat.format(date);
    }

    // flag: 1 date only, 2 date with minutes, 4 time only, anything else full date-time
    public static long parseToMillis(String dateText, int flag) {
        // Stays 0 when parsing fails, so 0 doubles as the error value; time-only text such as
        // 08:30 lands on the epoch day in the default time zone, not today.
        long result = 0L;

        try {
            switch(flag) {
                case 1:
                    // parse reads a leading match only, so extra text after the pattern is
                    // ignored, while text not starting with the pattern throws ParseException.
                    result = dateFormat.parse(dateText).getTime();
                    break;
                case 2:
                    result = minuteFormat.parse(dateText).getTime();
                    break;
                case 3:
                default:
                    result = dateTimeFormat.parse(dateText).getTime();
                    break;
                case 4:
                    result = timeFormat.parse(dateText).getTime();
                    break;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return result;
    }

    public static int calculateItemWidth(Activity activity, int spacePadding, boolean deviceMode, int columns) {
        // Side padding is counted once per screen edge; at density 2, width 1080 px, deviceMode
        // true, spacePadding 10 and 3 columns: (1080 - 8*2 - 20) / 3 = 348 px, with integer
        // division dropping any remainder.
        int sidePadding = deviceMode ? dpToPx(4.0F) : dpToPx(3.0F);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the full default display width, not the width of the activity's own views.
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return (displayMetrics.widthPixels - sidePadding * 2 - dpToPx(spacePadding)) / columns;
    }

    public static int calculateSpanWidth(Activity activity, boolean deviceMode, int columns) {
        // Same math as calculateItemWidth without the extra spacing, using 3 dp or 13 dp per edge;
        // columns of 0 throws ArithmeticException.
        int sidePadding = deviceMode ? dpToPx(3.0F) : dpToPx(13.0F);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return (displayMetrics.widthPixels - sidePadding * 2) / columns;
    }

    public static Map<String, Object> buildSearchParams(int targetType, Map<String, Object> params) {
        // Collects every usable entry as ",key|value"; substring(1) later cuts the leading comma.
        String keyWord = "";
        Set<String> keys = params.keySet();
        Iterator<String> keyIterator = keys.iterator();

        while (true) {
            String key;
            do {
                if (!keyIterator.hasNext()) {
                    if (keyWord.length() > 0) {
                        Map<String, Object> searchParams = new HashMap<>();
                        searchParams.put("KeyWord", keyWord.substring(1));
                        // ViewUserID is added only when a user id is stored; Type and WhereFrom
                        // are always set.
                        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
                            searchParams.put("ViewUserID", UserInfoStore.getUserId());
                        }

                        searchParams.put("Type", targetType);
                        searchParams.put("WhereFrom", 1);
                        return searchParams;
                    }

                    // Returns null rather than an empty map when no entry contributed, so callers
                    // can tell there is nothing to search.
                    return null;
                }

                key = keyIterator.next();
            } while (key.equals("pageIndex"));

            // The inner do-while skips pageIndex and this check skips pageSize, so paging keys
            // never reach the keyword, and values with empty text are dropped; e.g. {area=5,
            // price=, pageIndex=1} gives KeyWord area|5, in the map's iteration order.
            if (!key.equals("pageSize") && !TextUtils.isEmpty(String.valueOf(params.get(key)))) {
                keyWord = keyWord + "," + key + "|" + params.get(key);
            }
        }
    }

    public static View createDividerView(Context context, boolean fullWidth) {
        View dividerView = new View(context);
        dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_gray));
        // -1 is MATCH_PARENT, so the line spans the parent's width at 1 px high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 1);
        if (!fullWidth) {
            layoutParams.leftMargin = dpToPx(15.0F);
        }

        dividerView.setLayoutParams(layoutParams);
        return dividerView;
    }

    public static final String generateUuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static long currentMinuteMillis() {
        long millis = System.currentTimeMillis();
        Date nowDate = new Date(millis);
        // Formatting to minutes and parsing back drops seconds and milliseconds, e.g. 10:15:42.300
        // becomes 10:15:00.000.
        String dateText = minuteFormat.format(nowDate);
        long resultMillis = millis;

        try {
            // If that parse fails the raw current millis is kept, unrounded.
            resultMillis = minuteFormat.parse(dateText).getTime();
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return resultMillis;
    }

    public static long minutesFromNowMillis(int minutes) {
        long millis = currentMinuteMillis();
        // Builds on the minute-rounded time, so the result lands on a whole minute.
        return millis + minutes * 60 * 1000;
    }

    public static void hideKeyboard(Context context, View view) {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the view only supplies the
        // window token.
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True for null, empty or whitespace-only text; the final length check is reached only when
     * the trimmed text is non-empty, so it returns false.
     */
    public static boolean isBlank(String value) {
        if (value == null) {
            return true;
        } else if (value.trim().equals("")) {
            return true;
        } else {
            return value.trim().length() == 0;
        }
    }

    public static boolean isNumeric(String text) {
        // Accepts an optional sign, digits and an optional fraction with a digit after the point:
        // "-3.5" passes, "3." and ".5" fail; Pattern.matcher throws NullPointerException on null.
        Pattern pattern = Pattern.compile("^(\\-|\\+)?\\d+(\\.\\d+)?$");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean isDigitsOnly(String text) {
        // Empty text is ruled out first because [0-9]* alone would also match the empty string.
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher matcher = pattern.matcher(text);
            return matcher.matches();
        }
    }

    public static boolean isMobileNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            // matches() needs the whole string, so only exactly 11 digits starting with 1 and then
            // 3 to 9 pass.
            Pattern pattern = Pattern.compile("[1][3456789]\\d{9}");
            Matcher matcher = pattern.matcher(text);
            return matcher.matches();
        }
    }

    public static void openConversationOrLogin(Context context) {
        if (!UserInfoStore.isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ConversationListActivity.class);
            context.startActivity(intent);
        }

    }

    public static void setStatusBarColor(Context context, Toolbar toolbar, @ColorInt int color) {
        // The context is cast to Activity, so it must be one; on API 23+ the layout extends under
        // the status bar and its icons turn dark, and setting the color needs API 21+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Activity)context).getWindow().setStatusBarColor(color);
        }

    }

    public static int spToPx(float spValue) {
        // scaledDensity includes the user's font-size setting, so sp values grow with it; adding
        // 0.5 before truncation rounds positive values to the nearest pixel.
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int)(spValue * fontScale + 0.5F);
    }

    public static String formatTwoDigits(int number, boolean needPlusOne) {
        // Adds one before padding, e.g. a zero-based month 8 gives "09"; single-digit results get
        // a leading zero and two-digit ones are returned as they are.
        if (needPlusOne) {
            ++number;
            if (number < 10) {
                return "0" + number;
            } else {
                return String.valueOf(number);
            }
        } else if (number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    // Returns null if a visible, enabled form is unselected or (unless skipValidation) invalid
    private static HashMap<String, Object> collectFormValues(@NonNull List<BaseForm> forms, boolean skipValidation, @Nullable StringBuilder summary) {
        // Hidden (GONE) or disabled forms are skipped for checks and values but still feed the
        // summary; an unselected form blocks the result with only its own error shown, an invalid
        // one also triggers a toast, and the unselected case wins when both occur.
        HashMap<String, Object> params = new HashMap<>();
        boolean allSelected = true;
        boolean allValid = true;
        int index = 0;

        for(int size = forms.size(); index < size; ++index) {
            BaseForm form = forms.get(index);
            String nameAndValue = form.getNameAndValue();
            // Each non-empty name/value pair is followed by the split_comma string.
            if (summary != null && !TextUtils.isEmpty(nameAndValue)) {
                summary.append(form.getNameAndValue());
                summary.append(App.getAppContext().getString(R.string.split_comma));
            }

            if (form.getVisibility() != View.GONE && form.isEnabled()) {
                if (!form.canSelect()) {
                    form.showError();
                    allSelected = false;
                } else if (skipValidation || form.isValid()) {
                    // A form with no param name or an empty value passes without adding anything
                    // and keeps its current error state.
                    if (form.getParamName() != null && !TextUtils.isEmpty(form.getParamValue())) {
                        String[] names = null;
                        String[] values = null;
                        String value;
                        int valueIndex;
                        int valueCount;
                        if (!(form instanceof DoorplateForm) && !(form instanceof TwoEditForm) && !(form instanceof NumberPickerForm)) {
                            if (!(form instanceof RowForm) && !(form instanceof IntentForm)) {
                                params.put(form.getParamName(), form.getParamValue().trim());
                            } else {
                                // Row and Intent forms pack several params into one: names split
                                // on "#" and values on "-", paired by position; blank parts are
                                // skipped but keep their slot, so names and values stay aligned.
                                names = form.getParamName().split("#");
                                values = form.getParamValue().split("-");
                                valueIndex = 0;

                                for(valueCount = values.length; valueIndex < valueCount; ++valueIndex) {
                                    value = values[valueIndex];
                                    if (!isBlank(value)) {
                                        params.put(names[valueIndex], value.trim());
                                    }
                                }
                            }
                        } else {
                            // Doorplate, TwoEdit and NumberPicker forms use "_" between values;
                            // name MinArea#MaxArea with value _90 splits into "" and "90", so only
                            // MaxArea=90 is put, and since String.split drops trailing empty
                            // parts, 50_ yields just MinArea=50.
                            names = form.getParamName().split("#");
                            values = form.getParamValue().split("_");
                            valueIndex = 0;

                            for(valueCount = values.length; valueIndex < valueCount; ++valueIndex) {
                                value = values[valueIndex];
                                if (!isBlank(value)) {
                                    params.put(names[valueIndex], value.trim());
                                }
                            }
                        }

                        form.hideError();
                    }
                } else {
                    form.showError();
                    allValid = false;
                }
            }
        }

        if (summary != null && summary.length() > 0) {
            // Deletes the final character, the end of the separator appended after the last pair.
            summary.delete(summary.length() - 1, summary.length());
        }

        if (!allSelected) {
            return null;
        } else if (!allValid) {
            // The toast asks the user to fill in all content.
            ToastUtils.showToast("请把所有内容填写完整");
            return null;
        } else {
            return params;
        }
    }

    public static HashMap<String, Object> collectFormParams(@NonNull List<BaseForm> forms) {
        // Validation on and no summary; null means at least one visible, enabled form was
        // unselected or invalid.
        return collectFormValues(forms, false, null);
    }

    public static String concatWithUnits(Context context, String primaryText, String secondaryText) {
        StringBuilder builder = new StringBuilder();
        // Each non-empty part is followed by its unit string, yuan after the first and the area
        // unit after the second; with both empty the result is "".
        if (!TextUtils.isEmpty(primaryText)) {
            builder.append(primaryText);
            builder.append(context.getString(R.string.text_yuan));
        }

        if (!TextUtils.isEmpty(secondaryText)) {
            builder.append(secondaryText);
            builder.append(context.getString(R.string.text_area_unit));
        }

        return builder.toString();
    }

    public static void dialPhone(String phoneNumber, Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    public static void startPrivateChat(Activity activity, String title, String targetId, Bundle bundle) {
        if (!UserInfoStore.isLoggedIn()) {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            // The login result comes back to this activity's onActivityResult with request code
            // 1001; this method does not open the chat afterwards.
            activity.startActivityForResult(loginIntent, 1001);
        } else {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            // Opens a RongIM private conversation with targetId, showing title and passing bundle
            // on.
            RongIM.getInstance().startConversation(activity, conversationType, targetId, title, bundle);
        }

    }

    public static List<BaseDataModel> getYesNoList() {
        // Labels 无 and 有 map to "0" and "1", the same labels yesNoText returns for false and true.
        return createOptionList("无", "有", "0", "1");
    }

    public static List<BaseDataModel> createOptionList(String firstName, String secondName, String firstValue, String secondValue) {
        List<BaseDataModel> options = new ArrayList<>();
        // Options keep the given order, with the first pair at index 0.
        BaseDataModel firstOption = new BaseDataModel(firstName, firstValue);
        BaseDataModel secondOption = new BaseDataModel(secondName, secondValue);
        options.add(firstOption);
        options.add(secondOption);
        return options;
    }

    public static String formatStatusText(String value, int type) {
        String result;
        // type picks the mapping: 0 uses literal text and knows a third value "2", 1 and 2 treat
        // True, true or 1 as yes, and 3 treats empty and "1" as valid and anything else as
        // expired; any other type falls into case 2.
        switch(type) {
            case 0:
                // Only case 0 returns "" for empty input; the other cases return their "no" or
                // "valid" text.
                if (TextUtils.isEmpty(value)) {
                    result = "";
                } else if (value.equals("1")) {
                    result = "是";
                } else if (value.equals("2")) {
                    result = "双外可操作";
                } else {
                    result = "否";
                }
                break;
            case 1:
                if (TextUtils.isEmpty(value)) {
                    result = App.getAppContext().getString(R.string.text_no);
                } else if (value.equals("True") || value.equals("true") || value.equals("1")) {
                    result = App.getAppContext().getString(R.string.text_default_closing);
                } else {
                    result = App.getAppContext().getString(R.string.text_no);
                }
                break;
            case 2:
            default:
                if (TextUtils.isEmpty(value)) {
                    result = App.getAppContext().getString(2131820648);
                } else if (value.equals("True") || value.equals("true") || value.equals("1")) {
                    result = App.getAppContext().getString(R.string.text_has_closing);
                } else {
                    result = App.getAppContext().getString(2131820648);
                }
                break;
            case 3:
                if (TextUtils.isEmpty(value)) {
                    result = App.getAppContext().getString(R.string.text_valid);
                } else if (value.equals("1")) {
                    result = App.getAppContext().getString(R.string.text_valid);
                } else {
                    result = App.getAppContext().getString(R.string.text_expired);
                }
        }

        return result;
    }

    public static String wrapInParentheses(String text) {
        // Empty or null gives "" rather than "()".
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            builder.append(text);
            builder.append(")");
            return builder.toString();
        }
    }

    public static String formatDecimal(double value) {
        String formatted = decimalFormat.format(value);
        // Rounding can leave a negative zero, e.g. -0.001 formats as "-0", which is shown as "0".
        return formatted.equals("-0") ? "0" : formatted;
    }

    /**
     * Empty gives "0.00", but other prices lose trailing zeros, e.g. "12.50" gives "12.5".
     * Non-numeric text, such as 面议, is returned as it is.
     */
    public static String formatPrice(String price) {
        // isNumeric runs first, so Double.valueOf only sees text it can parse.
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        } else if (!isNumeric(price)) {
            return price;
        } else {
            double priceValue = Double.valueOf(price);
            return decimalFormat.format(priceValue);
        }
    }

    public static String defaultIfBlank(String value) {
        // The text_empty placeholder stands in for null, empty or whitespace-only input.
        return isBlank(value) ? App.getAppContext().getString(R.string.text_empty) : value;
    }

    public static String formatWithUnit(String value, String unit) {
        if (isBlank(value)) {
            return App.getAppContext().getString(R.string.text_empty);
        } else {
            // "0" and "0.00" count as no value and show the placeholder, but other zero spellings
            // such as "0.0" get the unit.
            return !value.equals("0") && !value.equals("0.00") ? value + unit : App.getAppContext().getString(R.string.text_empty);
        }
    }

    public static String fallbackIfBlank(String value, String fallback) {
        return isBlank(value) ? fallback : value;
    }

    public static String formatFloat(DecimalFormat format, float value) {
        String formatted = format.format(value);
        // Same negative-zero cleanup as formatDecimal, with a pattern the caller supplies.
        return formatted.equals("-0") ? "0" : formatted;
    }

    public static String valueOrDefaultText(String value, String fallback) {
        // Falls back to fallback, and to the placeholder when fallback is blank too.
        return isBlank(value) ? defaultIfBlank(fallback) : value;
    }

    public static String formatRangeWithDash(String start, String end) {
        return joinRange(start, end, "-");
    }

    public static String joinRange(String start, String end, String separator) {
        StringBuilder builder = new StringBuilder();
        // Each non-blank side is cut to its date part by formatDateOnly; the separator appears
        // only when both sides are present, so a lone end shows without a leading separator.
        if (!isBlank(start)) {
            builder.append(formatDateOnly(start));
        }

        if (builder.length() == 0) {
            if (!isBlank(end)) {
                builder.append(formatDateOnly(end));
            }
        } else if (!isBlank(end)) {
            builder.append(separator);
            builder.append(formatDateOnly(end));
        }

        if (builder.length() == 0) {
            return App.getAppContext().getString(R.string.text_empty);
        } else {
            return builder.toString();
        }
    }

    public static String joinWithSpacedDash(String start, String end) {
        return joinWithSeparator(start, end, " - ");
    }

    public static String joinWithSeparator(String start, String end, String separator) {
        return joinNonBlank(start, end, separator, "");
    }

    /**
     * Same joining rule as joinRange without date trimming; suffix is appended only when something
     * was written, so the placeholder never gets it.
     */
    public static String joinNonBlank(String start, String end, String separator, String suffix) {
        StringBuilder builder = new StringBuilder();
        if (!isBlank(start)) {
            builder.append(start);
        }

        if (builder.length() == 0) {
            if (!isBlank(end)) {
                builder.append(end);
            }
        } else if (!isBlank(end)) {
            builder.append(separator);
            builder.append(end);
        }

        if (builder.length() == 0) {
            return App.getAppContext().getString(R.string.text_empty);
        } else {
            builder.append(suffix);
            return builder.toString();
        }
    }

    public static int dpToPx(float dpValue) {
        // Uses the system display metrics, not a context's; at density 2.625, 4 dp gives 10.5 +
        // 0.5, truncated to 11 px.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5F);
    }

    // flag: 1 date only, 2 date with minutes, 4 time only, anything else full date-time
    public static String formatTimestamp(long timestamp, int flag) {
        // Flags map to the same patterns as parseToMillis, so text formatted here with a flag
        // parses back with that flag, to the precision of its pattern.
        Date dateValue = new Date(timestamp);
        String result;
        switch(flag) {
            case 1:
                result = dateFormat.format(dateValue);
                break;
            case 2:
                result = minuteFormat.format(dateValue);
                break;
            case 3:
            default:
                result = dateTimeFormat.format(dateValue);
                break;
            case 4:
                result = timeFormat.format(dateValue);
        }

        return result;
    }

    public static String formatDateOnly(String dateText) {
        if (TextUtils.isEmpty(dateText)) {
            return App.getAppContext().getString(R.string.text_empty);
        } else {
            String result = dateText;
            // Text with a dash is taken to start with yyyy-MM-dd and cut to its first 10
            // characters, slash-style text with a space is cut at the first space, and anything
            // else is returned whole.
            if (dateText.contains("-")) {
                result = dateText.substring(0, 10);
            } else if (dateText.contains("/") && dateText.contains(" ")) {
                result = dateText.substring(0, dateText.indexOf(" "));
            }
            return result;
        }
    }

    public static String yesNoText(boolean value) {
        return value ? "有" : "无";
    }
}
