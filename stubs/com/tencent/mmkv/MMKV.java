// Stand-in for MMKV (not the real library): the real AAR needs its native libmmkv.so, which cannot load on the JVM
// (Robolectric). This one keeps the values in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) { mPrefs = prefs; }

    /** Returns the root directory, as the real one does. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDefault = null;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (sDefault == null) sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return sDefault;
    }

    public boolean encode(String key, String value) {
        return value == null ? mPrefs.edit().remove(key).commit() : mPrefs.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }
}
