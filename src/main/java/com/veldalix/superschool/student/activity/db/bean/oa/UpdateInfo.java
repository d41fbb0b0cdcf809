/*
 * Pairs a student-record key with a notUpdate marker in a serializable bean; both are Strings
 * stored unchanged with no interpretation here.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 学生信息中可否修改的字段 (oa:studentUpdate/list)
 */
public class UpdateInfo implements Serializable {

    private String studentKey;
    /**
     * A String rather than a boolean, so readers must compare against whatever text the source
     * sends.
     */
    private String notUpdate;

    public String getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(String studentKey) {
        this.studentKey = studentKey;
    }

    public String getNotUpdate() {
        return notUpdate;
    }

    public void setNotUpdate(String notUpdate) {
        this.notUpdate = notUpdate;
    }

}
