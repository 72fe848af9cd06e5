// Stand-in for MPAndroidChart's Legend (not served here): when enabled the chart draws, under the
// plot, a colour square and the label of each data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
