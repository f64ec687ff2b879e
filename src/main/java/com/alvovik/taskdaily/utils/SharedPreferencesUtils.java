/*
 * Static get and put helpers over one private preferences file, which is opened on first use
 * through the application instance and then kept in a static field. Each put opens an editor,
 * writes one key and calls apply, which updates the in-memory values at once and writes to disk in
 * the background.
 */
package com.alvovik.taskdaily.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvovik.taskdaily.TaskApp;

public class SharedPreferencesUtils {

    public static final String SF_DATA = "sf_data";

    /**
     * Null until the first get or put, so TaskApp.getInstance() must return a live application by
     * then.
     */
    private static SharedPreferences sharedPreferences = null;

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public static void putString(String key, String values) {
        getSharedPreferences().edit().putString(key, values).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    /**
     * The long value is widened to float when it is stored.
     */
    public static void putFloat(String key, long value) {
        getSharedPreferences().edit().putFloat(key, value).apply();
    }

    /**
     * Returns the stored float boxed as a Float, or defValue when the key is absent.
     */
    public static Float getFloat(String key, float defValue) {
        return getSharedPreferences().getFloat(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = TaskApp.getInstance().getSharedPreferences(SF_DATA, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
}
