// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

/** Type of the sets a LineData holds; the app needs no member of it. */
public interface ILineDataSet {
}
