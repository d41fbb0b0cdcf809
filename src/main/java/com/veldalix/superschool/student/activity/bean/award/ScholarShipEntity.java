/*
 * Collects one scholarship application: school year, class member text, rankings, reason, remark,
 * student and resource ids, reward and funding names, household register type, accessory, and a
 * list of RewardDetailEntity entries. The list setter keeps the caller's list itself and the
 * getter returns that same object, so adding entries through either reference changes what the
 * bean holds. An unset list is null rather than empty. Serializing the bean walks into the list.
 * That works because RewardDetailEntity is Serializable, provided the list implementation is
 * serializable too.
 */
package com.veldalix.superschool.student.activity.bean.award;

import java.util.List;

public class ScholarShipEntity implements java.io.Serializable {

    private String schoolYear;

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    /**
     * classMember is a single String, not a list.
     */
    private String classMember;

    public String getClassMember() {
        return classMember;
    }

    public void setClassMember(String classMember) {
        this.classMember = classMember;
    }

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The two rankings are text; sorting them as Strings puts "12" before "3", so numeric order
     * needs parsing first.
     */
    private String examinationRanking;

    public String getExaminationRanking() {
        return examinationRanking;
    }

    public void setExaminationRanking(String examinationRanking) {
        this.examinationRanking = examinationRanking;
    }

    private String evaluationRanking;

    public String getEvaluationRanking() {
        return evaluationRanking;
    }

    public void setEvaluationRanking(String evaluationRanking) {
        this.evaluationRanking = evaluationRanking;
    }

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String studentId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    private List<RewardDetailEntity> rewardDetailList;

    public List<RewardDetailEntity> getRewardDetailList() {
        return rewardDetailList;
    }

    public void setRewardDetailList(List<RewardDetailEntity> rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }

    private String rewardName;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * householdRegisterType is free text; no list of allowed values is enforced here.
     */
    private String householdRegisterType;

    public String getHouseholdRegisterType() {
        return householdRegisterType;
    }

    public void setHouseholdRegisterType(String householdRegisterType) {
        this.householdRegisterType = householdRegisterType;
    }

    private String fundingName;

    public String getFundingName() {
        return fundingName;
    }

    public void setFundingName(String fundingName) {
        this.fundingName = fundingName;
    }
}
