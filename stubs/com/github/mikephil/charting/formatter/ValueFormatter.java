// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Base of formatters (PercentFormatter; the app's DateValueFormatter). Subclasses override one of the two. */
public abstract class ValueFormatter implements IAxisValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    @Override public String getFormattedValue(float value, AxisBase axis) { return getAxisLabel(value, axis); }
}
