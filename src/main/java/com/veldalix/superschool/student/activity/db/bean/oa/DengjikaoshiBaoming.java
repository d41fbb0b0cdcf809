/*
 * Holds one student's registration for a graded exam as a mutable serializable bean: exam details,
 * fee and payment text, student identity and a creation time, each kept in its own field with a
 * plain getter and setter. Nothing is derived or checked. A caller fills the fields through
 * setters and reads them back unchanged. No serialVersionUID is declared, so adding, removing or
 * retyping a field changes the computed serialization id and previously serialized instances will
 * no longer read back.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 等级考试报名记录 (oa:studentGradeExamination)
 */
public class DengjikaoshiBaoming implements Serializable {

    private String id;
    /**
     * Both the exam id and the full exam object are stored, and each setter writes only its own
     * field, so nothing keeps them pointing at the same exam.
     */
    private String gradeId;
    private Dengjikaoshi gradeExamination;
    private String bezeichnungDesExamens;
    private String typeDeTest;
    private String testTime;
    /**
     * The times are opaque strings: comparing applyDeadline with testTime means parsing both
     * first, because string order matches time order only for same-length formats such as
     * yyyy-MM-dd.
     */
    private String applyDeadline;
    /**
     * A primitive that starts at 0.0, so a fee that was never set reads the same as a free exam.
     */
    private double entryFee;
    private String paymentMethods;
    private String studentName;
    private String studentNo;
    private String className;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public Dengjikaoshi getGradeExamination() {
        return gradeExamination;
    }

    public void setGradeExamination(Dengjikaoshi gradeExamination) {
        this.gradeExamination = gradeExamination;
    }

    public String getBezeichnungDesExamens() {
        return bezeichnungDesExamens;
    }

    public void setBezeichnungDesExamens(String bezeichnungDesExamens) {
        this.bezeichnungDesExamens = bezeichnungDesExamens;
    }

    public String getTypeDeTest() {
        return typeDeTest;
    }

    public void setTypeDeTest(String typeDeTest) {
        this.typeDeTest = typeDeTest;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getApplyDeadline() {
        return applyDeadline;
    }

    public void setApplyDeadline(String applyDeadline) {
        this.applyDeadline = applyDeadline;
    }

    public double getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(double entryFee) {
        this.entryFee = entryFee;
    }

    public String getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(String paymentMethods) {
        this.paymentMethods = paymentMethods;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
