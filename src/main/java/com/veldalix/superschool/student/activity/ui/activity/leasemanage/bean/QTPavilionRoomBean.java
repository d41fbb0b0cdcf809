/*
 * Groups a room's name and type with its list of booked slots; both levels are Serializable so the
 * whole tree can go into an Intent or Bundle.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A pavilion room with its booked time slots (children).
 */
public class QTPavilionRoomBean implements Serializable {

    private String id;
    private String roomName;
    private String roomType;
    /**
     * Null until set, so callers must check before iterating; the setter keeps the caller's list
     * itself, so later changes to that list show through here.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Static and Serializable so a room with its slots serializes; a non-serializable element type
     * would make writing the room fail.
     */
    public static class ChildrenBean implements Serializable {
        private String id;
        private String useDate;
        private String useTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
