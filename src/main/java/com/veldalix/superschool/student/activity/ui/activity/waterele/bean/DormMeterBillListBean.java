/*
 * Holds one dorm meter bill row as private String fields, each with a pass-through getter and
 * setter. All fields, including the month, the floor and the unpaid amount, are text that starts
 * as null, so any sum, sort or number check is left to the caller. Because the class is
 * Serializable, an instance can be passed in an Intent extra or a Bundle.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.bean;

import java.io.Serializable;

/**
 * A dorm meter bill (survey:dormMeterBill).
 */
public class DormMeterBillListBean implements Serializable {
    private String id;
    private String meterType;
    private String month;
    private String buildName;
    private String floor;
    private String dormName;
    private String createTime;
    /**
     * Stored as received; no allowed values are checked here.
     */
    private String billStatus;
    /**
     * This is a String, not a number, so arithmetic on it needs a parse first, and that parse
     * fails on null or non-numeric text.
     */
    private String nonPaymentAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getNonPaymentAmount() {
        return nonPaymentAmount;
    }

    public void setNonPaymentAmount(String nonPaymentAmount) {
        this.nonPaymentAmount = nonPaymentAmount;
    }
}
