package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the app's preferences file (the shop cart keeps its JSON here).
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "superschool_pref";

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
