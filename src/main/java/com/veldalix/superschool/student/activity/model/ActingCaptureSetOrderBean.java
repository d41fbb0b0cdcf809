/*
 * Holds one bill row as seven plain string fields, each with a getter and setter that neither
 * checks nor converts its value. It implements Serializable, so a whole row can be put into an
 * Intent or Bundle extra.
 */
package com.veldalix.superschool.student.activity.model;

/**
 * An unpaid campus-card bill (finance actingCaptureSetOrder/getPP).
 */
public class ActingCaptureSetOrderBean implements java.io.Serializable {

    /**
     * id is the only field that tells one row from another; the remaining six describe it.
     */
    private String id;
    private String finType;
    /**
     * amount is text, not a number, so any sum or comparison must parse it first, and a value such
     * as "12.50" keeps its two decimals exactly as received.
     */
    private String amount;
    private String stuName;
    private String deptName;
    private String majorName;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

}
