package com.veldalix.superschool.student.activity.bean;

/**
 * One row of the teaching-evaluation sample list; type is the row kind ("1" stars, "2" text).
 */
public class TeachingEvaluationEntity implements java.io.Serializable {

    private String type;

    public TeachingEvaluationEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
