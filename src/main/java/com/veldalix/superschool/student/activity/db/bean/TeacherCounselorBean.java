package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * 辅导员
 */
public class TeacherCounselorBean implements Serializable {

    private String id;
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
