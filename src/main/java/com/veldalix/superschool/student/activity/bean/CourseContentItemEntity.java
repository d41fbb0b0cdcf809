/*
 * Holds five text fields of one course item, each read and written only through its own getter and
 * setter pair; all fields start null and nothing checks or converts the values stored.
 */
package com.veldalix.superschool.student.activity.bean;

public class CourseContentItemEntity implements java.io.Serializable {

    private String cdbs;

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
    }

    private String kcmc;

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    /**
     * semesterSchedule is kept as raw text; no parsing or range check happens here, so any format
     * the caller stores comes back unchanged.
     */
    private String semesterSchedule;

    public String getSemesterSchedule() {
        return semesterSchedule;
    }

    public void setSemesterSchedule(String semesterSchedule) {
        this.semesterSchedule = semesterSchedule;
    }

    private String skdd;

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    private String teacherName;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
