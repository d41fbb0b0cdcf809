/*
 * Collects one family-hardship application as text fields plus a list of FundingDetailListEntity
 * rows. The fields cover household size, contact details, income and spending figures, a set of
 * circumstance fields and an attachment reference. Every field is only stored and returned; the
 * class parses no numbers, computes no totals and checks no combination of fields. All fields
 * start null, including fundingDetailList, so callers must handle null before using any of them.
 */
package com.veldalix.superschool.student.activity.bean.award.support;

import java.util.List;

/**
 * 家庭困难
 */
public class FamilyHardEntity {

    private String schoolYear;
    private String studentId;
    private String fundingName;
    /**
     * This list has no private modifier, so code in the same package can read or replace it
     * directly, bypassing the setter. The getter and setter still hand over the same list
     * reference without copying.
     */
    List<FundingDetailListEntity> fundingDetailList;
    private String filing;
    /**
     * totalPerson is text, so using it as a head count needs parsing. A value like "4" parses to
     * 4, while null or empty input makes Integer.parseInt throw.
     */
    private String totalPerson;
    private String nativePlace;
    private String postcode;
    private String address;
    private String homePhone;
    /**
     * minimumLiving through disabledOther are separate strings rather than booleans, so each
     * accepts any text, and null is a state distinct from any set value.
     */
    private String minimumLiving;
    private String extremelyPoor;
    private String onlySon;
    private String martyrSon;
    private String disabledMilitarySon;
    private String disabledOther;
    /**
     * incomeAvg and outAvg are stored, not computed, so nothing ties them to totalPerson. Setting
     * incomeAvg to "500" with totalPerson "4" does not imply or check a total of 2000.
     */
    private String incomeAvg;
    private String outAvg;
    private String studentMoneySource;
    /**
     * naturalDisaster through debtDue are independent text fields, so several can be set at once
     * and none excludes another.
     */
    private String naturalDisaster;
    private String accident;
    private String unableWork;
    private String unemployment;
    private String debtDue;
    private String remark;
    /**
     * accessory and resourceId are plain text with no lookup here, so an identifier that matches
     * nothing is kept as is.
     */
    private String accessory;
    private String resourceId;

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

    public String getFiling() {
        return filing;
    }

    public void setFiling(String filing) {
        this.filing = filing;
    }

    public List<FundingDetailListEntity> getFundingDetailList() {
        return fundingDetailList;
    }

    public void setFundingDetailList(List<FundingDetailListEntity> fundingDetailList) {
        this.fundingDetailList = fundingDetailList;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getMinimumLiving() {
        return minimumLiving;
    }

    public void setMinimumLiving(String minimumLiving) {
        this.minimumLiving = minimumLiving;
    }

    public String getExtremelyPoor() {
        return extremelyPoor;
    }

    public void setExtremelyPoor(String extremelyPoor) {
        this.extremelyPoor = extremelyPoor;
    }

    public String getOnlySon() {
        return onlySon;
    }

    public void setOnlySon(String onlySon) {
        this.onlySon = onlySon;
    }

    public String getMartyrSon() {
        return martyrSon;
    }

    public void setMartyrSon(String martyrSon) {
        this.martyrSon = martyrSon;
    }

    public String getDisabledMilitarySon() {
        return disabledMilitarySon;
    }

    public void setDisabledMilitarySon(String disabledMilitarySon) {
        this.disabledMilitarySon = disabledMilitarySon;
    }

    public String getDisabledOther() {
        return disabledOther;
    }

    public void setDisabledOther(String disabledOther) {
        this.disabledOther = disabledOther;
    }

    public String getIncomeAvg() {
        return incomeAvg;
    }

    public void setIncomeAvg(String incomeAvg) {
        this.incomeAvg = incomeAvg;
    }

    public String getOutAvg() {
        return outAvg;
    }

    public void setOutAvg(String outAvg) {
        this.outAvg = outAvg;
    }

    public String getStudentMoneySource() {
        return studentMoneySource;
    }

    public void setStudentMoneySource(String studentMoneySource) {
        this.studentMoneySource = studentMoneySource;
    }

    public String getNaturalDisaster() {
        return naturalDisaster;
    }

    public void setNaturalDisaster(String naturalDisaster) {
        this.naturalDisaster = naturalDisaster;
    }

    public String getAccident() {
        return accident;
    }

    public void setAccident(String accident) {
        this.accident = accident;
    }

    public String getUnableWork() {
        return unableWork;
    }

    public void setUnableWork(String unableWork) {
        this.unableWork = unableWork;
    }

    public String getUnemployment() {
        return unemployment;
    }

    public void setUnemployment(String unemployment) {
        this.unemployment = unemployment;
    }

    public String getDebtDue() {
        return debtDue;
    }

    public void setDebtDue(String debtDue) {
        this.debtDue = debtDue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
