/*
 * The one access point to a single private SharedPreferences file. Every read and write goes
 * through the shared instance and takes the Context used to open the file.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and login profile, all in one SharedPreferences file.
 */
public class PreferenceHelper {

    private static final String FILE_NAME = "xiongen_prefs";

    private static class SingletonHolder {
        public static final PreferenceHelper INSTANCE = new PreferenceHelper();
    }

    public static PreferenceHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Opened on every call; the platform keeps one object per file name, so repeat lookups return
     * the same preferences.
     */
    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void putString(Context context, String key, String value) {
        // apply writes to disk in the background, while the new value is readable from memory at
        // once.
        prefs(context).edit().putString(key, value).apply();
    }

    public int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Removes every saved value, the server address included.
     */
    public void cleanAll(Context context) {
        // Also uses apply, so the clear is seen at once in memory but the disk write is not
        // awaited.
        prefs(context).edit().clear().apply();
    }
}
