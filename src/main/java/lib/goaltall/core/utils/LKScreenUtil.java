package lib.goaltall.core.utils;

import android.content.res.Resources;

/** Screen size and dp conversion on the device's display. */
public class LKScreenUtil {

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** dp to pixels on this screen. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
