/*
 * Holds one exam listing as flat fields plus a signUp flag; setters store values unchanged, and
 * nothing relates the fields to one another, such as deadline against test time or fee against
 * chargeWhether. Dates stay as text, so any comparison with the current date has to parse them
 * first.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 等级考试 (oa:gradeExamination)
 */
public class Dengjikaoshi implements Serializable {

    private String id;
    private String bezeichnungDesExamens;
    private String typeDeTest;
    /**
     * Test time and deadline are raw strings; no ordering between them is checked here.
     */
    private String testTime;
    private String applyDeadline;
    private String examinationAddress;
    /**
     * Defaults to 0.0 when absent; chargeWhether is a separate string, so code deciding whether to
     * charge reads that field and this one independently.
     */
    private double entryFee;
    private String chargeWhether;
    /**
     * Raw text with no constants or checks; null until set.
     */
    private String infoState;
    private String instructions;
    private String accessory;
    private String createTime;
    /**
     * Primitive, so it reads false when the input omits it or before any setSignUp call, and a
     * false does not tell a missing value apart from not signed up.
     */
    private boolean signUp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getExaminationAddress() {
        return examinationAddress;
    }

    public void setExaminationAddress(String examinationAddress) {
        this.examinationAddress = examinationAddress;
    }

    public double getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(double entryFee) {
        this.entryFee = entryFee;
    }

    public String getChargeWhether() {
        return chargeWhether;
    }

    public void setChargeWhether(String chargeWhether) {
        this.chargeWhether = chargeWhether;
    }

    public String getInfoState() {
        return infoState;
    }

    public void setInfoState(String infoState) {
        this.infoState = infoState;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

}
