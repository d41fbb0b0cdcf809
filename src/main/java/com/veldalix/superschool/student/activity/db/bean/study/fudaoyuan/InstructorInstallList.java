/*
 * Holds one instructor's totals record as a flat, serializable bean: identity columns first, then
 * one group of fields per assessed activity, then audit, bonus, demerit and ranking columns. Every
 * field is a String with a plain getter and setter and no checks, so counts, times and ranks
 * arrive as text and stay null until a setter is called. The class declares no constructor, so the
 * compiler supplies a public no-argument one; callers create an empty instance and fill it through
 * setters in any order, since no field depends on another.
 */
package com.veldalix.superschool.student.activity.db.bean.study.fudaoyuan;

import java.io.Serializable;

/**
 *辅导员总分情况实体类
 */
public class InstructorInstallList implements Serializable {

    /**
     * Record key; the audit columns modifyUser, createTime, createUser and modifyTime sit beside
     * it, and this class never fills any of them itself.
     */
    private String id;
    private String modifyUser;
    /**
     * Identity of the instructor the totals belong to; instructorName, identityNo and gender are
     * independent text and nothing here checks that they agree with instructorId.
     */
    private String instructorId;
    private String instructorName;
    private String identityNo;
    private String gender;
    private String faculty;
    private String deptNumber;
    /**
     * Counts are stored as text, so whoever adds or compares them must parse them first, and must
     * treat null separately from zero because an unset field is null rather than any number.
     */
    private String txfpInstructor;  //团支分排份数
    private String selfNumber;      //自己班份数
    /**
     * Times are strings in whatever format the caller supplied, so comparing two of them orders
     * character by character: a month written as 3 sorts after one written as 11 because the
     * character 3 is greater than 1.
     */
    private String txfpTime;        //团支分排日期
    private String evaluateNumber;      //养成份数
    private String evaluateName;    //养成考评类型
    private String evaluateYear;   //养成学年
    private String markId;      //养成自主测评id
    /**
     * From here most activities repeat one shape of id, count, instructor marker and time, for
     * example facultyId, facultyNumber, facultyInstructor and facultyTime; each group is filled on
     * its own, so a record may carry some groups while others stay null.
     */
    private String facultyId;      //养成成果展示id
    private String facultyNumber;      //养成成果展示份数
    private String facultyInstructor;  //养成成果展示开展
    private String facultyTime;     //成果展示开展时间
    private String apprenticeId;        //养成优秀列表id
    private String apprenticeNumber;      //养成优秀列表份数
    private String apprenticeInstructor;  //养成优秀列表开展
    private String apprenticeTime;     //时间
    private String collegeId;        //养成领导听取列表id
    private String collegeNumber;      //养成领导听取列表份数
    private String collegeInstructor;  //养成领导听取列表开展
    private String collegeTime;     //时间
    /**
     * democracyNumber and democracyNumbers are separate fields with separate accessors, so setting
     * one leaves the other unchanged.
     */
    private String democracyId;        //班级民主列表id
    private String democracyPeople;      //班级民主列表人数
    private String democracyNumber;  //班级民主列表周数
    private String democracyNumbers;     //周数
    private String democracyInstructor;     //开展
    private String democracyTime;      //时间
    /**
     * studentNumber and studentNumbers are likewise independent; studentPeople is another count
     * kept as text.
     */
    private String studentId;        //寝室检查id
    private String studentNumber;      //寝室检查周数
    private String studentNumbers;  //寝室检查次数
    private String studentInstructor;     //开展
    private String studentPeople;      //人数
    private String bonusId;         //奖学金总评
    private String createTime;
    private String createUser;
    private String modifyTime;
    /**
     * studentTest and studentNeed are set and read only through their own accessors, with no link
     * to the student group above.
     */
    private String studentTest;      //学生考评类型
    private String studentNeed;      //学生考评份数
    private String bonusNumber;      //奖学金评定份数
    /**
     * The accessors getBonusStaus and setBonusStaus follow this field's spelling, so anything that
     * maps properties by name must use the same spelling.
     */
    private String bonusStaus;      //奖学金投票知晓次数
    /**
     * demeritId, demeritNumber and synthesisNumber form their own group and are not subtracted
     * from anything in this class.
     */
    private String demeritId;      //扣分
    private String demeritNumber;      //扣分数
    private String synthesisNumber;      //扣分份数
    /**
     * Because no serialVersionUID is declared, Java derives one from the class structure, so
     * adding, removing or renaming any field changes it and older serialized copies fail to
     * deserialize with InvalidClassException.
     */
    private String scoreRank;      //排名


    /**
     * Each setter in this class stores its argument as given, null included, with no trimming,
     * parsing or validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each getter returns the stored reference unchanged, so an unset field reads back as null.
     */
    public String getId() {
        return id;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getFaculty() {
        return faculty;
    }


    /**
     * deptNumber is text like the other counts; a value such as 07 keeps its leading zero only
     * because it is never converted to a number here.
     */
    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }


    /**
     * txfpInstructor, selfNumber and txfpTime form the first activity group and have no id field,
     * unlike most groups below.
     */
    public void setTxfpInstructor(String txfpInstructor) {
        this.txfpInstructor = txfpInstructor;
    }

    public String getTxfpInstructor() {
        return txfpInstructor;
    }



    public void setSelfNumber(String selfNumber) {
        this.selfNumber = selfNumber;
    }

    public String getSelfNumber() {
        return selfNumber;
    }


    public void setTxfpTime(String txfpTime) {
        this.txfpTime = txfpTime;
    }

    public String getTxfpTime() {
        return txfpTime;
    }


    /**
     * evaluateNumber, evaluateName and evaluateYear describe the evaluation group, and markId
     * below is set separately from them.
     */
    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }


    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateName() {
        return evaluateName;
    }


    public void setEvaluateYear(String evaluateYear) {
        this.evaluateYear = evaluateYear;
    }

    public String getEvaluateYear() {
        return evaluateYear;
    }


    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getMarkId() {
        return markId;
    }


    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public String getFacultyId() {
        return facultyId;
    }



    public void setFacultyNumber(String facultyNumber) {
        this.facultyNumber = facultyNumber;
    }

    public String getFacultyNumber() {
        return facultyNumber;
    }


    public void setFacultyInstructor(String facultyInstructor) {
        this.facultyInstructor = facultyInstructor;
    }

    public String getFacultyInstructor() {
        return facultyInstructor;
    }



    public void setFacultyTime(String facultyTime) {
        this.facultyTime = facultyTime;
    }

    public String getFacultyTime() {
        return facultyTime;
    }


    public void setApprenticeId(String apprenticeId) {
        this.apprenticeId = apprenticeId;
    }

    public String getApprenticeId() {
        return apprenticeId;
    }


    public void setApprenticeNumber(String apprenticeNumber) {
        this.apprenticeNumber = apprenticeNumber;
    }

    public String getApprenticeNumber() {
        return apprenticeNumber;
    }


    public void setApprenticeInstructor(String apprenticeInstructor) {
        this.apprenticeInstructor = apprenticeInstructor;
    }

    public String getApprenticeInstructor() {
        return apprenticeInstructor;
    }



    public void setApprenticeTime(String apprenticeTime) {
        this.apprenticeTime = apprenticeTime;
    }

    public String getApprenticeTime() {
        return apprenticeTime;
    }


    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getCollegeId() {
        return collegeId;
    }



    public void setCollegeNumber(String collegeNumber) {
        this.collegeNumber = collegeNumber;
    }

    public String getCollegeNumber() {
        return collegeNumber;
    }


    public void setCollegeInstructor(String collegeInstructor) {
        this.collegeInstructor = collegeInstructor;
    }

    public String getCollegeInstructor() {
        return collegeInstructor;
    }


    public void setCollegeTime(String collegeTime) {
        this.collegeTime = collegeTime;
    }

    public String getCollegeTime() {
        return collegeTime;
    }

    public void setDemocracyId(String democracyId) {
        this.democracyId = democracyId;
    }

    public String getDemocracyId() {
        return democracyId;
    }


    public void setDemocracyPeople(String democracyPeople) {
        this.democracyPeople = democracyPeople;
    }

    public String getDemocracyPeople() {
        return democracyPeople;
    }


    public void setDemocracyNumber(String democracyNumber) {
        this.democracyNumber = democracyNumber;
    }

    public String getDemocracyNumber() {
        return democracyNumber;
    }


    public void setDemocracyNumbers(String democracyNumbers) {
        this.democracyNumbers = democracyNumbers;
    }

    public String getDemocracyNumbers() {
        return democracyNumbers;
    }



    public void setDemocracyInstructor(String democracyInstructor) {
        this.democracyInstructor = democracyInstructor;
    }

    public String getDemocracyInstructor() {
        return democracyInstructor;
    }



    public void setDemocracyTime(String democracyTime) {
        this.democracyTime = democracyTime;
    }

    public String getDemocracyTime() {
        return democracyTime;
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


    public void setStudentNumbers(String studentNumbers) {
        this.studentNumbers = studentNumbers;
    }

    public String getStudentNumbers() {
        return studentNumbers;
    }


    public void setStudentInstructor(String studentInstructor) {
        this.studentInstructor = studentInstructor;
    }

    public String getStudentInstructor() {
        return studentInstructor;
    }




    public void setStudentPeople(String studentPeople) {
        this.studentPeople = studentPeople;
    }

    public String getStudentPeople() {
        return studentPeople;
    }


    /**
     * bonusId is set independently of bonusNumber and bonusStaus further down.
     */
    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public String getBonusId() {
        return bonusId;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }


    public String getStudentTest() {
        return studentTest;
    }

    public void setStudentTest(String studentTest) {
        this.studentTest = studentTest;
    }

    public String getStudentNeed() {
        return studentNeed;
    }

    public void setStudentNeed(String studentNeed) {
        this.studentNeed = studentNeed;
    }

    public void setBonusNumber(String bonusNumber) {
        this.bonusNumber = bonusNumber;
    }

    public String getBonusNumber() {
        return bonusNumber;
    }


    public void setBonusStaus(String bonusStaus) {
        this.bonusStaus = bonusStaus;
    }

    public String getBonusStaus() {
        return bonusStaus;
    }


    public void setDemeritId(String demeritId) {
        this.demeritId = demeritId;
    }

    public String getDemeritId() {
        return demeritId;
    }



    public void setDemeritNumber(String demeritNumber) {
        this.demeritNumber = demeritNumber;
    }

    public String getDemeritNumber() {
        return demeritNumber;
    }




    public void setSynthesisNumber(String synthesisNumber) {
        this.synthesisNumber = synthesisNumber;
    }

    public String getSynthesisNumber() {
        return synthesisNumber;
    }



    /**
     * Setting a rank here changes only this record; nothing recomputes the ranks of other records
     * to keep them distinct or consecutive.
     */
    public void setScoreRank(String scoreRank) {
        this.scoreRank = scoreRank;
    }

    /**
     * The rank is text, so sorting records by this value puts 10 before 9; parse it first,
     * remembering that Integer.parseInt throws NumberFormatException for null.
     */
    public String getScoreRank() {
        return scoreRank;
    }


}
