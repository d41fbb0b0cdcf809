package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * The student's collected information (oa stuInfoCollection/getStuInfo); an empty id means none yet.
 */
public class StudentInfoBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
