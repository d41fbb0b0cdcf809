// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.utils.DensityUtils): dp to px.
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
