// Stand-in for the app's data-center backend (not the real server): hourly readings generated from a fixed seed,
// station -> city averages, daily values (cached) and period statistics.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Readings {
    static final LocalDate D0 = LocalDate.of(2015, 1, 1);
    private static final long SEED = 20150101L;
    // per pollutant {PM2.5,PM10,O3,NO2,SO2,CO}: seasonal amplitude (O3 peaks in summer), yearly trend and its floor,
    // weight of the weather (synoptic) factor
    private static final double[] SEASON = {0.45, 0.30, -0.45, 0.25, 0.40, 0.35};
    private static final double[] RATE = {0.94, 0.94, 1.01, 0.95, 0.85, 0.94}, FLOOR = {0.55, 0.5, 0, 0.55, 0.3, 0.5};
    private static final double[] SYN = {0.6, 0.55, 0.25, 0.5, 0.4, 0.45};

    final Data d;
    private final Map<Long, double[]> days = new ConcurrentHashMap<>();

    Readings(Data d) { this.d = d; }

    static long hour(LocalDateTime t) { return ChronoUnit.HOURS.between(D0.atStartOfDay(), t); }

    static LocalDateTime time(long h) { return D0.atStartOfDay().plusHours(h); }

    private static long mix(long z) {
        z += 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    /** Uniform [0,1) from a seed and three keys. */
    private static double u(long a, long b, long c) {
        return (mix(SEED ^ mix(a * 1000003L ^ mix(b * 7919L + c))) >>> 11) * 0x1.0p-53;
    }

    /** Smooth noise in [-1,1], cosine-interpolated between integer knots of x. */
    private static double smooth(long key, double x) {
        long i = (long) Math.floor(x);
        double w = (1 - Math.cos(Math.PI * (x - i))) / 2;
        return (u(key, i, 0) * (1 - w) + u(key, i + 1, 0) * w) * 2 - 1;
    }

    /** Hourly {PM2.5,PM10,O3,NO2,SO2,CO} of station s of city c at hour h (hours since 2015-01-01 00:00). */
    double[] raw(int c, int s, long h) {
        double[] base = d.j.cities().get(c).base();
        LocalDateTime t = time(h);
        int hd = t.getHour();
        double ang = 2 * Math.PI * (t.getDayOfYear() - 10) / 365.25, yrs = h / 8766.0;
        double syn = 1.2 * (smooth(c * 10 + 1, h / 30.0) + 0.6 * smooth(c * 10 + 2, h / 80.0) + 0.5 * smooth(c * 10 + 4, h / 10.0)),
            so3 = smooth(c * 10 + 3, h / 40.0);
        double[] diurnal = {
            1 + 0.15 * Math.cos(2 * Math.PI * (hd - 23) / 24), 1 + 0.12 * Math.cos(2 * Math.PI * (hd - 21) / 24),
            Math.max(0.15, 1 + 0.75 * Math.cos(2 * Math.PI * (hd - 15) / 24)),
            1 + 0.2 * Math.cos(4 * Math.PI * (hd - 8) / 24) - 0.1 * Math.cos(2 * Math.PI * (hd - 14) / 24),
            1 + 0.15 * Math.cos(2 * Math.PI * (hd - 11) / 24), 1 + 0.15 * Math.cos(4 * Math.PI * (hd - 8) / 24)};
        double[] v = new double[6];
        long st = c * 100L + s;
        for (int p = 0; p < 6; p++) {
            double weather = Math.exp(p == 2 ? SYN[p] * so3 : SYN[p] * syn);
            double noise = Math.exp(0.25 * (u(st, h, p) + u(st, h, p + 10) - 1));
            v[p] = base[p] * (1 + SEASON[p] * Math.cos(ang)) * diurnal[p] * Math.max(FLOOR[p], Math.pow(RATE[p], yrs))
                * weather * (0.9 + 0.2 * u(st, p, 7)) * noise;
        }
        v[1] = Math.max(v[1], v[0] * 1.1);
        return v;
    }

    /** Raw hourly values of a station (s >= 0) or of the city (s < 0: mean of its stations). */
    private double[] rawAt(int c, int s, long h) {
        if (s >= 0) return raw(c, s, h);
        int n = d.stations.get(c).size();
        double[] m = new double[6];
        for (int i = 0; i < n; i++) { double[] r = raw(c, i, h); for (int p = 0; p < 6; p++) m[p] += r[p] / n; }
        return m;
    }

    /** Hourly value array (see Aqi) of a station or city: raw values plus the 8-hour moving mean of O3. */
    double[] hourly(int c, int s, long h) {
        double[] v = Arrays.copyOf(rawAt(c, s, h), 7);
        double o8 = 0;
        for (int k = 0; k < 8; k++) o8 += (k == 0 ? v : rawAt(c, s, h - k))[2] / 8;
        v[6] = o8;
        return v;
    }

    /** Daily value array: 24-hour means, O3 = highest hour, O3_8h = highest 8-hour mean within the day.
     *  Today's hours up to nowH only (not cached); null when the day has no hour yet. */
    double[] daily(int c, int s, LocalDate day, long nowH) {
        long h0 = hour(day.atStartOfDay()), last = Math.min(h0 + 23, nowH);
        if (last < h0 || day.isBefore(D0)) return null;
        long key = ((long) (c * 8 + s + 1) << 32) | day.toEpochDay();
        boolean full = last == h0 + 23;
        double[] v = full ? days.get(key) : null;
        if (v != null) return v;
        int n = (int) (last - h0 + 1);
        double[] o3 = new double[n];
        v = new double[7];
        for (int i = 0; i < n; i++) {
            double[] r = rawAt(c, s, h0 + i);
            for (int p = 0; p < 6; p++) v[p] += r[p] / n;
            o3[i] = r[2];
        }
        v[2] = Arrays.stream(o3).max().orElse(0);
        for (int e = Math.min(7, n - 1); e < n; e++) {
            double m = 0;
            for (int k = Math.max(0, e - 7); k <= e; k++) m += o3[k] / (e - Math.max(0, e - 7) + 1);
            v[6] = Math.max(v[6], m);
        }
        if (full) days.put(key, v);
        return v;
    }

    /** Daily arrays of the complete days in [a, b] (not before 2015-01-01, not after the day before nowH). */
    List<double[]> dayList(int c, int s, LocalDate a, LocalDate b, long nowH) {
        LocalDate y = time(nowH).toLocalDate().minusDays(1);
        List<double[]> l = new ArrayList<>();
        for (LocalDate t = a.isBefore(D0) ? D0 : a; !t.isAfter(b) && !t.isAfter(y); t = t.plusDays(1)) l.add(daily(c, s, t, nowH));
        return l;
    }

    /** Statistics over days: v = {means of PM2.5, PM10, daily O3 max, NO2, SO2; CO 95th and O3_8h 90th percentile},
     *  days per level (lv[1..6]), days per primary pollutant (pri, O3 and O3_8h together), good and heavy days. */
    static final class Period {
        int n, good, heavy;
        final double[] v = new double[7];
        final int[] lv = new int[7], pri = new int[6];
    }

    static Period period(List<double[]> l) {
        Period r = new Period();
        r.n = l.size();
        if (r.n == 0) return r;
        double[] co = new double[r.n], o8 = new double[r.n];
        for (int i = 0; i < r.n; i++) {
            double[] x = l.get(i);
            for (int p = 0; p < 5; p++) r.v[p] += x[p] / r.n;
            co[i] = x[5];
            o8[i] = x[6];
            int[] ia = Aqi.iaqis(x, false);
            int aqi = Aqi.aqi(ia), lv = Aqi.level(aqi);
            r.lv[lv]++;
            if (lv <= 2) r.good++;
            if (lv >= 5) r.heavy++;
            boolean[] seen = new boolean[6];
            if (aqi > 50) for (int p = 0; p < 7; p++) if (ia[p] == aqi) seen[p == 6 ? 2 : p] = true;
            for (int p = 0; p < 6; p++) if (seen[p]) r.pri[p]++;
        }
        r.v[5] = pct(co, 0.95);
        r.v[6] = pct(o8, 0.90);
        return r;
    }

    /** Percentile as in HJ 663-2013. */
    static double pct(double[] x, double p) {
        double[] s = x.clone();
        Arrays.sort(s);
        double k = 1 + (s.length - 1) * p;
        int i = (int) Math.floor(k);
        return i >= s.length ? s[s.length - 1] : s[i - 1] + (s[i] - s[i - 1]) * (k - i);
    }
}
