/*
 * Holds only an id string with a plain getter and setter; it stays null until set.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;

/**
 * Face check-in setting (attendanceFace/form/1).
 */
public class AttendanceFaceBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
