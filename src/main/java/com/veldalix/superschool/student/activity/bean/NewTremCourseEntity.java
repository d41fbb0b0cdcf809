/*
 * Holds one timetable entry as eight strings with plain accessors and no parsing or checks.
 */
package com.veldalix.superschool.student.activity.bean;

/**
 * One class of the student's timetable (educational courseScheduling/findClassSchedule).
 */
public class NewTremCourseEntity implements java.io.Serializable {

    private String courseName;
    /**
     * courseCeacherH keeps its spelling, and its getter and setter follow it; renaming the field
     * changes the Java serialized form of the class.
     */
    private String courseCeacherH;
    private String roomName;
    /**
     * jc, zc and xq are stored as given and returned unchanged; this class does no conversion of
     * them.
     */
    private String jc;
    private String zc;
    private String xq;
    private String courseXn;
    /**
     * semesterSchedule and courseXn are raw text, so grouping or filtering entries by them means
     * string comparison, in which null differs from empty.
     */
    private String semesterSchedule;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCeacherH() {
        return courseCeacherH;
    }

    public void setCourseCeacherH(String courseCeacherH) {
        this.courseCeacherH = courseCeacherH;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getCourseXn() {
        return courseXn;
    }

    public void setCourseXn(String courseXn) {
        this.courseXn = courseXn;
    }

    public String getSemesterSchedule() {
        return semesterSchedule;
    }

    public void setSemesterSchedule(String semesterSchedule) {
        this.semesterSchedule = semesterSchedule;
    }

}
