/*
 * Holds one pavilion booking as string fields with plain getters and setters and implements
 * Serializable so it can be put whole into an Intent or Bundle. Nothing is parsed or checked, and
 * unset fields stay null. Its roomName, roomType, useDate and useTime have the same names and
 * types as fields of QTPavilionRoomBean and its ChildrenBean, so values can be copied across by
 * direct get and set.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

/**
 * A pavilion booking application row.
 */
public class QTPavilionBean implements Serializable {

    private String id;
    private String accessory;
    private String activityName;
    /**
     * Status stays text, so any value the source sends is kept and compared as a string.
     */
    private String applyStatus;
    private String applyTime;
    private String borrowThat;
    private String contact;
    private String deptName;
    /**
     * A file location kept as raw text; nothing here checks that it is well formed or that the
     * file exists.
     */
    private String fileurl;
    private String organization;
    private String proceessId;
    private String realName;
    /**
     * Room name and type are copied text, not a reference to a room object, so renaming a room
     * does not change bookings already held.
     */
    private String roomName;
    private String roomType;
    /**
     * Date and time slot are separate strings; a clash check has to compare both, and this class
     * makes no such check.
     */
    private String useDate;
    private String useTime;
    private String userCode;
    private String createTime;

    /**
     * Accessors pass values through unchanged, including null and empty strings.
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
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

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
