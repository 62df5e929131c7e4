// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) { this.x = x; this.y = y; }
}
