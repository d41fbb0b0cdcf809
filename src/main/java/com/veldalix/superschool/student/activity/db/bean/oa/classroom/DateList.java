/*
 * Wraps one Calendar, kept by reference so later changes to it show here, together with a
 * selection flag that starts false.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.classroom;

import java.util.Calendar;

/**
 * 日期列表
 */

public class DateList {

    private Calendar date;
    private Boolean isSel = false;

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public Boolean getSel() {
        return isSel;
    }

    /**
     * Accepts null, after which getSel returns null, and unboxing that value to boolean throws
     * NullPointerException.
     */
    public void setSel(Boolean sel) {
        isSel = sel;
    }
}
