// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** The data sets of a BarChart and their bar width (in x units). */
public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;
    public BarData(BarDataSet... dataSets) { super(Arrays.asList(dataSets)); }
    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }
}
