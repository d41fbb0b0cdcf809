/*
 * Carries one application record as text fields with a getter and setter each, and implements
 * Serializable so a record can be put whole into an Intent or Bundle. It does no parsing or
 * checking: every value, including dates, years and the status, is kept exactly as the source gave
 * it, and anything never set stays null. Besides the booking fields it has a block of student and
 * dormitory fields, so one type can hold either kind of row.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

/**
 * A booking/application row (classroom, pavilion, electricity, supplies, pitch) as the lists and forms read it.
 */
public class ClassRoomBean implements Serializable {

    /**
     * Record key; nothing here enforces uniqueness or non-null, and the class keeps Object's
     * equals, so two records with the same id are still unequal objects.
     */
    private String id;
    private String accessory;
    private String activityName;
    /**
     * Status is text rather than an enum or number, so whatever code the source sends is stored
     * unchanged and comparisons must be string comparisons.
     */
    private String applyStatus;
    private String applyTime;
    private String borrowThat;
    private String classroomName;
    private String contact;
    private String createTime;
    private String deptName;
    /**
     * Both dates are strings; no ordering or range check such as start before end happens in this
     * class, and string order matches time order only for fixed-width, year-first formats.
     */
    private String endDate;
    private String organization;
    /**
     * The field and accessor names keep this spelling, so code that reads or writes the property
     * by name must use it as well.
     */
    private String proceessId;
    private String realName;
    private String startDate;
    private String userCode;
    /**
     * Student and dormitory fields begin here; a record has only the ones its source filled, and
     * the rest stay null.
     */
    private String studentName;
    private String studentNo;
    private String gender;
    private String className;
    private String majorName;
    private String deptNumber;
    private String dormName;
    private String bedNo;
    private String buildName;
    /**
     * Years and the birth date are text too, so a four-digit year needs Integer.parseInt before
     * any arithmetic, and that throws on null or non-numeric text.
     */
    private String enrollmentYear;
    private String graduateYear;
    private String dateOfBirth;
    private String idCard;

    /**
     * Each accessor below is a plain read or write with no copying or checks; empty strings and
     * null pass through unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBorrowThat() {
        return borrowThat;
    }

    public void setBorrowThat(String borrowThat) {
        this.borrowThat = borrowThat;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(String graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
