/*
 * Gathers one student's application text: work, specialty, reward situation, reward name and
 * school year, ids for the student and a resource, and an accessory string. All fields are Strings
 * that stay null until set. The setters store values as given, so empty or whitespace-only entries
 * are kept, and no field is required by this class.
 */
package com.veldalix.superschool.student.activity.bean.award;

public class GoodStudentEntity implements java.io.Serializable {

    private String work;

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    /**
     * resourceId and accessory are separate Strings; nothing here links one to the other.
     */
    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    private String specialty;

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    private String rewardSituation;

    public String getRewardSituation() {
        return rewardSituation;
    }

    public void setRewardSituation(String rewardSituation) {
        this.rewardSituation = rewardSituation;
    }

    private String studentId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    private String schoolYear;

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    private String rewardName;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
