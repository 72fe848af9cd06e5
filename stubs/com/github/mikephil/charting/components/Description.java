// Stand-in for MPAndroidChart's Description (not served here): the chart's description label.
// The app sets no description text, so the chart draws none; only the switch exists.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
