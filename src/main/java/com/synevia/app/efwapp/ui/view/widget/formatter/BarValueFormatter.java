/*
 * Chart value formatter that shows bar values as whole numbers with no decimals, so 12.6 becomes
 * 13.
 */
package com.synevia.app.efwapp.ui.view.widget.formatter;

import java.text.DecimalFormat;

public class BarValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter{
    private DecimalFormat decimalFormat=new DecimalFormat("#");
    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value);
    }
}
