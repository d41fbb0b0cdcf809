/*
 * Keeps values in one Android SharedPreferences file named after the app package, reached through
 * the app context that CommonMoudle returns. Each public method first calls
 * createSharePreference(), which opens that file and one Editor only once and keeps both in static
 * fields. Every write goes through that one Editor and is committed at once. clear(String) works
 * differently: it drops the cached pair, clears a file named by its argument, then drops the pair
 * again so that later calls reopen the package-named file.
 */
package com.veldalix.superschool.student.activity.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.veldalix.superschool.student.activity.base.CommonMoudle;

import java.util.Map;

public class SharedPreferencesUtils {
    /**
     * Opened on first use and shared by all the static methods; it is null until then and again
     * right after clear(String).
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences.Editor editor;

    /**
     * The runtime type of obj chooses the typed setter. Any other type is stored as its toString()
     * text, so it can only be read back as a String.
     */
    public static void put(String key, Object obj) {
        createSharePreference();
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            editor.putFloat(key, ((Float) obj).floatValue());
        } else if (obj instanceof Long) {
            editor.putLong(key, ((Long) obj).longValue());
        } else {
            editor.putString(key, obj.toString());
        }
        editor.commit();
    }

    private static void createSharePreference() {
        if (sharedPreferences == null)
            sharedPreferences = CommonMoudle.getAppContext().getSharedPreferences(CommonMoudle.getAppContext().getPackageName(), Activity.MODE_PRIVATE);
        if (editor == null)
            editor = sharedPreferences.edit();
    }

    /**
     * The argument is used as a file name, and the file is opened only if nothing is cached yet.
     */
    private static void createSharePreference(String key) {
        if (sharedPreferences == null)
            sharedPreferences = CommonMoudle.getAppContext().getSharedPreferences(key, Activity.MODE_PRIVATE);
        if (editor == null)
            editor = sharedPreferences.edit();
    }

    /**
     * The type of the default chooses the getter and the type returned, so callers must pass a
     * default of the type they stored, for example Integer.valueOf(0) for an int. A null default,
     * or one of an unsupported type, reads the key as a String with "" as the fallback.
     */
    public static Object get(String key, Object defaultObject) {
        createSharePreference();
        if (defaultObject instanceof String)
            return sharedPreferences.getString(key, (String) defaultObject);
        if (defaultObject instanceof Integer)
            return Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defaultObject).intValue()));
        if (defaultObject instanceof Boolean)
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultObject).booleanValue()));
        if (defaultObject instanceof Float)
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultObject).floatValue()));
        if (defaultObject instanceof Long)
            return Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultObject).longValue()));
        return sharedPreferences.getString(key, "");
    }

    public static void remove(String key) {
        createSharePreference();
        editor.remove(key);
        editor.commit();
    }

    public static void clear() {
        createSharePreference();
        editor.clear();
        editor.commit();
    }

    public static void clear(String key) {
        // Nulling the cache first makes createSharePreference(key) open the named file instead of
        // reusing the cached package file.
        sharedPreferences = null;
        editor = null;
        createSharePreference(key);
        editor.clear();
        editor.commit();
        // The cache is dropped again so that the next call reopens the package-named file and
        // stops using this one.
        sharedPreferences = null;
        editor = null;
    }

    public static Boolean contain(String key) {
        createSharePreference();
        return Boolean.valueOf(sharedPreferences.contains(key));
    }

    public static Map<String, ?> getAll() {
        createSharePreference();
        return sharedPreferences.getAll();
    }
}
