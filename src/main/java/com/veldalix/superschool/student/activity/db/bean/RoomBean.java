/*
 * Pairs a room's id with its display name, both null until set and stored exactly as given;
 * BuildRoom reuses this shape by extending it.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * 宿舍房间
 */
public class RoomBean implements Serializable {

    private String id;
    private String dormitoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDormitoryName() {
        return dormitoryName;
    }

    public void setDormitoryName(String dormitoryName) {
        this.dormitoryName = dormitoryName;
    }

}
