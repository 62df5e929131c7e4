/*
 * Pairs a Parameter name with its hourly HourDataItem list, which starts empty rather than null.
 */
package com.dorratia.standard.model.entity;

import java.util.ArrayList;

/**
 * 72小时趋势：一个污染物的逐时数据
 */
public class HourItem {
    public String Parameter;
    public ArrayList<HourDataItem> Data = new ArrayList<>();

    public ArrayList<HourDataItem> getData() { return Data; }
}
