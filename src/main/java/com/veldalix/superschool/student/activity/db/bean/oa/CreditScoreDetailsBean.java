/*
 * Holds one detail row of a credit application: the category, content and grade it claims, the
 * hours applied for, timing, attachment and explanations, and a reject flag with its reason.
 * Fields are stored and returned as given, with no checks between them.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 学分申请的一条明细 (oa:scoreDetail)
 */
public class CreditScoreDetailsBean implements Serializable {

    private String studentNo;
    private String categoryName;
    private String content;
    private String grade;
    /**
     * Primitive double, so it reads 0.0 when the input omits it.
     */
    private double applyCreditHour;
    /**
     * A boxed Integer, unlike the int rejectFlag, so it can be null when absent; unboxing it, as
     * in int n = getAwardNum(), throws NullPointerException in that case.
     */
    private Integer awardNum;
    /**
     * Times are raw text, neither parsed nor compared here; affirmTime follows the same rule.
     */
    private String gainTime;
    private String affirmTime;
    /**
     * Year and semester are strings, so no numeric range is enforced on them.
     */
    private String acquireYear;
    private String acquireSemester;
    private String accessory;
    private String practiceExplain;
    private String resultExplain;
    /**
     * Primitive, so it reads 0 when the input omits it; nothing here ties it to rejectReason,
     * which can be null whatever the flag holds.
     */
    private int rejectFlag;
    private String rejectReason;

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public double getApplyCreditHour() {
        return applyCreditHour;
    }

    public void setApplyCreditHour(double applyCreditHour) {
        this.applyCreditHour = applyCreditHour;
    }

    public Integer getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(Integer awardNum) {
        this.awardNum = awardNum;
    }

    public String getGainTime() {
        return gainTime;
    }

    public void setGainTime(String gainTime) {
        this.gainTime = gainTime;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public void setAffirmTime(String affirmTime) {
        this.affirmTime = affirmTime;
    }

    public String getAcquireYear() {
        return acquireYear;
    }

    public void setAcquireYear(String acquireYear) {
        this.acquireYear = acquireYear;
    }

    public String getAcquireSemester() {
        return acquireSemester;
    }

    public void setAcquireSemester(String acquireSemester) {
        this.acquireSemester = acquireSemester;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getPracticeExplain() {
        return practiceExplain;
    }

    public void setPracticeExplain(String practiceExplain) {
        this.practiceExplain = practiceExplain;
    }

    public String getResultExplain() {
        return resultExplain;
    }

    public void setResultExplain(String resultExplain) {
        this.resultExplain = resultExplain;
    }

    public int getRejectFlag() {
        return rejectFlag;
    }

    public void setRejectFlag(int rejectFlag) {
        this.rejectFlag = rejectFlag;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

}
