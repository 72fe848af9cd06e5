// Stand-in for MPAndroidChart's YAxis (not served here): a vertical axis on the left or right of
// the plot, optionally with a line at zero.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final boolean left;
    private boolean drawZeroLine;

    public YAxis(boolean left) {
        this.left = left;
    }

    public boolean isLeft() {
        return left;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
