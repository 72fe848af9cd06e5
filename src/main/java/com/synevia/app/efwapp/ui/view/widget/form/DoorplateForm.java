/*
 * Builds a row of short text fields, each followed by a label from a string array, and joins their
 * text into one parameter value. The constructor creates the requested number of fields inside the
 * horizontal container that createRightView makes. Each field reports edits back to the form, so
 * typing clears the form's error, and a loss of focus goes to an optional listener. Each
 * DoorplateItem pairs one field with a code, a cached value and a list of data models.
 * getParamValue and hasParamValue walk the items in creation order, and setDoorplateItemList
 * copies data into them by position.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门牌号
 */

public class DoorplateForm extends BaseForm implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Horizontal row holding the fields and labels; it is assigned only in createRightView, so
     * addItems needs it to exist first.
     */
    private LinearLayout container;
    private FocusLostListener focusLostListener;
    /**
     * One entry per field, in the same order as the field views in container and the labels in
     * titles.
     */
    private List<DoorplateItem> items;
    /**
     * Read when each field is created; setHintRes also applies it to fields that already exist. 0
     * means no hint.
     */
    private int hintResId;
    /**
     * Label texts; entry i follows field i, so the array needs at least as many entries as fields
     * are requested.
     */
    private String[] titles;

    /**
     * items is the number of fields to create, not a list.
     */
    public DoorplateForm(Context context, int items) {
        super(context);
        titles = getContext().getResources().getStringArray(2130903041);
        this.items = new ArrayList<>();
        addItems(items);
    }

    /**
     * 创建一个EditText(右侧区域)
     */
    private EditText getEditText() {
        EditText editText = new EditText(getContext());
        // Only ASCII letters, digits and the hyphen can be typed.
        editText.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-"));
        editText.setTextSize(14);
        editText.setGravity(Gravity.CENTER);
        editText.setBackgroundColor(ContextCompat.getColor(getContext(),2131099753));
        editText.setTextColor(ContextCompat.getColor(getContext(),2131099752));
        // Width 0 with weight 1 splits the row's spare width evenly across all fields, while
        // labels keep their own width.
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        // hintResId is still 0 while the constructor runs, so fields made there start without a
        // hint until setHintRes is called.
        if(hintResId != 0)
            editText.setHint(hintResId);
        editText.setHintTextColor(ContextCompat.getColor(getContext(),2131099754));
        editText.setVisibility(VISIBLE);
        editText.setSingleLine();
        // The form listens to every field it creates, so an edit in any field clears the error and
        // a focus loss in any field reaches focusLostListener.
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        return editText;
    }

    /**
     * 创建标签视图
     */
    private TextView createLabelView(String text){
        TextView labelView = new TextView(getContext());
        labelView.setText(text);
        labelView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        labelView.setGravity(Gravity.CENTER);
        labelView.setPadding(CommonUtils.dpToPx(2), 0, CommonUtils.dpToPx(2), 0);
        return labelView;
    }

    /**
     * 添加门牌号空格
     */
    private void addItems(int count) {
        // For count 3 the container ends up as field, label 0, field, label 1, field, label 2.
        for(int i=0;i<count;i++){
            EditText editText = getEditText();
            DoorplateItem item = new DoorplateItem(editText);
            items.add(item);
            container.addView(editText);
            container.addView(createLabelView(titles[i]));
        }
    }

    public DoorplateForm setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public DoorplateForm setTitleRes(@StringRes int res) {
        super.setTitleValue(res);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        hideError();
    }

    @Override
    public String getNameAndValue() {
        return null;
    }

    @Override
    public String getParamValue() {
        // Puts the separator string before each item's text, then drops the first character so the
        // separator sits only between values; items 12 and A give 12, separator, A. No items give
        // an empty string, and readValue also caches each text in its item.
        StringBuilder stringBuilder = new StringBuilder();
        for(DoorplateItem item : items){
            stringBuilder.append(getContext().getString(2131822359));
            stringBuilder.append(item.readValue());
        }
        if(stringBuilder.length()>0)
            return stringBuilder.substring(1);
        return stringBuilder.toString();
    }

    @Override
    protected View createRightView(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        return container;
    }

    @Override
    public boolean hasParamValue() {
        // True only when no field is empty; with zero fields it is true.
        for(DoorplateItem item : items){
            if(!item.isFilled())
                return false;
        }
        return true;
    }

    public List<DoorplateItem> getDoorplateItemList(){
        return items;
    }

    /**
     * 获取左边布局
     */
    @Override
    protected RelativeLayout.LayoutParams getLeftLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = CommonUtils.dpToPx(15);
        return layoutParams;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Fires for each field that loses focus, including moves between this form's own fields.
        if(!hasFocus && focusLostListener!=null)
            focusLostListener.onFocusLost();
    }

    public void setDoorplateItemList(List<DoorplateItem> s){
        // Copies code, value and models from s into this form's items by position; s needs at
        // least as many entries as this form has items, and extra entries are ignored. Setting the
        // value also rewrites the field's text.
        int count = items.size();
        for(int i=0;i<count;i++){
            DoorplateItem t = items.get(i);
            DoorplateItem f = s.get(i);
            t.setCode(f.getCode());
            t.setValue(f.getValue());
            t.setModels(f.getModels());
        }
    }

    public DoorplateForm setHintRes(@StringRes int resId) {
        this.hintResId = resId;
        for(DoorplateItem item : items)
            item.editText.setHint(resId != 0 ? getContext().getText(resId) : null);
        return this;
    }

    /**
     * 门牌号对象
     */
    public class DoorplateItem{
        /**
         * Start empty rather than null, so getCode and getValue return an empty string until they
         * are set or read.
         */
        private String code = "";
        private String value = "";
        private List<BaseDataModel> models;
        /**
         * transient keeps the view out of Java serialization of the item.
         */
        private transient EditText editText;

        public DoorplateItem(EditText editText){
            models  = new ArrayList<>();
            this.editText = editText;
        }

        public List<BaseDataModel> getModels() {
            return models;
        }

        public String getValue() {
            return value;
        }

        public String getCode() {
            return code;
        }

        public String readValue(){
            // Refreshes the cached value from the field's current text before returning it;
            // getValue alone returns the last text read or set.
            value = editText.getText().toString();
            return value;
        }

        public boolean isFilled(){
            String s = editText.getText().toString();
            return !TextUtils.isEmpty(s);
        }

        public void setModels(List<BaseDataModel> models) {
            // A non-null list replaces the current one by reference; null empties the current list
            // instead, so models never becomes null.
            if(models!=null)
                this.models = models;
            else
                this.models.clear();
        }

        public void setValue(String value) {
            this.value = value;
            // setText fires the form's TextWatcher, so setting a value also clears the error.
            editText.setText(value);
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public interface FocusLostListener{
        void onFocusLost();
    }
}
