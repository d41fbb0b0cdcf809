package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * The student's collected information (oa stuInfoCollection/getStuInfo); an empty id means none yet.
 */
public class StudentInfoBean implements Serializable {

    private String id;
    /** File ids of the student's photo (the e-slip shows it). */
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
