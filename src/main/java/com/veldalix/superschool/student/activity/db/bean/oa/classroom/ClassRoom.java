/*
 * Holds one classroom record as a serializable bean. It carries two parallel naming sets, room*
 * and classroom*, plus building details, seating and exam-use fields. The class never copies one
 * set into the other, so a record may have either set filled, or both, and readers must check
 * which. Every field is a String stored and returned unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.classroom;

import java.io.Serializable;

/**
 * 教室 (oa:classroomBasicInfo)
 */
public class ClassRoom implements Serializable {

    /**
     * The room* trio and the classroom* trio below are separate fields; setting one never fills
     * the other.
     */
    private String roomId;
    private String roomName;
    private String roomType;
    private String classroomName;
    private String classroomNumber;
    private String classroomType;
    /**
     * These three building fields are used exactly as named, including their accessor names;
     * nothing here relates bulidings to the other two.
     */
    private String bulidingName;
    private String bulidingNo;
    private String bulidings;
    /**
     * Both seat counts are strings, so totals or comparisons need Integer.parseInt, which throws
     * on null or non-numeric text.
     */
    private String seatNumber;
    private String testSeatNo;
    /**
     * A String flag, not a boolean, so any text including null can arrive.
     */
    private String ifTestUser;
    /**
     * Stored as given, with no link to the exam fields above.
     */
    private String useStatus;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getClassroomNumber() {
        return classroomNumber;
    }

    public void setClassroomNumber(String classroomNumber) {
        this.classroomNumber = classroomNumber;
    }

    public String getClassroomType() {
        return classroomType;
    }

    public void setClassroomType(String classroomType) {
        this.classroomType = classroomType;
    }

    public String getBulidingName() {
        return bulidingName;
    }

    public void setBulidingName(String bulidingName) {
        this.bulidingName = bulidingName;
    }

    public String getBulidingNo() {
        return bulidingNo;
    }

    public void setBulidingNo(String bulidingNo) {
        this.bulidingNo = bulidingNo;
    }

    public String getBulidings() {
        return bulidings;
    }

    public void setBulidings(String bulidings) {
        this.bulidings = bulidings;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getTestSeatNo() {
        return testSeatNo;
    }

    public void setTestSeatNo(String testSeatNo) {
        this.testSeatNo = testSeatNo;
    }

    public String getIfTestUser() {
        return ifTestUser;
    }

    public void setIfTestUser(String ifTestUser) {
        this.ifTestUser = ifTestUser;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

}
