/*
 * Holds one WXAuthInterface for the whole process. getInstance() creates the single instance
 * lazily under a class lock; one part of the app sets the interface and another reads it back, and
 * it is null until set.
 */
package com.veldalix.superschool.student.activity.utils;

import com.veldalix.superschool.student.activity.inter.WXAuthInterface;

public class WXAuthInterfaceUtil {
    private WXAuthInterface wxAuthInterface;

    private static WXAuthInterfaceUtil mInstance;

    public static WXAuthInterfaceUtil getInstance() {
        if (mInstance == null) {
            synchronized (WXAuthInterfaceUtil.class) {
                if (mInstance == null) {
                    mInstance = new WXAuthInterfaceUtil();
                }
            }
        }
        return mInstance;
    }

    public WXAuthInterface getWxAuthInterface() {
        return wxAuthInterface;
    }

    public void setWxAuthInterface(WXAuthInterface wxAuthInterface) {
        this.wxAuthInterface = wxAuthInterface;
    }
}
