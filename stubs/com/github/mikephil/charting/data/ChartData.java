// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** Holds the data sets and the value formatter; value-label appearance is ignored. */
public abstract class ChartData<T> {
    protected List<T> mDataSets;
    protected ValueFormatter mValueFormatter;

    public ChartData(List<T> dataSets) { mDataSets = dataSets != null ? dataSets : new ArrayList<T>(); }

    public List<T> getDataSets() { return mDataSets; }
    public void setDrawValues(boolean enabled) { }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public void setValueTextSize(float size) { }
    public void setValueTextColor(int color) { }
}
