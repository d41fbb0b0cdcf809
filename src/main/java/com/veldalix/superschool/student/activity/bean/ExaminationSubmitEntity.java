/*
 * Collects the thirteen text fields of one level-exam registration submission, each set and read
 * through a matching getter and setter. Nothing here checks that required fields are filled or
 * that formats match, so a caller must fill every field it needs before sending; unset fields stay
 * null.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 等级考试报名提交的内容
 */
public class ExaminationSubmitEntity implements Serializable {

    /**
     * studentId, userNumber and gradeId are kept separately, and no consistency between them is
     * checked.
     */
    private String studentId;
    private String userNumber;
    private String gradeId;
    private String gender;
    /**
     * dateOfBirth is plain text; no date parsing or range check happens here, so any string is
     * accepted and returned unchanged.
     */
    private String dateOfBirth;
    private String nation;
    private String politicsStatus;
    private String levelOfEducation;
    private String householdRegistrationType;
    private String permanentAddress;
    /**
     * contact is one string with no format check, so several numbers or an empty value pass
     * through untouched.
     */
    private String contact;
    /**
     * photoId and attachment are stored as opaque strings; this class neither resolves nor checks
     * what they refer to.
     */
    private String photoId;
    private String attachment;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public String getLevelOfEducation() {
        return levelOfEducation;
    }

    public void setLevelOfEducation(String levelOfEducation) {
        this.levelOfEducation = levelOfEducation;
    }

    public String getHouseholdRegistrationType() {
        return householdRegistrationType;
    }

    public void setHouseholdRegistrationType(String householdRegistrationType) {
        this.householdRegistrationType = householdRegistrationType;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

}
