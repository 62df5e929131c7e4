// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

/** Only the type CombinedChart holds; the app never builds one. */
public class CombinedData extends ChartData<Object> {
    public CombinedData() { super(new ArrayList<>()); }
}
