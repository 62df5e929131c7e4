// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.components;

/**
 * The y offset stays at the base value of 5, while the library's Legend starts it at 3 dp in
 * pixels.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;

    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation value) { mOrientation = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    /**
     * Ignored here, whereas the library stores it to draw the legend inside the chart.
     */
    public void setDrawInside(boolean value) { }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
}
