/*
 * Turns dp into whole pixels using the context's display density.
 */
package lib.goaltall.core.utils;

import android.content.Context;

/** dp / px conversion. */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int) (dp * scale + 0.5f);
    }
}
