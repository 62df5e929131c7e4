// Stand-in for the app's data-center backend (not the real server): IAQI/AQI per HJ 633-2012.
package standin;

import java.util.StringJoiner;

/** Value arrays everywhere are {PM2.5, PM10, O3 (1h), NO2, SO2, CO, O3_8h}; CO in mg/m3, the rest in ug/m3. */
final class Aqi {
    static final int PM25 = 0, PM10 = 1, O3 = 2, NO2 = 3, SO2 = 4, CO = 5, O38 = 6;
    static final String[] KEY = {"PM2.5", "PM10", "O3", "NO2", "SO2", "CO", "O3_8h"};
    static final String[] GRADE = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final double[] IA = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final double[][] DAY = {
        {0, 35, 75, 115, 150, 250, 350, 500}, {0, 50, 150, 250, 350, 420, 500, 600},
        {0, 160, 200, 300, 400, 800, 1000, 1200}, {0, 40, 80, 180, 280, 565, 750, 940},
        {0, 50, 150, 475, 800, 1600, 2100, 2620}, {0, 2, 4, 14, 24, 36, 48, 60}, {0, 100, 160, 215, 265, 800}};
    private static final double[][] HOUR = {DAY[0], DAY[1], DAY[2],
        {0, 100, 200, 700, 1200, 2340, 3090, 3840}, {0, 150, 500, 650, 800}, {0, 5, 10, 35, 60, 90, 120, 150}, DAY[6]};

    /** IAQI of one concentration; -1 when above the table (the caller falls back). */
    static int iaqi(double c, double[] bp) {
        if (c <= 0) return 0;
        for (int i = 0; i + 1 < bp.length; i++)
            if (c <= bp[i + 1]) return (int) Math.ceil((IA[i + 1] - IA[i]) / (bp[i + 1] - bp[i]) * (c - bp[i]) + IA[i]);
        return -1;
    }

    /** IAQIs of the 7 values; hourly uses the 1-hour tables for NO2, SO2 and CO (PM always uses the 24-hour table). */
    static int[] iaqis(double[] v, boolean hourly) {
        int[] r = new int[7];
        for (int p = 0; p < 7; p++) {
            int i = iaqi(v[p], (hourly ? HOUR : DAY)[p]);
            if (i < 0 && p == SO2) i = iaqi(v[p], DAY[SO2]);
            if (i < 0 && p == O38) i = iaqi(v[O3], DAY[O3]);
            r[p] = i < 0 ? 500 : i;
        }
        return r;
    }

    static int aqi(int[] ia) { int m = 0; for (int i : ia) m = Math.max(m, i); return m; }

    /** Level 1..6 (0 when no data). */
    static int level(int aqi) { return aqi <= 0 ? 0 : aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6; }

    static String grade(int aqi) { int l = level(aqi); return l == 0 ? "" : GRADE[l - 1]; }

    /** Primary pollutants ("," joined keys), only when AQI > 50. */
    static String primary(int[] ia, int aqi) {
        StringJoiner j = new StringJoiner(",");
        if (aqi > 50) for (int p = 0; p < 7; p++) if (ia[p] == aqi) j.add(KEY[p]);
        return j.toString();
    }

    /** Composite index: sum of Ci/Si with the annual standards (CO and O3_8h as given, e.g. percentiles). */
    static double csi(double[] v) {
        return v[PM25] / 35 + v[PM10] / 70 + v[SO2] / 60 + v[NO2] / 40 + v[CO] / 4 + v[O38] / 160;
    }
}
