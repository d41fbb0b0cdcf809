/*
 * Holds one dormitory record row as plain mutable state: each of its 26 private fields has one
 * getter and one setter that read or write it directly, with no validation, defaulting or
 * conversion. Implementing Serializable lets Java serialization write and read an instance whole,
 * field by field.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.bean;

import java.io.Serializable;

public class DormRecordBean implements Serializable {


    /**
     * Every field is a reference type, including the numeric and boolean ones, so each starts as
     * null and stays null until its setter runs.
     */
    private String abatement;
    /**
     * Fields typed Object, like this one, accept a value of any class, so a reader must check the
     * runtime type before casting, or the cast throws ClassCastException.
     */
    private Object buildId;
    private String buildName;
    private Object campusId;
    private Object campusName;
    private Object consumptionAmount;
    /**
     * Times and users are kept as raw strings; nothing in this class parses, formats or compares
     * them, so their format is whatever the setter was given.
     */
    private String createTime;
    private String createUser;
    private Object dormAdminId;
    private Object dormAdminName;
    private String dormId;
    private String dormName;
    /**
     * A boxed Integer, so code that unboxes it into an int while it is still null throws
     * NullPointerException.
     */
    private Integer floor;
    private String id;
    private String kdCampusId;
    private String kdHdName;
    private String kdRoomId;
    /**
     * Boxed Double with the same null rule as floor: arithmetic on it unboxes, and an unset value
     * throws there rather than counting as zero.
     */
    private Double kdUsed;
    /**
     * Stored exactly as set; this class puts no date format on it.
     */
    private String kdYmd;
    private String meterType;
    private String modifyTime;
    private String modifyUser;
    private Object studentIds;
    private Object studentName;
    /**
     * Boxed Boolean, so it can be true, false or null, where null means the setter was never
     * called or was given null.
     */
    private Boolean sync;
    private Object unitPrice;

    public String getKdRoomId() {
        return kdRoomId;
    }

    public void setKdRoomId(String kdRoomId) {
        this.kdRoomId = kdRoomId;
    }

    public Object getCampusName() {
        return campusName;
    }

    public void setCampusName(Object campusName) {
        this.campusName = campusName;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public Object getStudentIds() {
        return studentIds;
    }

    public void setStudentIds(Object studentIds) {
        this.studentIds = studentIds;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getDormAdminName() {
        return dormAdminName;
    }

    public void setDormAdminName(Object dormAdminName) {
        this.dormAdminName = dormAdminName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getKdYmd() {
        return kdYmd;
    }

    public void setKdYmd(String kdYmd) {
        this.kdYmd = kdYmd;
    }

    public Object getConsumptionAmount() {
        return consumptionAmount;
    }

    public void setConsumptionAmount(Object consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public Object getCampusId() {
        return campusId;
    }

    public void setCampusId(Object campusId) {
        this.campusId = campusId;
    }

    public String getKdCampusId() {
        return kdCampusId;
    }

    public void setKdCampusId(String kdCampusId) {
        this.kdCampusId = kdCampusId;
    }

    public Object getBuildId() {
        return buildId;
    }

    public void setBuildId(Object buildId) {
        this.buildId = buildId;
    }

    /**
     * Returns the boxed Boolean despite the is-prefix, so writing it straight into an if condition
     * unboxes it and throws NullPointerException when unset; compare with Boolean.TRUE.equals(...)
     * to treat null as false.
     */
    public Boolean isSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public String getKdHdName() {
        return kdHdName;
    }

    public void setKdHdName(String kdHdName) {
        this.kdHdName = kdHdName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getKdUsed() {
        return kdUsed;
    }

    public void setKdUsed(Double kdUsed) {
        this.kdUsed = kdUsed;
    }

    public Object getDormAdminId() {
        return dormAdminId;
    }

    public void setDormAdminId(Object dormAdminId) {
        this.dormAdminId = dormAdminId;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public Object getStudentName() {
        return studentName;
    }

    public void setStudentName(Object studentName) {
        this.studentName = studentName;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getAbatement() {
        return abatement;
    }

    public void setAbatement(String abatement) {
        this.abatement = abatement;
    }
}
