/*
 * A lazily created singleton with one slot for a RefreshDataInterface, so one component can
 * register a listener and another can fetch it later. getRefreshData returns null until a listener
 * is set, and each set replaces the previous one.
 */
package com.veldalix.superschool.student.activity.utils;

import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;

public class RefreshDataUtil {
    private static RefreshDataUtil mInstance;
    private RefreshDataInterface wxAuthInterface;

    public static RefreshDataUtil getInstance() {
        if (mInstance == null) {
            synchronized (RefreshDataUtil.class) {
                if (mInstance == null) {
                    mInstance = new RefreshDataUtil();
                }
            }
        }

        return mInstance;
    }

    public RefreshDataInterface getRefreshData() {
        return wxAuthInterface;
    }

    public void setRefreshData(RefreshDataInterface wxAuthInterface) {
        this.wxAuthInterface = wxAuthInterface;
    }




}
