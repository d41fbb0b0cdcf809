/*
 * Holds one student's collected information as flat string fields plus a single int,
 * updateApplication; setters store values as given and getters return them unchanged. Department,
 * major, class and dorm each come as an id beside a display name, and the two halves of each pair
 * are independent fields that nothing here keeps in step. The only identity of the record is id;
 * none of the content fields distinguish one stored record from another.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * The student's collected information (oa stuInfoCollection/getStuInfo); an empty id means none yet.
 */
public class StudentInfoBean implements Serializable {

    /**
     * Null until set; none of the content fields below carry a key, so this is what separates one
     * stored record from another.
     */
    private String id;
    /** File ids of the student's photo (the e-slip shows it). */
    private String img;

    // the collected fields the info-collection screen (gather) shows and sends

    private String stuNo;
    private String userName;
    private String inGrade;
    private String mobilePhone;
    private String email;
    private String politicsStatus;
    private String address;
    /**
     * Three separate department fields; setting deptId does not touch deptName or deptNumber, so
     * code that changes the department must update all three itself.
     */
    private String deptId;
    private String deptName;
    private String deptNumber;
    /**
     * Same pairing as the department: majorId and majorName are set independently, and nothing
     * checks that the name belongs to the id.
     */
    private String majorId;
    private String majorName;
    /**
     * classId and className follow the same rule; changing one leaves the other as it was.
     */
    private String classId;
    private String className;
    private String instructor;
    private String counselorInformation;
    /**
     * Building, floor and room are all held as text, so floors is not a number and no range or
     * arithmetic applies to it here.
     */
    private String buildingName;
    private String floors;
    /**
     * dormId and dormName are independent, like the other id and name pairs above.
     */
    private String dormId;
    private String dormName;
    /**
     * The only primitive field, so a value missing from the input or never set reads as 0, which
     * cannot be told apart from a real 0.
     */
    private int updateApplication;

    public String getStuNo() {
        return stuNo;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getCounselorInformation() {
        return counselorInformation;
    }

    public void setCounselorInformation(String counselorInformation) {
        this.counselorInformation = counselorInformation;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public int getUpdateApplication() {
        return updateApplication;
    }

    public void setUpdateApplication(int updateApplication) {
        this.updateApplication = updateApplication;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
