/*
 * Axis formatter that shows values in units of ten thousand, with up to two decimals and the 万
 * suffix, so 125000 becomes 12.5万.
 */
package com.synevia.app.efwapp.ui.view.widget.formatter;

import java.text.DecimalFormat;

public class PriceAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter{
    private DecimalFormat decimalFormat=new DecimalFormat("#.##");
    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value/10000f)+"万";
    }
}
