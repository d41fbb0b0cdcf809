/*
 * Holds one course result for a student as a Serializable bean, covering audit fields, the study
 * and acquisition terms, student and course identifiers, the marks and points earned, and
 * classification fields. Each accessor only stores or returns the field reference, with no
 * validation or derived values. For example, scorePoint is not computed from courseScore or
 * gradePoint here, so callers must set it themselves.
 */
package com.veldalix.superschool.student.activity.db.bean.study;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class structure.
 * Adding, removing or renaming fields or methods changes it, and previously serialized Score
 * instances then fail to deserialize with InvalidClassException.
 */
public class Score implements Serializable {
    private String id;
    /**
     * The setter keeps the caller's Date object rather than a copy, so later changes to that
     * object show through getCreateTime. modifyTime behaves the same way.
     */
    private Date createTime;
    private String createUser;
    private Date modifyTime;
    private String modifyUser;
    private String studyYear; // 学习年份
    private String studySemester; // 学习学期
    /**
     * The study and acquire year/semester pairs are stored separately and nothing ties them
     * together, so any combination of values is accepted as is.
     */
    private String acquireYear; // 获得年份
    private String acquireSemester; // 获得学期
    /**
     * studentId and studentNumber are independent, and setting one neither looks up nor updates
     * the other.
     */
    private String studentId; // 学生ID
    private String studentNumber; // 学号
    private String courseId; // 课程ID
    private String courseWord; // 课程编号
    private String courseName; // 课程名称
    /**
     * Credits, marks and points are all Strings, so non-numeric grade text fits alongside numbers,
     * and any arithmetic requires the caller to parse the values first.
     */
    private String courseScore; // 课程学分
    private String synthesizeGrade; // 综合成绩
    /**
     * Because the field is named getScore, its accessors are getGetScore and setGetScore, and the
     * bean property name derived from them is getScore.
     */
    private String getScore; // 获得分数
    private String gradePoint; // 绩点
    private String scorePoint; // 得分绩点
    private String gainingMethod; // 获得方式
    private String studyNature; // 学习性质
    private String assessWay; // 考核方式
    private String specialCase; // 特殊情况
    /**
     * courseTypeOne and courseTypeTwo are separate fields even though both carry the same label,
     * and neither is filled from the other.
     */
    private String courseTypeOne; // 课程类别
    private String courseTypeTwo; // 课程类别
    private String linkType; // 关联 类别
    private String graduationProjectName; // 毕业设计名称
    private String majorOrMinor; // 主修或辅修
    /**
     * The remark is free text with no length or null check, and when unset it reads null like
     * every other reference field here.
     */
    private String remark; // 备注

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public void setStudySemester(String studySemester) {
        this.studySemester = studySemester;
    }

    public String getStudySemester() {
        return studySemester;
    }

    public void setAcquireYear(String acquireYear) {
        this.acquireYear = acquireYear;
    }

    public String getAcquireYear() {
        return acquireYear;
    }

    public void setAcquireSemester(String acquireSemester) {
        this.acquireSemester = acquireSemester;
    }

    public String getAcquireSemester() {
        return acquireSemester;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseWord(String courseWord) {
        this.courseWord = courseWord;
    }

    public String getCourseWord() {
        return courseWord;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseScore(String courseScore) {
        this.courseScore = courseScore;
    }

    public String getCourseScore() {
        return courseScore;
    }

    public void setSynthesizeGrade(String synthesizeGrade) {
        this.synthesizeGrade = synthesizeGrade;
    }

    public String getSynthesizeGrade() {
        return synthesizeGrade;
    }

    public void setGetScore(String getScore) {
        this.getScore = getScore;
    }

    public String getGetScore() {
        return getScore;
    }

    public void setGradePoint(String gradePoint) {
        this.gradePoint = gradePoint;
    }

    public String getGradePoint() {
        return gradePoint;
    }

    public void setScorePoint(String scorePoint) {
        this.scorePoint = scorePoint;
    }

    public String getScorePoint() {
        return scorePoint;
    }

    public void setGainingMethod(String gainingMethod) {
        this.gainingMethod = gainingMethod;
    }

    public String getGainingMethod() {
        return gainingMethod;
    }

    public void setStudyNature(String studyNature) {
        this.studyNature = studyNature;
    }

    public String getStudyNature() {
        return studyNature;
    }

    public void setAssessWay(String assessWay) {
        this.assessWay = assessWay;
    }

    public String getAssessWay() {
        return assessWay;
    }

    public void setSpecialCase(String specialCase) {
        this.specialCase = specialCase;
    }

    public String getSpecialCase() {
        return specialCase;
    }

    public void setCourseTypeOne(String courseTypeOne) {
        this.courseTypeOne = courseTypeOne;
    }

    public String getCourseTypeOne() {
        return courseTypeOne;
    }

    public void setCourseTypeTwo(String courseTypeTwo) {
        this.courseTypeTwo = courseTypeTwo;
    }

    public String getCourseTypeTwo() {
        return courseTypeTwo;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setGraduationProjectName(String graduationProjectName) {
        this.graduationProjectName = graduationProjectName;
    }

    public String getGraduationProjectName() {
        return graduationProjectName;
    }

    public void setMajorOrMinor(String majorOrMinor) {
        this.majorOrMinor = majorOrMinor;
    }

    public String getMajorOrMinor() {
        return majorOrMinor;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
