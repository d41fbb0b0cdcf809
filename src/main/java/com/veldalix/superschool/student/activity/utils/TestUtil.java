package com.veldalix.superschool.student.activity.utils;

import android.text.TextUtils;

/**
 * Masks a user name for public lists: the first character stays and the rest become "*"
 * (a name of one character stays as it is).
 */
public class TestUtil {

    public static String checkNameLength(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append("*");
        }
        return sb.toString();
    }
}
