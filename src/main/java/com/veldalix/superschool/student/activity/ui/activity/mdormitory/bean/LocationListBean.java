/*
 * Holds a single string id, serializable so it can be passed whole, with no other data or checks.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;

/**
 * Locations allowed for check-in.
 */
public class LocationListBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
