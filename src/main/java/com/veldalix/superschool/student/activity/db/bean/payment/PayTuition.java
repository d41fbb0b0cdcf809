/*
 * Gathers a payment summary: several double amounts, a payment status string, a rule held as a
 * fastjson JSONObject with a separate rule type string, and lists of detail items, three of them
 * lists of GreenBean. No field is derived from another here; each getter returns what its setter
 * last stored, so keeping a total consistent with its list is left to whoever fills the object. It
 * implements Serializable without declaring a serialVersionUID, so changing the fields changes the
 * computed version.
 */
package com.veldalix.superschool.student.activity.db.bean.payment;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.model.wel.ShouldChargeAmount;

/**
 * 缴费信息
 */

public class PayTuition implements Serializable {

    private String ruleType;
    /**
     * The rule object is kept by reference, so edits made through the getter change this object's
     * rule.
     */
    private JSONObject rule;
    private String dormitoryOptionName;
    /**
     * Every amount field is a primitive double that defaults to 0.0, so an amount never set reads
     * as zero rather than null.
     */
    private double deferAmount;
    private double studentLoanAmount;
    private double exemptAmount;
    private double pendPaymentAmount;
    private String paymentStatus;
    private double shouldAmount;
    private double shouldChoiceAmount;
    private double arrearsAmount;
    private double sumActualAmount;
    /**
     * Java serialization of this object succeeds only if each non-null field value, including
     * every element in this and the following lists, is itself serializable.
     */
    private List<ShouldChargeAmount> shouldChargeAmount;
    /**
     * These three lists are separate from the matching double totals: setting a list does not
     * update deferAmount, studentLoanAmount or exemptAmount, and setting a total does not change a
     * list. For example, a deferAmountList of two entries with money 100.0 and 50.0 leaves
     * deferAmount at 0.0 until setDeferAmount is called.
     */
    private List<GreenBean> deferAmountList;
    private List<GreenBean> studentLoanAmountList;
    private List<GreenBean> exemptAmountList;
    private List<ChoiceFinSetList> choiceFinSetList;
    private List<GreenApply> deferCharge;


    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }


    public JSONObject getRule() {
        return rule;
    }

    public void setRule(JSONObject rule) {
        this.rule = rule;
    }

    public String getDormitoryOptionName() {
        return dormitoryOptionName;
    }

    public void setDormitoryOptionName(String dormitoryOptionName) {
        this.dormitoryOptionName = dormitoryOptionName;
    }

    public List<GreenBean> getDeferAmountList() {
        return deferAmountList;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list are visible here,
     * and null is accepted.
     */
    public void setDeferAmountList(List<GreenBean> deferAmountList) {
        this.deferAmountList = deferAmountList;
    }

    public List<GreenBean> getStudentLoanAmountList() {
        return studentLoanAmountList;
    }

    public void setStudentLoanAmountList(List<GreenBean> studentLoanAmountList) {
        this.studentLoanAmountList = studentLoanAmountList;
    }

    public List<GreenBean> getExemptAmountList() {
        return exemptAmountList;
    }

    public void setExemptAmountList(List<GreenBean> exemptAmountList) {
        this.exemptAmountList = exemptAmountList;
    }

    public double getDeferAmount() {
        return deferAmount;
    }

    public void setDeferAmount(double deferAmount) {
        this.deferAmount = deferAmount;
    }

    public double getStudentLoanAmount() {
        return studentLoanAmount;
    }

    public void setStudentLoanAmount(double studentLoanAmount) {
        this.studentLoanAmount = studentLoanAmount;
    }

    public double getExemptAmount() {
        return exemptAmount;
    }

    public void setExemptAmount(double exemptAmount) {
        this.exemptAmount = exemptAmount;
    }

    public void setShouldChargeAmount(List<ShouldChargeAmount> shouldChargeAmount) {
        this.shouldChargeAmount = shouldChargeAmount;
    }

    public List<ShouldChargeAmount> getShouldChargeAmount() {
        return shouldChargeAmount;
    }

    public double getPendPaymentAmount() {
        return pendPaymentAmount;
    }

    public void setPendPaymentAmount(double pendPaymentAmount) {
        this.pendPaymentAmount = pendPaymentAmount;
    }

    public double getSumActualAmount() {
        return sumActualAmount;
    }

    public void setSumActualAmount(double sumActualAmount) {
        this.sumActualAmount = sumActualAmount;
    }

    public double getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(double shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public double getShouldChoiceAmount() {
        return shouldChoiceAmount;
    }

    public void setShouldChoiceAmount(double shouldChoiceAmount) {
        this.shouldChoiceAmount = shouldChoiceAmount;
    }

    public double getArrearsAmount() {
        return arrearsAmount;
    }

    public void setArrearsAmount(double arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public List<ChoiceFinSetList> getChoiceFinSetList() {
        return choiceFinSetList;
    }

    public void setChoiceFinSetList(List<ChoiceFinSetList> choiceFinSetList) {
        this.choiceFinSetList = choiceFinSetList;
    }


    public List<GreenApply> getDeferCharge() {
        return deferCharge;
    }

    /**
     * Like the other list setters, this one keeps the caller's reference rather than a copy.
     */
    public void setDeferCharge(List<GreenApply> deferCharge) {
        this.deferCharge = deferCharge;
    }
}
