/*
 * Holds one instructor's detail record as a plain data holder. Each private field has a getter
 * that returns it and a setter that stores the argument unchanged, with no validation, conversion
 * or cross-field logic. Most values, including dates, times and flag-like fields, are Strings in
 * whatever form the caller supplies, while four fields are primitive ints. Because the class
 * implements Serializable and every field is a String or an int, the whole record can go through
 * Java serialization. No setter depends on another, so calls may come in any order, and fields
 * never set stay null or 0.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 *辅导员详情
 */
public class InstructorBean implements Serializable {

    /**
     * Stored and returned as given; nothing in this class checks it for null, blank or uniqueness.
     */
    private String id;
    private String personName;
    private String gender;
    private String degree;
    private String education;
    private String nation;
    private String politicalOutlook;
    private String nativePlace;
    private String identityType;
    private String identityNo;
    /**
     * Kept as raw text with no parsing here, so its format is whatever the source supplied, and it
     * is not linked to the age field.
     */
    private String birthDate;
    private String country;
    private String personnelStatus;
    /**
     * Like isOpenAccount, isEnrolled, isBoarder and counselorOrNot, this flag is a String, not a
     * boolean. Callers must compare the exact text the source sends, and null means it was never
     * set.
     */
    private String isPermanent;
    private String isOpenAccount;
    private String entryMode;
    private String takingWorkTime;
    private String probationOverTime;
    private String workTime;
    private String isEnrolled;
    private String adjustableTime;
    private String clockAttendance;
    /**
     * Department number and name are independent fields; setting one never updates the other, so
     * they can end up mismatched.
     */
    private String deptNumber;
    private String deptName;
    private String instituteStructure;
    private String email;
    private String mobilePhone;
    private String modifyTime;
    private String graduationTime;
    private String graduationSchool;
    private String graduationSpecialty;
    private String headPortraits;
    private String contractSignedCase;
    private String isBoarder;
    private String qq;
    private String counselorOrNot;
    /**
     * As a primitive int this reads 0 both when the source sent 0 and when it was never set,
     * unlike the String fields, which stay null when unset.
     */
    private int studentNum;
    /**
     * Also a primitive int, so it defaults to 0, cannot be null and has no range or format
     * enforced here.
     */
    private int secondaryPassword;
    private String facultyNo;
    private String createUser;
    private String modifyUser;
    private String createTime;
    /**
     * Stored independently of birthDate; nothing computes one from the other, so the two can
     * disagree.
     */
    private int age;
    private int classNum;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadPortraits() {
        return headPortraits;
    }

    public void setHeadPortraits(String headPortraits) {
        this.headPortraits = headPortraits;
    }

    public String getContractSignedCase() {
        return contractSignedCase;
    }

    public void setContractSignedCase(String contractSignedCase) {
        this.contractSignedCase = contractSignedCase;
    }

    public int getStudentNum() {
        return studentNum;
    }

    /**
     * Stored as is; nothing here counts students or keeps this value in step with classNum.
     */
    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCounselorOrNot() {
        return counselorOrNot;
    }

    public void setCounselorOrNot(String counselorOrNot) {
        this.counselorOrNot = counselorOrNot;
    }

    public int getAge() {
        return age;
    }

    /**
     * Accepts any int, including negative values, without checking.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getTakingWorkTime() {
        return takingWorkTime;
    }

    public void setTakingWorkTime(String takingWorkTime) {
        this.takingWorkTime = takingWorkTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getProbationOverTime() {
        return probationOverTime;
    }

    public void setProbationOverTime(String probationOverTime) {
        this.probationOverTime = probationOverTime;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getIsBoarder() {
        return isBoarder;
    }

    public void setIsBoarder(String isBoarder) {
        this.isBoarder = isBoarder;
    }

    public int getSecondaryPassword() {
        return secondaryPassword;
    }

    /**
     * Plain int setter; the value stays in this object and is included whenever the object is
     * serialized.
     */
    public void setSecondaryPassword(int secondaryPassword) {
        this.secondaryPassword = secondaryPassword;
    }

    public String getClockAttendance() {
        return clockAttendance;
    }

    public void setClockAttendance(String clockAttendance) {
        this.clockAttendance = clockAttendance;
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public String getGraduationSpecialty() {
        return graduationSpecialty;
    }

    public void setGraduationSpecialty(String graduationSpecialty) {
        this.graduationSpecialty = graduationSpecialty;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPersonnelStatus() {
        return personnelStatus;
    }

    public void setPersonnelStatus(String personnelStatus) {
        this.personnelStatus = personnelStatus;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    /**
     * Stores the number verbatim; nothing checks that it fits the value held in identityType.
     */
    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIsEnrolled() {
        return isEnrolled;
    }

    public void setIsEnrolled(String isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public String getInstituteStructure() {
        return instituteStructure;
    }

    public void setInstituteStructure(String instituteStructure) {
        this.instituteStructure = instituteStructure;
    }

    public String getAdjustableTime() {
        return adjustableTime;
    }

    public void setAdjustableTime(String adjustableTime) {
        this.adjustableTime = adjustableTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * No other setter touches this field, so it changes only when called directly and is not
     * refreshed when other fields change.
     */
    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(String graduationTime) {
        this.graduationTime = graduationTime;
    }

    public String getIsPermanent() {
        return isPermanent;
    }

    public void setIsPermanent(String isPermanent) {
        this.isPermanent = isPermanent;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    /**
     * Updates only the number; deptName keeps its earlier value until setDeptName is called.
     */
    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }
}
