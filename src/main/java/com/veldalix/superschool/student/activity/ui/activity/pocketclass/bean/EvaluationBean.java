/*
 * Carries a teacher name and a proportion, both strings that are stored and returned unchanged
 * with no parsing.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * One evaluation question and its weight.
 */
public class EvaluationBean implements Serializable {
    private String teacherName;
    /**
     * Kept as a String, so any numeric use must parse it; it is null until set.
     */
    private String proportion;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
