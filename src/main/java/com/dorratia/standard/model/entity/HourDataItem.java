/*
 * Mutable holder for one hourly reading, with a day label, a timestamp, a float value and an AQI.
 */
package com.dorratia.standard.model.entity;

public class HourDataItem {
    // M月d日
    public String MonthDay;
    // yyyy-MM-dd HH:mm
    public String Time;
    public float Value;
    /**
     * Boxed Integer, unlike Value: getAqi can return null, and unboxing that null would throw.
     */
    public Integer Aqi;

    public String getMonthDay() { return MonthDay; }
    public String getTime() { return Time; }
    public float getValue() { return Value; }
    public void setValue(float value) { Value = value; }
    public Integer getAqi() { return Aqi; }
    public void setAqi(Integer aqi) { Aqi = aqi; }
}
