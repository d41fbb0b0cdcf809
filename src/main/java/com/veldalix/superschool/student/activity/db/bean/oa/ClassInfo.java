/*
 * Pairs a class id with its display name, both null until set; it has the same two-field shape as
 * RoomBean but does not extend it.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 行政班级
 */
public class ClassInfo implements Serializable {

    private String id;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
