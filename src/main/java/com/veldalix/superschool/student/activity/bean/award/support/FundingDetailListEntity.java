/*
 * Describes one person listed on a funding form: name, age, relation, work unit, occupation,
 * income and health status, each stored as a string exactly as set.
 */
package com.veldalix.superschool.student.activity.bean.award.support;

public class FundingDetailListEntity implements java.io.Serializable {

    private String personName;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Age is text, so arithmetic needs a parse: "18" gives 18, while Integer.parseInt("") throws
     * NumberFormatException.
     */
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String relation;

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    private String workUnit;

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    private String occupation;

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Also text, so "3000.50" must go through Double.parseDouble or BigDecimal before any
     * comparison, and a null value fails either way.
     */
    private String income;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    private String healthStatus;

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }
}
