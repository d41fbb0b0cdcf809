/*
 * Serves as both a work-study post and a student's application to one. A post uses the post
 * fields; an application uses the applicant and status fields and keeps the post it refers to in a
 * nested instance of this same class. Which fields are filled therefore depends on the role the
 * object plays, and readers must pick the matching ones. All fields are plain stored Strings with
 * no derivation or validation.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 勤工助学岗位 (oa:postInfoData) 或申请 (oa:studentWorkStudy, 岗位在 postInfoData)
 */
public class QinGongZhuxue implements Serializable {

    private String id;
    private String postName;
    /**
     * Self-typed, so objects can nest to any depth; Java serialization writes the whole chain and
     * handles a reference back to an outer object without looping.
     */
    private QinGongZhuxue postInfoData;
    private String jobContent;
    private String postRequirements;
    /**
     * Kept as text, so arithmetic on the headcount needs Integer.parseInt first, which throws on
     * null or non-numeric text.
     */
    private String requiredNumber;
    private String workingTime;
    /**
     * Like every time field here, a string compared only after parsing.
     */
    private String effectiveCutOffTime;
    private String postStatus;
    private String contact;
    /**
     * The applicant fields and studentName are filled independently; nothing here ties them
     * together.
     */
    private String applicant;
    private String applicantDept;
    private String studentName;
    private String className;
    /**
     * Two separate status strings, set independently; neither is derived from the other.
     */
    private String applyStatus;
    private String enrollStatus;
    /**
     * Used exactly as named, including its accessors getProceessId and setProceessId, so any
     * name-based mapping must match this spelling.
     */
    private String proceessId;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public QinGongZhuxue getPostInfoData() {
        return postInfoData;
    }

    public void setPostInfoData(QinGongZhuxue postInfoData) {
        this.postInfoData = postInfoData;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public String getPostRequirements() {
        return postRequirements;
    }

    public void setPostRequirements(String postRequirements) {
        this.postRequirements = postRequirements;
    }

    public String getRequiredNumber() {
        return requiredNumber;
    }

    public void setRequiredNumber(String requiredNumber) {
        this.requiredNumber = requiredNumber;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getEffectiveCutOffTime() {
        return effectiveCutOffTime;
    }

    public void setEffectiveCutOffTime(String effectiveCutOffTime) {
        this.effectiveCutOffTime = effectiveCutOffTime;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getApplicantDept() {
        return applicantDept;
    }

    public void setApplicantDept(String applicantDept) {
        this.applicantDept = applicantDept;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(String enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
