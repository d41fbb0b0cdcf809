/*
 * Collects one disciplinary case as plain fields: a SysStudent object for the person, text fields
 * for the violation, the punishment and contact details, and a list of HelpTeacherListEntity rows.
 * Each field has only a getter and setter, so nothing is checked, derived or kept in sync between
 * fields. A new instance has every field null, including the list, so callers must test for null
 * before iterating punishmentDetailList. The student and the list are stored and returned by
 * reference, so edits made through either side are shared.
 */
package com.veldalix.superschool.student.activity.bean.award.punishment;

import java.util.List;

import lib.goaltall.core.db.bean.SysStudent;

public class PuishmentDetialDataEntity {


    /**
     * The other entities here carry a studentId string, but this one holds a whole SysStudent, so
     * reading student details needs a null check on this object first.
     */
    private SysStudent student;
    private String applyDept;

    private String violationClause;
    private String punishmentReason;
    /**
     * punishmentGrade and punishmentState are free text, so no set of allowed values is enforced,
     * and any comparison must match the stored text exactly, case included.
     */
    private String punishmentGrade;
    private String schoolYear;
    /**
     * Each element is a HelpTeacherListEntity carrying educationUser, educationState and
     * educationDate as text.
     */
    private List<HelpTeacherListEntity> punishmentDetailList;


    private String fileNumber;
    private String accessory;
    private String punishmentState;
    /**
     * violationDate is text with no enforced format, so ordering cases by it needs parsing by the
     * caller.
     */
    private String violationDate;
    private String directorName;
    private String directorPost;
    private String instructor;
    private String violationState;
    private String address;
    /**
     * homePhone is text rather than a number, so leading zeros and separators survive exactly as
     * entered.
     */
    private String homePhone;
    private String punishmentInfluence;

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getPunishmentReason() {
        return punishmentReason;
    }

    public void setPunishmentReason(String punishmentReason) {
        this.punishmentReason = punishmentReason;
    }

    public String getPunishmentGrade() {
        return punishmentGrade;
    }

    public void setPunishmentGrade(String punishmentGrade) {
        this.punishmentGrade = punishmentGrade;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public List<HelpTeacherListEntity> getPunishmentDetailList() {
        return punishmentDetailList;
    }

    public void setPunishmentDetailList(List<HelpTeacherListEntity> punishmentDetailList) {
        this.punishmentDetailList = punishmentDetailList;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getViolationDate() {
        return violationDate;
    }

    public void setViolationDate(String violationDate) {
        this.violationDate = violationDate;
    }

    public String getViolationClause() {
        return violationClause;
    }

    public void setViolationClause(String violationClause) {
        this.violationClause = violationClause;
    }

    public String getViolationState() {
        return violationState;
    }

    public void setViolationState(String violationState) {
        this.violationState = violationState;
    }

    public String getPunishmentState() {
        return punishmentState;
    }

    public void setPunishmentState(String punishmentState) {
        this.punishmentState = punishmentState;
    }


    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getPunishmentInfluence() {
        return punishmentInfluence;
    }

    public void setPunishmentInfluence(String punishmentInfluence) {
        this.punishmentInfluence = punishmentInfluence;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getDirectorPost() {
        return directorPost;
    }

    public void setDirectorPost(String directorPost) {
        this.directorPost = directorPost;
    }

    public SysStudent getStudent() {
        return student;
    }

    public void setStudent(SysStudent student) {
        this.student = student;
    }
}
