/*
 * Collects one national grant application as twelve text fields and a list of
 * FundingDetailListEntity rows, each exposed through a plain getter and setter. Nothing is parsed
 * or derived, and every field, the list included, is null until set.
 */
package com.veldalix.superschool.student.activity.bean.award.support;

import java.util.List;

/**
 * 国家助学金
 */
public class NationalGrantsEntity {


    private String schoolYear;
    private String studentId;
    private String fundingName;
    /**
     * householdRegisterType is free text; no set of allowed values is checked here.
     */
    private String householdRegisterType;
    private String totalPerson;
    /**
     * monthlyIncomeTotal and monthlyIncomeAvg are both stored as given, so the average is not
     * derived from the total and totalPerson. A total of "3000" with totalPerson "3" leaves
     * monthlyIncomeAvg at whatever was set, not "1000".
     */
    private String monthlyIncomeTotal;
    private String monthlyIncomeAvg;
    private String incomeSource;
    private String address;
    private String reason;
    private String accessory;
    private String resourceId;

    /**
     * Unlike the same list in FamilyHardEntity, this field is private, so the setter is the only
     * way to replace it. It is still stored and returned by reference.
     */
    private List<FundingDetailListEntity> fundingDetailList;

    public List<FundingDetailListEntity> getFundingDetailList() {
        return fundingDetailList;
    }

    public void setFundingDetailList(List<FundingDetailListEntity> fundingDetailList) {
        this.fundingDetailList = fundingDetailList;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getFundingName() {
        return fundingName;
    }

    public void setFundingName(String fundingName) {
        this.fundingName = fundingName;
    }

    public String getHouseholdRegisterType() {
        return householdRegisterType;
    }

    public void setHouseholdRegisterType(String householdRegisterType) {
        this.householdRegisterType = householdRegisterType;
    }

    public String getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
    }

    public String getMonthlyIncomeTotal() {
        return monthlyIncomeTotal;
    }

    public void setMonthlyIncomeTotal(String monthlyIncomeTotal) {
        this.monthlyIncomeTotal = monthlyIncomeTotal;
    }

    public String getMonthlyIncomeAvg() {
        return monthlyIncomeAvg;
    }

    public void setMonthlyIncomeAvg(String monthlyIncomeAvg) {
        this.monthlyIncomeAvg = monthlyIncomeAvg;
    }

    public String getIncomeSource() {
        return incomeSource;
    }

    public void setIncomeSource(String incomeSource) {
        this.incomeSource = incomeSource;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
