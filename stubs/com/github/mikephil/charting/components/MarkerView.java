// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** A RelativeLayout holding the inflated layout, measured to its content so getWidth()/getHeight() are real. */
public class MarkerView extends RelativeLayout implements IMarker {
    private final MPPointF mOffset = new MPPointF(0f, 0f);
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureToContent();
    }

    private void measureToContent() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public Chart<?> getChartView() { return mChart; }
    public void setChartView(Chart<?> chart) { mChart = chart; }

    @Override public MPPointF getOffset() { return mOffset; }
    /**
     * Returns the fixed offset object unchanged. MPAndroidChart instead shifts the offset so the
     * marker stays inside the chart's bounds.
     */
    @Override public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) { return getOffset(); }
    @Override public void refreshContent(Entry e, Highlight highlight) { measureToContent(); }
}
