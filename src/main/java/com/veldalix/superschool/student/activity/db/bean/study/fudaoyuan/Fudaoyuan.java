/*
 * Serializable holder of a single value, evaluateNumber, which is kept as a String rather than a
 * number and reads null until set.
 */
package com.veldalix.superschool.student.activity.db.bean.study.fudaoyuan;

public class Fudaoyuan implements java.io.Serializable {

    private String evaluateNumber;

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }
}
