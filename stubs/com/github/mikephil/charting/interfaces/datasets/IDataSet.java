// Stand-in for MPAndroidChart's data-set interface (not served here): what a chart reads from a
// data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    String getLabel();

    int getColor(int index);

    ValueFormatter getValueFormatter();

    /** In dp. */
    float getValueTextSize();

    void setValueTextSize(float sizeDp);

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
