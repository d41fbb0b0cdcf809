/*
 * Holds three text fields that form one element of punishmentDetailList in
 * PuishmentDetialDataEntity, each with a plain getter and setter.
 */
package com.veldalix.superschool.student.activity.bean.award.punishment;

public class HelpTeacherListEntity {


    private String educationUser;
    private String educationState;
    /**
     * educationDate is never parsed, so comparing or sorting elements by date needs parsing by the
     * caller.
     */
    private String educationDate;

    public String getEducationDate() {
        return educationDate;
    }

    public void setEducationDate(String educationDate) {
        this.educationDate = educationDate;
    }

    public String getEducationUser() {
        return educationUser;
    }

    public void setEducationUser(String educationUser) {
        this.educationUser = educationUser;
    }

    public String getEducationState() {
        return educationState;
    }

    public void setEducationState(String educationState) {
        this.educationState = educationState;
    }

}
