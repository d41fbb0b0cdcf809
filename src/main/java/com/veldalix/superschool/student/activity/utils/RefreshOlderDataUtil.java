/*
 * A lazily created singleton holding one RefreshDataInterface reference, shared between whoever
 * registers it and later callers. getRefreshData returns null until setRefreshData is called. Each
 * call replaces the stored reference.
 */
package com.veldalix.superschool.student.activity.utils;

import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;

public class RefreshOlderDataUtil {
    private static RefreshOlderDataUtil mInstance;
    private RefreshDataInterface wxAuthInterface;

    public static RefreshOlderDataUtil getInstance() {
        if (mInstance == null) {
            synchronized (RefreshOlderDataUtil.class) {
                if (mInstance == null) {
                    mInstance = new RefreshOlderDataUtil();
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
