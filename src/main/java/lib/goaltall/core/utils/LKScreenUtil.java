package lib.goaltall.core.utils;

import android.content.res.Resources;

/** Screen size. */
public class LKScreenUtil {

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
