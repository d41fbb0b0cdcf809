/*
 * Holds a list of answered items, each with a name, a numeric score and a suggestion text. Being
 * Serializable, it can travel in an Intent extra or Bundle, which also requires the nested item
 * type to be Serializable, as it is.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * The evaluation a student gave (studentSigned/stuTeaDetail).
 */
public class EvaluatonDetailsBean implements Serializable {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private java.util.List<StudentTeacheringBean> studentTeachering;

    public java.util.List<StudentTeacheringBean> getStudentTeachering() {
        return studentTeachering;
    }

    public void setStudentTeachering(java.util.List<StudentTeacheringBean> studentTeachering) {
        this.studentTeachering = studentTeachering;
    }

    /** One answered question. */
    public static class StudentTeacheringBean implements Serializable {
        private String quectionName;
        /**
         * A boxed Double, so it is null when no score was set, and unboxing it then throws
         * NullPointerException.
         */
        private Double score;
        private String suggest;

        public String getQuectionName() {
            return quectionName;
        }

        public void setQuectionName(String quectionName) {
            this.quectionName = quectionName;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }
    }
}
