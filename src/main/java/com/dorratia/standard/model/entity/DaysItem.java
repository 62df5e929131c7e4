/*
 * Holds one day's reading; its getters convert the Number fields to float.
 */
package com.dorratia.standard.model.entity;

/**
 * 一天的浓度（或 AQI）与分指数，整数浓度与 CO 的小数浓度都可写入
 */
public class DaysItem {
    // yyyy-MM-dd
    public String Day;
    /**
     * Both fields start at 0, so getValue and getAqi return 0f until they are assigned.
     */
    public Number Value = 0;
    public Number Aqi = 0;

    public String getDay() { return Day; }
    public float getValue() { return Value.floatValue(); }
    public float getAqi() { return Aqi.floatValue(); }
}
