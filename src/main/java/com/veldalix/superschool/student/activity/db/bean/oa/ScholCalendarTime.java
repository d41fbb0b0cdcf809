/*
 * Holds one named plan from a school calendar with begin and end times as a serializable bean; all
 * three are Strings stored unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 校历中的时间安排 (oa:OaTimePlan/list)
 */
public class ScholCalendarTime implements Serializable {

    private String planName;
    /**
     * Nothing enforces that beginTime precedes endTime; both are opaque text until parsed.
     */
    private String beginTime;
    private String endTime;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
