/*
 * Carries one application as twenty-six String fields, each with a plain getter and setter that
 * neither checks nor converts its value. The fields cover the application itself (id, proceessId,
 * applyStatus, applyTime, accessory, instructions) plus reachCity. They also cover the student's
 * profile (name, number, gender, birth date, nation, native place) and their place in school
 * (department, major, class, instructor, enrollment and graduate years, length of schooling,
 * school year, semester). The rest describe the dorm (building, dorm, bed, dorm admin). Being
 * Serializable, a row travels whole as an Intent or Bundle extra, and TrainCardReBean inherits
 * every field and accessor unchanged.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean;

import java.io.Serializable;

/**
 * A student-card replacement application row.
 */
public class SCardReplacementBean implements Serializable {

    private String id;
    /**
     * accessory is a single string, so whatever it refers to arrives and leaves as one text value
     * with no list structure here.
     */
    private String accessory;
    /**
     * applyStatus is free text; no allowed set of values is enforced.
     */
    private String applyStatus;
    /**
     * applyTime and dateOfBirth are text in whatever format arrives; nothing parses them, so
     * sorting by them compares characters.
     */
    private String applyTime;
    private String bedNo;
    private String buildName;
    private String className;
    private String dateOfBirth;
    private String deptName;
    private String dormAdmin;
    private String dormName;
    /**
     * The years and lengthOfSchooling are text too, so "2021" or "3" must be parsed before any
     * arithmetic, and nothing here ties graduateYear to enrollmentYear plus the length.
     */
    private String enrollmentYear;
    private String gender;
    private String graduateYear;
    /**
     * instructions is free text with no length or content check.
     */
    private String instructions;
    private String instructor;
    private String lengthOfSchooling;
    private String majorName;
    private String nation;
    private String nativePlace;
    private String proceessId;
    private String reachCity;
    private String schoolYear;
    private String semester;
    private String studentName;
    /**
     * studentNo is text, so a number such as "0012" keeps its leading zeros.
     */
    private String studentNo;

    /**
     * Because every accessor pair is plain, a caller can set any field to null or empty, and the
     * getter returns it unchanged.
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDormAdmin() {
        return dormAdmin;
    }

    public void setDormAdmin(String dormAdmin) {
        this.dormAdmin = dormAdmin;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(String graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getLengthOfSchooling() {
        return lengthOfSchooling;
    }

    public void setLengthOfSchooling(String lengthOfSchooling) {
        this.lengthOfSchooling = lengthOfSchooling;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getReachCity() {
        return reachCity;
    }

    public void setReachCity(String reachCity) {
        this.reachCity = reachCity;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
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
}
