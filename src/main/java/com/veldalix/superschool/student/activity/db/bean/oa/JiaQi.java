/*
 * Extends the per-student registration bean with a holiday or health listing's own fields. One
 * object therefore carries both the inherited registration fields and the listing's name, times,
 * status and student contact details. A second registration object can also hang off
 * holidayStudent, so the same data may live in the inherited fields or in that nested object,
 * depending on how the instance was filled. Every field is a plain stored value with no
 * derivation.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

/**
 * 假期 (oa:holidayInfo/studentList) 或健康登记 (oa:healthRegistInfo); 学生已登记时带 holidayStudent
 */
public class JiaQi extends JiaQidengji {

    private String holidayName;
    private String holidayType;
    private String holidayTime;
    private String releaseTime;
    private String registrationDeadline;
    private String registrationStatus;
    /**
     * The int status starts at 0 and is set independently of the String registrationStatus above,
     * so the two can disagree.
     */
    private int studentRegistrationStatus;
    private String instructions;
    private String deptName;
    /**
     * The student name, number, gender and phone exist only here and not in the superclass, so a
     * bare JiaQidengji carries none of them.
     */
    private String studentName;
    private String studentNo;
    private String gender;
    private String mobilePhone;
    private String recordTime;
    /**
     * A separate JiaQidengji instance: reading health fields through this object's inherited
     * getters does not reach it, and they stay null unless set on this object directly.
     */
    private JiaQidengji holidayStudent;

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getHolidayType() {
        return holidayType;
    }

    public void setHolidayType(String holidayType) {
        this.holidayType = holidayType;
    }

    public String getHolidayTime() {
        return holidayTime;
    }

    public void setHolidayTime(String holidayTime) {
        this.holidayTime = holidayTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRegistrationDeadline() {
        return registrationDeadline;
    }

    public void setRegistrationDeadline(String registrationDeadline) {
        this.registrationDeadline = registrationDeadline;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public int getStudentRegistrationStatus() {
        return studentRegistrationStatus;
    }

    public void setStudentRegistrationStatus(int studentRegistrationStatus) {
        this.studentRegistrationStatus = studentRegistrationStatus;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public JiaQidengji getHolidayStudent() {
        return holidayStudent;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public void setHolidayStudent(JiaQidengji holidayStudent) {
        this.holidayStudent = holidayStudent;
    }
}
