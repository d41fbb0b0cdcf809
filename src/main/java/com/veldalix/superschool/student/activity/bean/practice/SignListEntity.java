/*
 * Read-side view of a clock-in: an id plus time, address, unit name and internship dates, each a
 * string with plain accessors. Unlike SignEntity it has no uid, recordId or coordinates, so
 * converting one type into the other drops fields or needs them supplied from elsewhere.
 */
package com.veldalix.superschool.student.activity.bean.practice;

import java.io.Serializable;

/**
 * One internship clock-in as listed (oa:internshipClockIn/list).
 */
public class SignListEntity implements Serializable {
    /**
     * The only identifier this class holds.
     */
    private String id;
    private String clockInTime;
    private String clockInAddress;
    private String nameOfInternshipUnit;
    private String internshipStartDate;
    private String internshipEndDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getNameOfInternshipUnit() {
        return nameOfInternshipUnit;
    }

    public void setNameOfInternshipUnit(String nameOfInternshipUnit) {
        this.nameOfInternshipUnit = nameOfInternshipUnit;
    }

    /**
     * Date strings pass through unparsed and read null when absent.
     */
    public String getInternshipStartDate() {
        return internshipStartDate;
    }

    public void setInternshipStartDate(String internshipStartDate) {
        this.internshipStartDate = internshipStartDate;
    }

    public String getInternshipEndDate() {
        return internshipEndDate;
    }

    public void setInternshipEndDate(String internshipEndDate) {
        this.internshipEndDate = internshipEndDate;
    }
}
