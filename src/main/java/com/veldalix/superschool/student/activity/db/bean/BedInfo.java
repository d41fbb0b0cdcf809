/*
 * Holds the state of one bed for display and selection. This covers identity and room text, an
 * occupancy flag, a selection flag that starts false, the SysStudent attached to the bed, a school
 * state, and teacher contact strings. Each value is set and read only through plain accessors, and
 * no method derives one field from another.
 */
package com.veldalix.superschool.student.activity.db.bean;

import lib.goaltall.core.db.bean.SysStudent;

/**
 * 床位信息bean类
 */

public class BedInfo {

    /**
     * 床位号
     */
    private String bedNo;
    /**
     * 床位id
     */
    private String dormId;
    /**
     * 是否已被占位
     */
    private boolean isOccupied;
    /**
     * 房间名字
     */
    private String roomName;
    /**
     * 被选中标志
     */
    private boolean isSel = false;
    /**
     * 老师或者学生信息
     */
    private SysStudent student;
    /**
     * 在校状态
      */
    private String schoolState;

    /**
     * 老师电话 微信等信息
     */
    private String teacherName = "";
    /**
     * These three, like teacherName, start as an empty string, so their getters return non-null
     * text until a setter stores null.
     */
    private String teacherPhone = "";
    private String teacherQq = "";
    private String teacherWx = "";



    /**
     * Leaves every field at its initial value: isOccupied and isSel are false, student and the
     * other strings are null, and the teacher fields are empty.
     */
    public BedInfo() {
        super();
    }

    /**
     * Sets only the four given fields, so student and schoolState stay null.
     */
    public BedInfo(String bedNo, String dormId, boolean isOccupied, String roomName) {
        super();
        this.bedNo = bedNo;
        this.dormId = dormId;
        this.isOccupied = isOccupied;
        this.roomName = roomName;
    }

    /**
     * setIsOccupied and setOccupied write the same field, and getIsOccupied and isOccupied read
     * it, so either pair sees the other's writes.
     */
    public void setIsOccupied(boolean isOccupied) {
        this.isOccupied = isOccupied;
    }

    public boolean getIsOccupied() {
        return isOccupied;
    }

    public  SysStudent getStudent() {
        return student;
    }

    public void setStudent( SysStudent student) {
        this.student = student;
    }



    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }
    public String getBedNo() {
        return bedNo;
    }
    public void setDormId(String dormId) {
        this.dormId = dormId;
    }
    public String getDormId() {
        return dormId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getSchoolState() {
        return schoolState;
    }

    public void setSchoolState(String schoolState) {
        this.schoolState = schoolState;
    }



    public boolean isOccupied() {
        return isOccupied;
    }

    public void setOccupied(boolean occupied) {
        isOccupied = occupied;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPhone() {
        return teacherPhone;
    }

    public void setTeacherPhone(String teacherPhone) {
        this.teacherPhone = teacherPhone;
    }

    public String getTeacherQq() {
        return teacherQq;
    }

    public void setTeacherQq(String teacherQq) {
        this.teacherQq = teacherQq;
    }

    public String getTeacherWx() {
        return teacherWx;
    }

    public void setTeacherWx(String teacherWx) {
        this.teacherWx = teacherWx;
    }

}
