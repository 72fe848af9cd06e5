// Stand-in for MPAndroidChart's ValueFormatter (not served here): turns an axis or entry value
// into the text a chart draws for it. Subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat plain = new DecimalFormat("#.##");

    /** Default text: the value with at most two decimals. */
    public String getFormattedValue(float value) {
        return plain.format(value);
    }
}
