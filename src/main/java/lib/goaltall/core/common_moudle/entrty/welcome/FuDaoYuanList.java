/*
 * Holds one instructor evaluation record: eleven String properties plus a nested EvaluateMessage,
 * each behind a plain getter and setter with no checks. Dates, counts and ids are text, and null
 * is stored and returned as given.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

public class FuDaoYuanList implements Serializable {

    /**
     * May be null. When set, serializing this record also serializes it and its lists.
     */
    private EvaluateMessage evaluateMessage;
    private String evaluateName;
    private String evaluateNumber;
    /**
     * Separate from evaluateMessage's own evaluateYear: setting one leaves the other unchanged, so
     * a caller that needs them equal must set both.
     */
    private String evaluateYear;
    /**
     * A bean mapper matches this property by its exact name, so renaming the field or its
     * accessors changes the name it is read and written under.
     */
    private String expairationDate;
    private String faculty;
    private String gender;
    private String identityNo;
    private String instructorId;
    private String instructorName;
    private String studentNeed;
    /**
     * A String, so counting or comparing needs parsing first.
     */
    private String studentNumbers;

    /**
     * Returns the nested object itself, not a copy, so edits made through it change this record.
     */
    public EvaluateMessage getEvaluateMessage() {
        return evaluateMessage;
    }

    public void setEvaluateMessage(EvaluateMessage evaluateMessage) {
        this.evaluateMessage = evaluateMessage;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getEvaluateYear() {
        return evaluateYear;
    }

    public void setEvaluateYear(String evaluateYear) {
        this.evaluateYear = evaluateYear;
    }

    public String getExpairationDate() {
        return expairationDate;
    }

    public void setExpairationDate(String expairationDate) {
        this.expairationDate = expairationDate;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getStudentNeed() {
        return studentNeed;
    }

    public void setStudentNeed(String studentNeed) {
        this.studentNeed = studentNeed;
    }

    public String getStudentNumbers() {
        return studentNumbers;
    }

    public void setStudentNumbers(String studentNumbers) {
        this.studentNumbers = studentNumbers;
    }
}
