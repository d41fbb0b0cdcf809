/*
 * Holds one record of seven text fields, each read and written only through its getter and setter,
 * with no validation, defaults or derived values. A new instance has every field null. The class
 * keeps no link between fields, so rewardName and rewardSituation, for example, can disagree
 * freely.
 */
package com.veldalix.superschool.student.activity.bean.award;

public class ExcellentStudentEntity {


    private String schoolYear;
    /**
     * studentId is kept as text, so a value such as "007" keeps its leading zeros instead of
     * becoming the number 7.
     */
    private String studentId;
    private String work;
    private String rewardSituation;
    private String accessory;
    private String rewardName;
    private String resourceId;


    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getRewardSituation() {
        return rewardSituation;
    }

    public void setRewardSituation(String rewardSituation) {
        this.rewardSituation = rewardSituation;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
