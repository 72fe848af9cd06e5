/*
 * Axis formatter that builds month labels from date strings and returns the label at the index
 * given by the axis value.
 */
package com.synevia.app.efwapp.ui.view.widget.formatter;

import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter{

    private List<String> months=new ArrayList<>();
    public MonthAxisFormatter(List<String> mmonths) {
        if(mmonths==null||mmonths.size()==0)
            return;
        for (String onemonth : mmonths) {
            // Uses the characters at index 5 and 6. A string shorter than 7 characters throws
            // here, and digits lose a leading zero, so "03" gives 3 plus the month suffix.
            String month=onemonth.substring(5, 7);
            if(CommonUtils.isDigitsOnly(month))
            months.add(Integer.valueOf(month)+"月");
            else
            months.add(month+"月");
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates, and indexes at or past the label count give empty text.
        int ivalue=(int)value;
        if(ivalue<months.size())
            return months.get(ivalue);
        else
            return "";
    }
}
