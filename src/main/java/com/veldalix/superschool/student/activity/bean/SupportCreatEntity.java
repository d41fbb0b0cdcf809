/*
 * Collects the fields of a student funding application in one mutable object: applicant and
 * contact details, household size and income, hardship markers and causes, rankings, reasons, an
 * attachment value, and two nested lists of FundingDetailListEntity and RewardDetailEntity
 * entries. Every scalar value, counts and money amounts included, is held as a String, so this
 * class does no parsing, range or format check and returns values exactly as set. No field has a
 * starting value, so each stays null until its setter runs.
 */
package com.veldalix.superschool.student.activity.bean;

import com.veldalix.superschool.student.activity.bean.award.RewardDetailEntity;
import com.veldalix.superschool.student.activity.bean.award.support.FundingDetailListEntity;

import java.util.List;

public class SupportCreatEntity {
    private String studentId;//申请人ID
    private String address;//联系地址
    private String fundingName;//资助项目名称
    /**
     * Kept as text, not boolean; nothing here checks which values mark the two cases.
     */
    private String householdRegisterType;//是否农村人口
    private String postcode;//	邮编
    private String nativePlace;//籍贯
    /**
     * Nothing ties this count to the size of fundingDetailList, so a count of 4 stored alongside
     * three member entries is kept as given.
     */
    private String totalPerson;//	家庭总人口
    /**
     * The total and the average are stored separately and never computed from each other or from
     * totalPerson: with a total of 6000 and 4 people, the caller, not this class, must supply
     * 1500.
     */
    private String monthlyIncomeTotal;//	月收入总额
    private String monthlyIncomeAvg;//	月人均收入
    private String incomeSource;//	收入来源
    private String homePhone;
    private String schoolYear;// 学年
    private String studentMoneySource;// 学生生源地
    /**
     * Declared without private, so classes in this package can read and write it directly as well
     * as through the getter and setter.
     */
    List<FundingDetailListEntity> fundingDetailList;// 家庭成员信息
    /**
     * A caller looping over either list must check for null first, since neither list is created
     * here.
     */
    private List<RewardDetailEntity> rewardDetailList;// 奖助情况

    /**
     * Each hardship marker is its own text field set on its own; nothing here makes them
     * exclusive, so one application can carry several at once.
     */
    private String minimumLiving;//低保
    private String extremelyPoor;//	特困
    private String onlySon;//	独生子女
    private String martyrSon;//	烈士子女
    private String disabledMilitarySon;//	残疾军人
    private String disabledOther;//	其它残障人士
    /**
     * incomeAvg and outAvg stand apart from monthlyIncomeAvg; none of the three is derived from
     * another here.
     */
    private String incomeAvg;//	人均收入
    private String outAvg;//	人均支出
    /**
     * The causes from naturalDisaster through debtDue are independent text values like the markers
     * above, each stored and returned unchanged.
     */
    private String naturalDisaster;//	自然灾害
    private String accident;//	意外事故
    private String unableWork;//	因病丧失劳动能力
    private String unemployment;//	下岗失业
    private String debtDue;//	债务到期
    /**
     * filing, reason and remark are three distinct free-text fields; setting one never fills
     * another.
     */
    private String filing;//	申请理由
    private String classMember;//	班委
    /**
     * Rankings are stored as text, so "10" sorts before "9" in a string comparison; numeric
     * ordering needs parsing by the caller.
     */
    private String examinationRanking;//	成绩排名
    private String evaluationRanking;//	测评排名
    private String reason;//	家庭情况
    private String remark;//	其他项
    private String accessory;//附件
    private String rewardName;//奖助学金名称
    /**
     * resourceId and tag have no starting value, unlike ScoreStandardsEntity, which presets its
     * resourceId; callers must set both.
     */
    private String resourceId;
    private String tag;

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself rather than a copy, so an entry added to the result is added
     * to this entity, and null comes back if the list was never set.
     */
    public List<FundingDetailListEntity> getFundingDetailList() {
        return fundingDetailList;
    }

    public void setFundingDetailList(List<FundingDetailListEntity> fundingDetailList) {
        this.fundingDetailList = fundingDetailList;
    }

    public List<RewardDetailEntity> getRewardDetailList() {
        return rewardDetailList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setRewardDetailList(List<RewardDetailEntity> rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }

    /**
     * homePhone, like postcode, is unchecked text, so leading zeros are kept where a numeric type
     * would drop them.
     */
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

    public String getFiling() {
        return filing;
    }

    public void setFiling(String filing) {
        this.filing = filing;
    }

    public String getClassMember() {
        return classMember;
    }

    public void setClassMember(String classMember) {
        this.classMember = classMember;
    }

    public String getExaminationRanking() {
        return examinationRanking;
    }

    public void setExaminationRanking(String examinationRanking) {
        this.examinationRanking = examinationRanking;
    }

    public String getEvaluationRanking() {
        return evaluationRanking;
    }

    public void setEvaluationRanking(String evaluationRanking) {
        this.evaluationRanking = evaluationRanking;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getHouseholdRegisterType() {
        return householdRegisterType;
    }

    public void setHouseholdRegisterType(String householdRegisterType) {
        this.householdRegisterType = householdRegisterType;
    }

    public String getFundingName() {
        return fundingName;
    }

    public void setFundingName(String fundingName) {
        this.fundingName = fundingName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Returns the raw text; a caller needing a number must parse it and handle null or non-numeric
     * input itself.
     */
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
}
