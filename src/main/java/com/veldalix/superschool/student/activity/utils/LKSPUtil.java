/*
 * Lazily builds one shared wrapper around the private "lk_sp" preferences file, through which
 * callers store and read string values by key.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldalix.superschool.student.activity.base.MyApp;

/**
 * Key-value strings kept in the app's own preferences file.
 */
public class LKSPUtil {

    private static LKSPUtil mInstance;
    private final SharedPreferences sp;

    private LKSPUtil() {
        sp = MyApp.getContext().getSharedPreferences("lk_sp", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling it first at the same moment cannot each build an
     * instance; MyApp.getContext() must already return a context by then.
     */
    public static synchronized LKSPUtil getInstance() {
        if (mInstance == null) {
            mInstance = new LKSPUtil();
        }
        return mInstance;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * "" when nothing is stored.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
