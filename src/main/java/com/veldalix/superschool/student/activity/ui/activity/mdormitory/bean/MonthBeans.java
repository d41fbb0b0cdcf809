/*
 * Holds one record's date and time as two separate strings, each stored and returned unchanged.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;

/**
 * One day's check-in record.
 */
public class MonthBeans implements Serializable {

    /**
     * The two parts are never combined or parsed here, and either may be null on its own.
     */
    private String knowingDate;
    private String knowingTime;

    public String getKnowingDate() {
        return knowingDate;
    }

    public void setKnowingDate(String knowingDate) {
        this.knowingDate = knowingDate;
    }

    public String getKnowingTime() {
        return knowingTime;
    }

    public void setKnowingTime(String knowingTime) {
        this.knowingTime = knowingTime;
    }
}
