// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }
}
