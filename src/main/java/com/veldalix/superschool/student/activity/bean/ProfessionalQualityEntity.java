/*
 * Holds one student's quality record as twenty-one plain strings: identity and class fields,
 * several scores, remarks and accessory fields. Scores such as currSorce, bodyScore, score,
 * basicScore, awardScore and deductScore are text, so nothing here adds, subtracts or range-checks
 * them, and score is not derived from the others. Each value is set and read through its own
 * accessor, and unset ones stay null.
 */
package com.veldalix.superschool.student.activity.bean;

public class ProfessionalQualityEntity implements java.io.Serializable {

    private String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String studentNo;

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    private String majorName;

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    private String instructor;

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    /**
     * mobilePhone is not format-checked, so any text passes.
     */
    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * currSorce keeps its spelling, and so do its accessors; renaming the field changes the Java
     * serialized form.
     */
    private String currSorce;

    public String getCurrSorce() {
        return currSorce;
    }

    public void setCurrSorce(String currSorce) {
        this.currSorce = currSorce;
    }

    private String bodyScore;

    public String getBodyScore() {
        return bodyScore;
    }

    public void setBodyScore(String bodyScore) {
        this.bodyScore = bodyScore;
    }

    /**
     * score is stored separately from basicScore, awardScore and deductScore; a value such as "80"
     * stays whatever the caller set, even if the parts would sum differently.
     */
    private String score;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * basicScore, awardScore and deductScore each come with a matching remark string; the pairs
     * are independent, so a score may have no remark.
     */
    private String basicScore;

    public String getBasicScore() {
        return basicScore;
    }

    public void setBasicScore(String basicScore) {
        this.basicScore = basicScore;
    }

    private String basicRemark;

    public String getBasicRemark() {
        return basicRemark;
    }

    public void setBasicRemark(String basicRemark) {
        this.basicRemark = basicRemark;
    }

    private String awardScore;

    public String getAwardScore() {
        return awardScore;
    }

    public void setAwardScore(String awardScore) {
        this.awardScore = awardScore;
    }

    private String awardRemark;

    public String getAwardRemark() {
        return awardRemark;
    }

    public void setAwardRemark(String awardRemark) {
        this.awardRemark = awardRemark;
    }

    /**
     * deductScore is text, so whether it is stored as positive or negative is up to the caller; no
     * sign is applied here.
     */
    private String deductScore;

    public String getDeductScore() {
        return deductScore;
    }

    public void setDeductScore(String deductScore) {
        this.deductScore = deductScore;
    }

    private String deductRemark;

    public String getDeductRemark() {
        return deductRemark;
    }

    public void setDeductRemark(String deductRemark) {
        this.deductRemark = deductRemark;
    }

    /**
     * awardAccessory and deductAccessory sit apart from accessory, giving three separate values
     * with no link among them.
     */
    private String awardAccessory;

    public String getAwardAccessory() {
        return awardAccessory;
    }

    public void setAwardAccessory(String awardAccessory) {
        this.awardAccessory = awardAccessory;
    }

    private String deductAccessory;

    public String getDeductAccessory() {
        return deductAccessory;
    }

    public void setDeductAccessory(String deductAccessory) {
        this.deductAccessory = deductAccessory;
    }

    /**
     * proceessId is independent of all score fields; nothing here updates it when scores change.
     */
    private String proceessId;

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }
}
