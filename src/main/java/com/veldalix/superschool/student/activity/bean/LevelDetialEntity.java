/*
 * Holds one leave application as twenty string fields covering the request, its approval state and
 * the applicant. Every value, including times, day counts and flags, is plain text, so parsing and
 * comparison fall to the caller and unset fields stay null. Nothing links the fields; for example,
 * leaveDay is not derived from starttime and endtime.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * A leave application (oa:StudentLeave row).
 */
public class LevelDetialEntity implements Serializable {

    private String id;
    private String accessory;
    /**
     * applyStatus is free text; no set of allowed values is enforced here.
     */
    private String applyStatus;
    private String createTime;
    /**
     * endtime and starttime are strings in whatever format they are set with; no ordering check
     * ensures starttime comes before endtime.
     */
    private String endtime;
    /**
     * historyJson holds JSON as an unparsed string; this class never reads its content, so
     * decoding it is up to the reader.
     */
    private String historyJson;
    /**
     * isLeaveschool is a string, not a boolean, so any check must compare text, and null matches
     * neither value.
     */
    private String isLeaveschool;
    /**
     * leaveDay is text, so a value like "1.5" is returned as stored; arithmetic on it needs
     * parsing first.
     */
    private String leaveDay;
    private String leaveReason;
    private String leaveType;
    private String presentUserId;
    /**
     * proceessId keeps its spelling here, and the getter and setter names follow it; renaming the
     * field changes the Java serialized form.
     */
    private String proceessId;
    private String starttime;
    private String studentName;
    private String className;
    private String instructor;
    private String phoneNumber;
    private String resourceId;
    /**
     * studentId and studentNo are distinct strings; neither is checked against the other or
     * against presentUserId.
     */
    private String studentId;
    private String studentNo;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getHistoryJson() {
        return historyJson;
    }

    public void setHistoryJson(String historyJson) {
        this.historyJson = historyJson;
    }

    public String getIsLeaveschool() {
        return isLeaveschool;
    }

    public void setIsLeaveschool(String isLeaveschool) {
        this.isLeaveschool = isLeaveschool;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getPresentUserId() {
        return presentUserId;
    }

    public void setPresentUserId(String presentUserId) {
        this.presentUserId = presentUserId;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
