package com.veldalix.superschool.student.activity.utils;

import android.content.Context;

/**
 * The app's name for the library's dp to pixel conversion (dp2px is lib DensityUtils').
 */
public class DensityUtils extends lib.goaltall.core.utils.DensityUtils {

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
