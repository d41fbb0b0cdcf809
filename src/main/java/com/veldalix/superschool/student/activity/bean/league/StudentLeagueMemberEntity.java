/*
 * Holds one student's league membership application as plain strings: the student's name, numbers,
 * gender, birth date, department, major and grade, the application state (applyStatus,
 * processName, proceessId, type), two start and end date pairs, and who created it. Each field is
 * private, with a getter and setter that return or store the value unchanged, so null is the only
 * default and nothing is validated. No serialVersionUID is declared, so renaming or adding a field
 * changes the computed one, and older serialized copies then fail to load.
 */
package com.veldalix.superschool.student.activity.bean.league;

public class StudentLeagueMemberEntity implements java.io.Serializable {

    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    private String aname;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * The aname period is two separate strings; neither setter checks that anameStrDate comes
     * before anameEndDate, or that both are set.
     */
    private String anameEndDate;

    public String getAnameEndDate() {
        return anameEndDate;
    }

    public void setAnameEndDate(String anameEndDate) {
        this.anameEndDate = anameEndDate;
    }

    private String anameStrDate;

    public String getAnameStrDate() {
        return anameStrDate;
    }

    public void setAnameStrDate(String anameStrDate) {
        this.anameStrDate = anameStrDate;
    }

    /**
     * Free text; any status codes and their order come from whoever sets it, not from this class.
     */
    private String applyStatus;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Text, not a date: "1999-1-5" and "1999-01-05" are different values here, and equals treats
     * them as different.
     */
    private String dateOfBirth;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    private String deptName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    private String explains;

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String grade;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Several identifiers sit side by side (id, uid, basicId, studentNo, identityNo, resourceId);
     * each has its own setter, so setting one never fills or checks another.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Kept as a String, so leading zeros survive; no length or format rule is applied here.
     */
    private String identityNo;

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    private String inGrade;

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    private String instructor;

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    private String introduce;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    private String majorName;

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    private String politicalStatus;

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    /**
     * Note the spelling: the accessors are getProceessId and setProceessId, so mappers that go
     * through bean properties see "proceessId". Correcting the name changes that key.
     */
    private String proceessId;

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    private String processName;

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * Same pattern as the aname dates: registStrDate and registEndDate are independent text, with
     * no ordering or format enforced.
     */
    private String registEndDate;

    public String getRegistEndDate() {
        return registEndDate;
    }

    public void setRegistEndDate(String registEndDate) {
        this.registEndDate = registEndDate;
    }

    private String registStrDate;

    public String getRegistStrDate() {
        return registStrDate;
    }

    public void setRegistStrDate(String registStrDate) {
        this.registStrDate = registStrDate;
    }

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    private String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    private String studentNo;

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String basicId;

    public String getBasicId() {
        return basicId;
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
    }
}
