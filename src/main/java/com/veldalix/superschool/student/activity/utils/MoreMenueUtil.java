package com.veldalix.superschool.student.activity.utils;

import com.veldalix.superschool.student.activity.inter.MoreMenueInterface;

/**
 * Holds the home screen shown now (FmNewHome or FmVipHome registers itself when its view is
 * built), so the menu's "更多" tile reaches it.
 */
public class MoreMenueUtil {

    private static MoreMenueUtil mInstance;
    private MoreMenueInterface moreMenueInterface;

    public static synchronized MoreMenueUtil getInstance() {
        if (mInstance == null) {
            mInstance = new MoreMenueUtil();
        }
        return mInstance;
    }

    public void setMoreMenueInterface(MoreMenueInterface moreMenueInterface) {
        this.moreMenueInterface = moreMenueInterface;
    }

    /**
     * Asks the registered home screen to open the full menu; nothing happens while none is.
     */
    public void clickMenue() {
        if (moreMenueInterface != null) {
            moreMenueInterface.clickMenue();
        }
    }
}
