package com.veldalix.superschool.student.activity.model;

import java.io.Serializable;

/**
 * One item of a collect-on-behalf order (finance actingCaptureSetOrder/getPP): the student, the fee
 * type and its amount (decimal string).
 */
public class ActingCaptureSetOrderBean implements Serializable {

    private String stuName;
    private String deptName;
    private String majorName;
    private String className;
    private String finType;
    private String amount;

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFinType() {
        return finType;
    }

    public void setFinType(String finType) {
        this.finType = finType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
