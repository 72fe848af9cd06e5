/*
 * Backs a picker with two parallel arrays, labels to show and values to return, plus a unit string
 * and a selected index. getDisplayValue and getValue read the same index from each array. The
 * arrays must therefore stay equal in length, and the index must lie within them before either
 * method is called.
 */
package com.synevia.app.efwapp.model;

import com.synevia.app.efwapp.model.base.BaseDataModel;

import java.util.List;

public class NumberPickerFormModel {

    private String[] displayedValues;
    private String[] values;
    private String unit;
    /**
     * index starts at 0, so the first entry is selected until setIndex runs. Nothing checks it: an
     * out-of-range index makes both readers throw ArrayIndexOutOfBoundsException.
     */
    private int index;

    public String getUnit() {
        return unit;
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public NumberPickerFormModel(String[] displayedValues, String unit) {
        this.displayedValues = displayedValues;
        // Labels and values are the same array object here, so changing one element shows in both
        // until setValues or setDisplayedValues replaces one of them.
        this.values = displayedValues;
        this.unit = unit;
    }

    public NumberPickerFormModel(String[] displayedValues, String[] values, String unit) {
        this.displayedValues = displayedValues;
        this.values = values;
        this.unit = unit;
    }

    public NumberPickerFormModel(List<BaseDataModel> values, String unit) {

        // Element i supplies both label i (getName) and value i (getValue). An empty list yields
        // empty arrays, after which both readers throw.
        int size = values.size();
        this.displayedValues = new String[size];
        this.values = new String[size];
        this.unit = unit;
        for (int i = 0; i < size; i++) {
            BaseDataModel model = values.get(i);
            this.displayedValues[i] = model.getName();
            this.values[i] = model.getValue();
        }
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public String[] getValues() {
        return values;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getDisplayValue() {
        return displayedValues[index];
    }

    public String getValue() {
        return values[index];
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
