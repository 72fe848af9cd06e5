/*
 * Axis formatter that parses timestamp strings and turns each one into a month-number label,
 * keeping one label per input. The axis value picks the label by index.
 */
package com.synevia.app.efwapp.ui.view.widget.formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter{
    /**
     * Parses timestamps without a zone, so the device's default time zone and locale apply.
     */
    SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    private List<String> labels=new ArrayList<>();
    public  MonthLabelFormatter(List<String> mlabels){
        // Null or empty input leaves labels empty, so every value then formats to empty text.
        if(mlabels==null||mlabels.size()==0)
            return;
        for (int i=0;i<mlabels.size();i++){
            String one=mlabels.get(i);
            Date date=null;
            try {
                // Entries that fail to parse are logged and get an empty label, so later labels
                // keep their index.
                date=dateParser.parse(one);
                // "MM" gives a two-digit month such as "07", and Integer.valueOf drops the zero to
                // make "7" plus the suffix.
                labels.add(Integer.valueOf(monthFormat.format(date))+"月");
            } catch (ParseException e) {
                e.printStackTrace();
                labels.add("");
            }
        }
    }
    @Override
    public String getFormattedValue(float value) {
        int ivalue=(int)value;
        // The value is truncated to an index, and anything at or past the label count yields empty
        // text.
        if(ivalue<labels.size())
            return labels.get(ivalue);
        else
            return "";
    }
}
