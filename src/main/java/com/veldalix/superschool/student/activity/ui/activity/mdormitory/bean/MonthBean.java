/*
 * Holds a building's check-in settings: a name, a start and an end time, a point given as latitude
 * and longitude with a radius, and two flags. Every value is stored and returned as given; none of
 * the strings is parsed or checked here.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;

/**
 * The night check-in setting of the student's building.
 */
public class MonthBean implements Serializable {

    private String buildName;
    private String startTime;
    private String endTime;
    /**
     * Coordinates and radius are text, so a caller must parse them, for example "30.5" to 30.5,
     * before any numeric use; a null or malformed value fails there, not here.
     */
    private String latitude;
    private String longitude;
    private String radius;
    /**
     * Both flags are primitives and read false until set, so a missing value cannot be told apart
     * from an explicit false.
     */
    private boolean associated;
    private boolean attendance;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public boolean isAssociated() {
        return associated;
    }

    public void setAssociated(boolean associated) {
        this.associated = associated;
    }

    public boolean isAttendance() {
        return attendance;
    }

    public void setAttendance(boolean attendance) {
        this.attendance = attendance;
    }
}
