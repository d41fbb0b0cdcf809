package com.support.core.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.support.core.base.common.BaseApplication;

/**
 * The app's saved settings (login user, password, SERVER_TOKEN, SERVER_OTO_TOKEN, SCHOOL_NUMBER,
 * GT_USER_INFO, …), all in one SharedPreferences file named "gt_config" (FILE_NAME).
 * A null context falls back to the application context.
 */
public class SharePreferenceTools {

    public static final String FILE_NAME = "gt_config";

    private static SharedPreferences sp(Context context) {
        Context c = context != null ? context.getApplicationContext() : null;
        if (c == null) {
            c = context != null ? context : BaseApplication.getContext();
        }
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The saved string, or "" when there is none. */
    public static String getStringValue(String key, Context context) {
        return sp(context).getString(key, "");
    }

    public static void editStringValue(String key, Context context, String value) {
        sp(context).edit().putString(key, value).commit();
    }

    public static boolean getBooleanValue(String key, Context context) {
        return sp(context).getBoolean(key, false);
    }

    public static void editBooleanValue(String key, Context context, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static void delConfig(String key, Context context) {
        sp(context).edit().remove(key).commit();
    }
}
