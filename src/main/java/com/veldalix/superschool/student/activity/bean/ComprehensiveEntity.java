/*
 * Carries one student's result row: identity, class and department details, a ranking, several
 * score fields and an average. All nineteen fields are Strings behind plain accessors. The class
 * is not Serializable, so unlike Annotation it cannot be passed through getSerializableExtra as it
 * stands.
 */
package com.veldalix.superschool.student.activity.bean;

/**
 * 综合测评实体
 */

public class ComprehensiveEntity {
    /**
     * Held as a String, so ordering rows by it needs parsing. As strings, "10".compareTo("9") is
     * negative, which would put 10th before 9th.
     */
    private String ranking;//排名
    private String deptName;//院部

    private String gender;//性别
    /**
     * The scores are strings too, so adding them without parsing concatenates them: "80" + "90"
     * gives "8090".
     */
    private String abScore;
    private String className;//班级
    private String scienceScore;
    private String technologyScore;
    /**
     * avgNum is stored as given and is not computed from the score fields here, so changing a
     * score does not update it.
     */
    private String avgNum;
    private String managementScore;
    private String inGrade;
    private String instructor;//辅导员
    /**
     * Stored without any format validation, exactly as set.
     */
    private String mobilePhone;
    private String xn;
    private String specialScore;
    private String studentName;//姓名
    /**
     * Kept as a String, so any leading zeros that an int would drop survive.
     */
    private String studentNo;
    private String amScore;
    private String majorName;//专业
    private String acScore;

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAbScore() {
        return abScore;
    }

    public void setAbScore(String abScore) {
        this.abScore = abScore;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getScienceScore() {
        return scienceScore;
    }

    public void setScienceScore(String scienceScore) {
        this.scienceScore = scienceScore;
    }

    public String getTechnologyScore() {
        return technologyScore;
    }

    public void setTechnologyScore(String technologyScore) {
        this.technologyScore = technologyScore;
    }

    public String getAvgNum() {
        return avgNum;
    }

    public void setAvgNum(String avgNum) {
        this.avgNum = avgNum;
    }

    public String getManagementScore() {
        return managementScore;
    }

    public void setManagementScore(String managementScore) {
        this.managementScore = managementScore;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getSpecialScore() {
        return specialScore;
    }

    public void setSpecialScore(String specialScore) {
        this.specialScore = specialScore;
    }


    /**
     * Getters return null for any field never set, so callers that display them must handle that.
     */
    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getAmScore() {
        return amScore;
    }

    public void setAmScore(String amScore) {
        this.amScore = amScore;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getAcScore() {
        return acScore;
    }

    public void setAcScore(String acScore) {
        this.acScore = acScore;
    }
}
