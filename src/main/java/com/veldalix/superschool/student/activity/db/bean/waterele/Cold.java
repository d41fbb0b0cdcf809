/*
 * Serializable holder of seven String fields for one meter: id, type, building, floor, dorm,
 * balance and unit price. Ele extends it without adding anything, so both kinds of meter share
 * exactly these fields and accessors.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;

/**
 * A dorm cold-water meter (survey:dormMeterSetting).
 */
public class Cold implements Serializable {
    private String id;
    private String meterType;
    private String buildName;
    private String floor;
    private String dormName;
    /**
     * balance and unitPrice are text, so no rounding or arithmetic happens here; a reader that
     * needs numbers parses them itself and has to handle null or non-numeric values.
     */
    private String balance;
    private String unitPrice;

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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
