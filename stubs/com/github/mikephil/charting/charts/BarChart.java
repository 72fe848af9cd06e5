// Stand-in for MPAndroidChart's BarChart (not served here): draws each entry as a bar from 0 to its
// value, coloured by the data set's colours, with its value above or inside the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A grey column behind each bar over the whole plot height. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected float[] dataXRange() {
        float half = fitBars ? data.getBarWidth() / 2 : 0f;
        return new float[]{data.getXMin() - half, data.getXMax() + half};
    }

    @Override
    protected boolean rangeIncludesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        float base = Math.max(yMin, Math.min(0f, yMax));
        for (BarDataSet set : data.getDataSets()) {
            List<BarEntry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * phaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = values.get(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                float top = py(base + (e.getY() - base) * phaseY), bottom = py(base);
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), paint);
                float textY = drawValueAboveBar ? top - 4 * density : top + (set.getValueTextSize() + 2) * density;
                drawValueAndIcon(canvas, set, e, (left + right) / 2, textY);
            }
        }
    }
}
