/*
 * Axis formatter that truncates the value to an index and returns that entry of the label list, or
 * empty text when the index is outside the list.
 */
package com.synevia.app.efwapp.ui.view.widget.formatter;

import java.util.List;

public class SpreadAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter{
    private List<String> labels;
    public SpreadAxisFormatter(List<String> labels) {
        // Kept by reference, so the caller's later changes appear in the labels; it must not be
        // null, since formatting calls size() on it.
        this.labels=labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int ivalue=(int)value;
        if(ivalue<labels.size()&&ivalue>=0)
            return labels.get(ivalue);
        else
            return "";
    }
}
