/*
 * Holds two date strings set and read independently; nothing parses them or checks that startDate
 * comes before endDate.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 学期的起止日期
 */
public class StartEndDateEntity implements Serializable {

    private String startDate;
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
