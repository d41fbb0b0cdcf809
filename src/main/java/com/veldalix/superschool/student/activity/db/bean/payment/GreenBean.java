/*
 * Carries one record as plain fields: mostly strings plus a single double amount. Nothing is
 * computed or validated; each setter stores its argument and each getter returns it. It implements
 * Serializable, and PayTuition holds lists of these objects in its deferAmountList,
 * studentLoanAmountList and exemptAmountList fields.
 */
package com.veldalix.superschool.student.activity.db.bean.payment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
public class GreenBean implements Serializable {

    private String transactPerson;
    /**
     * Times such as this one, transactTime and createTime are stored as strings exactly as given,
     * and the class never parses them, so their format is whatever the producer sends.
     */
    private String modifyTime;
    private String identityNo;
    private String enrollmentYear;
    private String type;
    private String paySchoolYear;
    private String project;
    private String studentName;
    private String deptName;
    private String transactTime;
    private String majorName;
    private String id;
    private String deferPaymentType;
    private String majorId;
    private String deptNumber;
    private String transactType;
    /**
     * This is a primitive double, so it defaults to 0.0 and cannot be null, which means an absent
     * amount reads the same as zero. A value like 0.1 is held as the nearest binary double, not
     * exactly.
     */
    private double money;
    private String createTime;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPaySchoolYear() {
        return paySchoolYear;
    }

    public void setPaySchoolYear(String paySchoolYear) {
        this.paySchoolYear = paySchoolYear;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getTransactPerson() {
        return transactPerson;
    }

    public void setTransactPerson(String transactPerson) {
        this.transactPerson = transactPerson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeferPaymentType() {
        return deferPaymentType;
    }

    public void setDeferPaymentType(String deferPaymentType) {
        this.deferPaymentType = deferPaymentType;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getTransactType() {
        return transactType;
    }

    public void setTransactType(String transactType) {
        this.transactType = transactType;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Stores the value unchanged, so negative, NaN or infinite amounts are accepted.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTransactTime() {
        return transactTime;
    }

    public void setTransactTime(String transactTime) {
        this.transactTime = transactTime;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
}
