/*
 * Bundles one clock-in: user and record ids with day, time, address and coordinates, all strings
 * set one by one through the setters. No field is checked or parsed here, and any field left unset
 * reads as null.
 */
package com.veldalix.superschool.student.activity.bean.practice;

import java.io.Serializable;

/**
 * An internship clock-in to save (oa:internshipClockIn): where and when.
 */
public class SignEntity implements Serializable {
    private String uid;
    private String recordId;
    /**
     * day and clockInTime are separate strings, with no check that they agree.
     */
    private String day;
    private String clockInTime;
    private String clockInAddress;
    /**
     * Latitude and longitude are strings, so a caller converting them must handle null or
     * non-numeric text; nothing here pairs them or checks their range.
     */
    private String latitude;
    private String longitude;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getClockInTime() {
        return clockInTime;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public String getClockInAddress() {
        return clockInAddress;
    }

    public void setClockInAddress(String clockInAddress) {
        this.clockInAddress = clockInAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
