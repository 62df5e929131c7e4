// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragXEnabled = true;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDragXEnabled() { return mDragXEnabled; }
    public void setDragXEnabled(boolean enabled) { mDragXEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { }
    public void setDrawBorders(boolean enabled) { }
    /**
     * Ignored here, whereas the library turns scaling on or off for both axes.
     */
    public void setScaleEnabled(boolean enabled) { }
    /**
     * Only redraws here, whereas MPAndroidChart limits how wide a span of x values is visible at
     * once.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) { invalidate(); }
}
