/*
 * Shows a range row with two numeric fields split by a separator text, plus an optional unit text
 * at the end. Both fields get the same setup in createEdit, whose watcher reports each change to
 * an optional ChangeListener. getNameAndValue builds display text that depends on which ends are
 * filled. getParamValue joins both texts with a fixed string, and hasParamValue counts the row as
 * set only when both are filled. The setters that touch these views rely on createRightView having
 * built them.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class TwoEditForm extends BaseForm {

    private TextView separatorView;
    private EditText firstEdit;
    private EditText secondEdit;
    private TextView unitView;
    private ChangeListener changeListener;

    private LinearLayout rootLayout;

    public TwoEditForm(Context context) {
        this(context, null);
    }

    public TwoEditForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // index is 0 for the first field and 1 for the second
    private EditText createEdit(final int index) {
        // Both fields get equal weight, so they split the space the separator and any unit view
        // leave.
        EditText editText = new EditText(getContext());
        editText.setTextSize(14f);
        editText.setGravity(Gravity.CENTER);
        // Whole numbers only, until setInputTypeMode changes it.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099753));
        editText.setTextColor(ContextCompat.getColor(getContext(), 2131099752));
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        editText.setHintTextColor(ContextCompat.getColor(getContext(), 2131099754));
        editText.setSingleLine();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read when the change happens. This works because createRightView
                // assigns both before any text is set. setValues fires this once for each field.
                if (changeListener != null) {
                    changeListener.onFieldChanged(s.toString(), index,
                            firstEdit.getText().toString(), secondEdit.getText().toString());
                }
            }
        });
        return editText;
    }

    public TwoEditForm setHintRes(@StringRes int firstRes, @StringRes int secondRes) {
        setHints(getContext().getString(firstRes), getContext().getString(secondRes));
        return this;
    }

    public TwoEditForm setHints(String first, String second) {
        firstEdit.setHint(first);
        secondEdit.setHint(second);
        return this;
    }

    /**
     * 0 gives whole numbers, 1 allows decimals, and 2 also allows a sign. Any other value leaves
     * both input types as they were.
     */
    public TwoEditForm setInputTypeMode(int mode) {
        switch (mode) {
            case 0:
                firstEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                secondEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                firstEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                secondEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 2:
                firstEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                secondEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
        return this;
    }

    public TwoEditForm setLabel(String value){
        this.paramName = value;
        return this;
    }

    public TwoEditForm setValues(String min, String max){
       firstEdit.setText(min);
       secondEdit.setText(max);
        return this;
    }

    public TwoEditForm setSeparatorRes(@StringRes int resId) {
        separatorView.setText(resId);
        return this;
    }

    public TwoEditForm setSeparatorText(String title) {
        separatorView.setText(title);
        return this;
    }

    public TwoEditForm setTitleRes(@StringRes int resId) {
        super.setTitleValue(resId);
        return this;
    }

    public TwoEditForm setTitleText(String title) {
        super.setTitleValue(title);
        return this;
    }

    public TwoEditForm setUnitRes(@StringRes int resId) {
        String unit = getResources().getString(resId);
        setUnitText(unit);
        return this;
    }

    public TwoEditForm setUnitText(String unit) {
        // Creates unitView on the first call and appends it after the second field. Later calls
        // only change its text.
        if (unitView == null) {
            unitView = new TextView(getContext());
            unitView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            unitView.setTextColor(Color.BLACK);
            unitView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            unitView.setPadding(10, 0, 0, 0);
            rootLayout.addView(unitView);
        }
        unitView.setText(unit);
        return this;
    }

    @Override
    protected View createRightView(Context context) {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        firstEdit = createEdit(0);
        secondEdit = createEdit(1);

        separatorView = new TextView(context);
        // The default separator is the same resource that getNameAndValue puts between the two
        // ends.
        separatorView.setText(2131822267);
        separatorView.setTextColor(Color.BLACK);
        separatorView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        separatorView.setGravity(Gravity.CENTER);
        rootLayout.addView(firstEdit);
        rootLayout.addView(separatorView);
        rootLayout.addView(secondEdit);
        return rootLayout;
    }


    @Override
    public String getNameAndValue() {
        String from = firstEdit.getText().toString();
        String to = secondEdit.getText().toString();
        // The unit is empty until setUnitText or setUnitRes has run.
        String unit = this.unitView == null ? "" : this.unitView.getText().toString();
        boolean isFromEmpty = TextUtils.isEmpty(from);
        boolean isToEmpty = TextUtils.isEmpty(to);
        // Both empty gives null. With only the second field filled, for example "20", the result
        // is the title, the 2131822348 string, "20" and the unit. With only the first filled, the
        // 2131822347 string is used. With both filled, the result is title, the 2131820797 string,
        // from, the separator string, to and the unit.
        if (isFromEmpty && isToEmpty) {
            return null;
        } else if (isFromEmpty) {
            return getTitle() + getContext().getString(2131822348) + to + unit;
        } else if (isToEmpty) {
            return getTitle() + getContext().getString(2131822347) + from + unit;
        } else {
            return getTitle() + getContext().getString(2131820797)
                    + from + getContext().getString(2131822267) + to + unit;
        }
    }

    @Override
    public String getParamValue(){
        // Joins the two texts even when they are empty, so two empty fields yield just the joining
        // string.
        String value = firstEdit.getText().toString() + getContext().getString(2131822359) + secondEdit.getText().toString();

        return value;
    }

    @Override
    protected boolean hasParamValue() {
        boolean isFromEmpty = TextUtils.isEmpty(firstEdit.getText().toString());
        boolean isToEmpty = TextUtils.isEmpty(secondEdit.getText().toString());
        // True only when both fields hold text.
        return !isFromEmpty && !isToEmpty;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void onFieldChanged(String newText, int index, String fromText, String toText);
    }
}
