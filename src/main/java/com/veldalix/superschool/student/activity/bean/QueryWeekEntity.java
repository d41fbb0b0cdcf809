/*
 * Carries five text values (a date, a year, a semester, a day of week and a week) through plain
 * getters and setters, with no parsing or checks, so any format the caller uses is kept exactly as
 * given.
 */
package com.veldalix.superschool.student.activity.bean;

public class QueryWeekEntity {

    /**
     * All fields start as null; nothing here derives one from another, so setting schDate leaves
     * schWeek and schDayOfWeek unchanged.
     */
    private String schDate;
    private String schYear;
    private String schSemester;
    private String schDayOfWeek;
    private String schWeek;

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public String getSchYear() {
        return schYear;
    }

    public void setSchYear(String schYear) {
        this.schYear = schYear;
    }

    public String getSchSemester() {
        return schSemester;
    }

    public void setSchSemester(String schSemester) {
        this.schSemester = schSemester;
    }

    public String getSchDayOfWeek() {
        return schDayOfWeek;
    }

    public void setSchDayOfWeek(String schDayOfWeek) {
        this.schDayOfWeek = schDayOfWeek;
    }

    public String getSchWeek() {
        return schWeek;
    }

    public void setSchWeek(String schWeek) {
        this.schWeek = schWeek;
    }
}
