/*
 * Collects the fields of one award application form. These cover the type and school year, study
 * and ranking details, and a list of reward detail entries. They also cover attachments, remarks,
 * schooling history and a bank card number. Each field has a plain getter and setter with no
 * validation, and the class is not Serializable.
 */
package com.veldalix.superschool.student.activity.bean;

import com.veldalix.superschool.student.activity.bean.award.RewardDetailEntity;

import java.util.List;

/**
 * 创建评奖评优发起实体
 */

public class CreatAwardEntity {
    private String applyType;//申请类型
    private String schoolYear;//学年

    private String work;//学习成绩
    /**
     * This is the only field that is not a String. The setter stores the caller's list reference
     * without copying it and the getter returns that same list, so later changes made by either
     * side are seen by both; it is null until set.
     */
    private List<RewardDetailEntity> rewardDetailList;//扣分情况List
    private String specialty;//专长/特长

    private String rewardSituation;//获得奖励情况详情
    /**
     * accessory and tag are set independently; setting one does not fill or clear the other.
     */
    private String accessory;//附件
    private String tag;//附件地址

    private String reason;//奖学金理由
    private String classMember;//班委职务

    /**
     * Rankings are strings, so a rank must be parsed before numeric comparison: as text, "12"
     * sorts before "3".
     */
    private String examinationRanking;//考试 成绩排名 名次
    private String evaluationRanking;//测评  学生排名 名次

    private String remark;//备注

    private String graduationSchool;//毕业院校
    /**
     * Dates are kept as raw strings, with no parsing or format check here.
     */
    private String graduationDate;//毕业时间
    private String admissionSchool;//入学学校
    private String entranceDate;//入校日期
    /**
     * Stored as a String, which keeps any leading zeros; no format or checksum check is done here.
     */
    private String bankCardNumber;//银行卡号

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    /**
     * Can return null, so callers that iterate the list must check first.
     */
    public List<RewardDetailEntity> getRewardDetailList() {
        return rewardDetailList;
    }

    public void setRewardDetailList(List<RewardDetailEntity> rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public String getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }

    public String getAdmissionSchool() {
        return admissionSchool;
    }

    public void setAdmissionSchool(String admissionSchool) {
        this.admissionSchool = admissionSchool;
    }

    public String getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * applyType is a free string; no set of allowed values is enforced here.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getRewardSituation() {
        return rewardSituation;
    }

    public void setRewardSituation(String rewardSituation) {
        this.rewardSituation = rewardSituation;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
