package com.veldalix.superschool.student.activity.utils;

import android.content.Context;

/**
 * dp to pixel conversion for the current screen density.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
