/*
 * Stores an id and a personName as two Strings; both are null until set, and no method joins or
 * validates them.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 教师
 */
public class TeacherPersonBean implements Serializable {

    private String id;
    private String personName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

}
