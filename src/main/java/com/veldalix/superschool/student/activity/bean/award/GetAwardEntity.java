/*
 * Adds three text fields to whatever BasEntity declares, each with a plain getter and setter.
 */
package com.veldalix.superschool.student.activity.bean.award;

import com.veldalix.superschool.student.activity.base.BasEntity;

public class GetAwardEntity extends BasEntity {

    private String awardName;
    private String awardCompany;
    /**
     * awardTime is stored as given, with no date parsing, so any format or an empty string passes
     * through unchanged.
     */
    private String awardTime;

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getAwardCompany() {
        return awardCompany;
    }

    public void setAwardCompany(String awardCompany) {
        this.awardCompany = awardCompany;
    }

    public String getAwardTime() {
        return awardTime;
    }

    public void setAwardTime(String awardTime) {
        this.awardTime = awardTime;
    }
}
