/*
 * Holds one enrolment-proof application as private String fields, each with a getter and setter
 * that pass the value through unchanged. Every field, including the status and the creation time,
 * is text that starts as null, so callers parse or compare them themselves. Because the class is
 * Serializable, an instance can move between screens in an Intent extra.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import java.io.Serializable;

/**
 * An enrolment-proof application row.
 */
public class ProofInSchoolBean implements Serializable {

    private String id;
    /**
     * Stored as received, with no check on its content.
     */
    private String accessory;
    private String applyForReason;
    /**
     * The status stays a string, and no set of allowed values is checked here.
     */
    private String applyStatus;
    /**
     * Kept as text and not parsed to a date.
     */
    private String createTime;
    private String proceessId;
    private String studentName;
    private String studentNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyForReason() {
        return applyForReason;
    }

    public void setApplyForReason(String applyForReason) {
        this.applyForReason = applyForReason;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
