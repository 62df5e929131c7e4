// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;

    public Highlight(float x, float y) { mX = x; mY = y; }

    public float getX() { return mX; }
    public float getY() { return mY; }
}
