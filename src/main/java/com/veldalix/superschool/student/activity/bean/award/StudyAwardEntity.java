/*
 * Carries one study award application as plain strings: school year, graduation and admission
 * schools, entrance date, bank card number, student id, reward name, reason and two references
 * (resourceId, accessory). Every setter stores its argument as is, so empty or malformed text
 * passes through unchanged. No serialVersionUID is declared, so adding or removing a field changes
 * the computed one, and older serialized copies then fail to load.
 */
package com.veldalix.superschool.student.activity.bean.award;

public class StudyAwardEntity implements java.io.Serializable {

    private String schoolYear;

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    private String graduationSchool;

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    private String admissionSchool;

    public String getAdmissionSchool() {
        return admissionSchool;
    }

    public void setAdmissionSchool(String admissionSchool) {
        this.admissionSchool = admissionSchool;
    }

    /**
     * Kept as text, not a date type, so comparing two values compares strings, e.g. "2020-9-1"
     * sorts after "2020-10-1".
     */
    private String entranceDate;

    public String getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }

    /**
     * A String keeps leading zeros and digits beyond the long range, both of which a numeric field
     * would lose.
     */
    private String bankCardNumber;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    private String studentId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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
