/*
 * Public mutable fields only; the numbers start at 0 and dateValue at null.
 */
package com.dorratia.standard.ui.base.widget.ColumnChart;

/**
 * 柱状体顶点：坐标、等级与日期标记
 */
public class ColumnPoint {
    public float x;
    public float y;
    public int level;
    public String dateValue;
}
