/*
 * Holds a counselor's id and name; the fastjson annotation lets input keyed either personalName or
 * personName fill the same field, while output still uses personalName.
 */
package com.veldalix.superschool.student.activity.db.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 辅导员 (oa:teacherInfo/list); the rows name the teacher personName.
 */
public class TeacherCounselorBean implements Serializable {

    private String id;
    @JSONField(alternateNames = {"personName"})
    private String personalName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }
}
