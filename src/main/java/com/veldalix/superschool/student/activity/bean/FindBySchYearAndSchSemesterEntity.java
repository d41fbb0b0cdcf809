/*
 * Wraps a boolean flag with a StartEndDateEntity message; flag defaults to false and message to
 * null, so a reader should check both before using message.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * oa:OaSchoolCalendar/findBySchYearAndSchSemester 的回应
 */
public class FindBySchYearAndSchSemesterEntity implements Serializable {

    private boolean flag;
    private StartEndDateEntity message;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public StartEndDateEntity getMessage() {
        return message;
    }

    public void setMessage(StartEndDateEntity message) {
        this.message = message;
    }

}
