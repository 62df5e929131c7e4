/*
 * Mutable holder pairing a Parameter name with its daily DaysItem list, which starts empty, not
 * null.
 */
package com.dorratia.standard.model.entity;

import java.util.ArrayList;

/**
 * 30天趋势：一个污染物的逐日数据
 */
public class DaysDataItem {
    public String Parameter;
    public ArrayList<DaysItem> Data = new ArrayList<>();

    public ArrayList<DaysItem> getData() { return Data; }
}
