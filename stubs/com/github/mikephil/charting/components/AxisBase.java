// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** Public as in the library; callers may write it directly. */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mGranularity = 1f;
    protected IAxisValueFormatter mAxisValueFormatter;

    // Appearance only, no getter: accepted and ignored.
    public void setDrawAxisLine(boolean enabled) { }
    public void setDrawLabels(boolean enabled) { }
    public void setDrawGridLines(boolean enabled) { }
    public void setCenterAxisLabels(boolean enabled) { }
    public void setLabelCount(int count, boolean force) { }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public IAxisValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }
}
