/*
 * Describes one evaluation round: its year, name, people, start and end dates, creator, creation
 * time and id, all held as Strings. Each setter only stores its argument, so a null or empty value
 * is accepted and comes back unchanged from the getter.
 */
package com.veldalix.superschool.student.activity.bean;

public class StudentEvaluationEntity implements java.io.Serializable {

    private String assessYear;

    public String getAssessYear() {
        return assessYear;
    }

    public void setAssessYear(String assessYear) {
        this.assessYear = assessYear;
    }

    /**
     * startDate and endDate are independent text; nothing compares them, so a start later than the
     * end is kept as given.
     */
    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String assessName;

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    /**
     * assessPeople is a single String, not a list.
     */
    private String assessPeople;

    public String getAssessPeople() {
        return assessPeople;
    }

    public void setAssessPeople(String assessPeople) {
        this.assessPeople = assessPeople;
    }
}
