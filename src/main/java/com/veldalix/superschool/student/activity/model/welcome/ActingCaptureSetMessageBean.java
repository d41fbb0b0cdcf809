/*
 * Holds three plain strings (the student's name, the teacher's name and modifyTime) with unchecked
 * accessors. It is Serializable, so a message can be put whole into an Intent or Bundle extra.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import java.io.Serializable;

/**
 * Who handed out the collected items and when (finance actingCaptureSet message).
 */
public class ActingCaptureSetMessageBean implements Serializable {

    private String stuName;
    private String teacherName;
    /**
     * modifyTime stays in whatever text form it arrives; nothing here parses or checks it.
     */
    private String modifyTime;

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

}
