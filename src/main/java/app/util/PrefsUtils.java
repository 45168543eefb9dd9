/*
 * Gives typed access to two private SharedPreferences files through a lazily created singleton: a
 * main file that getPref reads and putPref writes, and a system file that is only read here. The
 * runtime type of the default or stored value picks the matching getter or putter among String,
 * Integer, Boolean, Float and Long.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import app.context.AppContext;

import java.io.File;

public class PrefsUtils {
    /**
     * Absolute path of the external storage root, computed once when the class loads.
     */
    public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static PrefsUtils instance = null;

    static {
        String prefferencesBaseFile = externalStoragePath + File.separator;
    }

    protected PrefsUtils() {}

    /**
     * Created on the first call; the second null check inside the lock stops a thread that lost
     * the race from building another instance.
     */
    public static PrefsUtils getInstance() {
        if (instance == null) {
            synchronized (PrefsUtils.class) {
                if (instance == null) instance = new PrefsUtils();
            }
        }

        return instance;
    }

    /**
     * Reads the separate "evreno_system" file; no put method for it exists here.
     */
    public Object getSystemPref(String key, Object defValue) {
        SharedPreferences sp = AppContext.application.getSharedPreferences("evreno_system", Context.MODE_PRIVATE);

        if (defValue instanceof String) return sp.getString(key, (String) defValue);
        // The default is unboxed for getInt; if the value stored under key has another type,
        // SharedPreferences throws ClassCastException.
        if (defValue instanceof Integer) return sp.getInt(key, (int) defValue);
        if (defValue instanceof Boolean) return sp.getBoolean(key, (boolean) defValue);
        if (defValue instanceof Float) return sp.getFloat(key, (float) defValue);
        if (defValue instanceof Long) return sp.getLong(key, (long) defValue);

        // A null default or a default of any other type returns null without reading.
        return null;
    }

    public Object getPref(String key, Object defValue) {
        SharedPreferences sp = AppContext.application.getSharedPreferences("evreno", Context.MODE_PRIVATE);

        if (defValue instanceof String) return sp.getString(key, (String) defValue);
        if (defValue instanceof Integer) return sp.getInt(key, (int) defValue);
        if (defValue instanceof Boolean) return sp.getBoolean(key, (boolean) defValue);
        if (defValue instanceof Float) return sp.getFloat(key, (float) defValue);
        if (defValue instanceof Long) return sp.getLong(key, (long) defValue);

        return null;
    }

    /**
     * A value of any other type, or null, adds nothing to the edit, yet apply still runs.
     */
    public void putPref(String key, Object object) {
        SharedPreferences sp = AppContext.application.getSharedPreferences("evreno", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (int) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (long) object);
        }

        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }
}
