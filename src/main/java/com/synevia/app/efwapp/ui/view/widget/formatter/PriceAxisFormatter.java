package com.synevia.app.efwapp.ui.view.widget.formatter;

import java.text.DecimalFormat;

public class PriceAxisFormatter extends b.f.a.a.c.e_2{
    private DecimalFormat decimalFormat=new DecimalFormat("#.##");
    /**
     * Shows the value in units of 万 with at most two decimals. For example, 125000 becomes
     * "12.5万".
     */
    @Override
    public String f(float value) {
        return decimalFormat.format(value/10000f)+"万";
    }
}
