/*
 * Holds one building record as plain fields with no logic; most values are text, and floorNumber
 * alone is an int.
 */
package com.veldalix.superschool.student.activity.db.bean;

/**
 * Implementing Serializable lets instances go through Java object streams, which needs every field
 * type to be serializable; all fields here are String or int.
 */
public class BuildBean implements java.io.Serializable {

    private String buildtype;
    private String buildname;
    private String modifyTime;
    /**
     * Because this is an int, an unset floor count reads as 0, while roomcount and startFloor are
     * strings that must be parsed before any arithmetic.
     */
    private int floorNumber;
    private String campusName;
    private String id;
    private String buildintroduce;
    private String createTime;
    private String roomcount;

    /**
     * startFloor is declared after these accessors, which Java permits because field references
     * inside methods do not depend on declaration order.
     */
    public String getStartFloor() {
        return startFloor;
    }

    public void setStartFloor(String startFloor) {
        this.startFloor = startFloor;
    }

    private String startFloor;



    public String getBuildintroduce() {
        return buildintroduce;
    }

    public void setBuildintroduce(String buildintroduce) {
        this.buildintroduce = buildintroduce;
    }

    public String getBuildtype() {
        return buildtype;
    }

    public void setBuildtype(String buildtype) {
        this.buildtype = buildtype;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRoomcount() {
        return roomcount;
    }

    public void setRoomcount(String roomcount) {
        this.roomcount = roomcount;
    }
}
