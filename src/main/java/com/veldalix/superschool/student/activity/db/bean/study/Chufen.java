/*
 * Serializable holder of eleven String fields about one student and one punishment record: the
 * student's number, name, class and profession, and the punishment's name, reason, type,
 * department, year, time and attachment value. Setters store values unchecked, and all fields read
 * null until set.
 */
package com.veldalix.superschool.student.activity.db.bean.study;

public class Chufen implements java.io.Serializable {

    /**
     * studentNo, studentName and className have the same names as in StudentInfo, but the two
     * classes are unrelated types, so values move between them only by copying field by field.
     */
    private String studentNo;

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    private String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    private String professionName;

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    private String punishName;

    public String getPunishName() {
        return punishName;
    }

    public void setPunishName(String punishName) {
        this.punishName = punishName;
    }

    private String punishReason;

    public String getPunishReason() {
        return punishReason;
    }

    public void setPunishReason(String punishReason) {
        this.punishReason = punishReason;
    }

    private String punishType;

    public String getPunishType() {
        return punishType;
    }

    public void setPunishType(String punishType) {
        this.punishType = punishType;
    }

    private String applyDept;

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    /**
     * punishYear and punishTime are text, not numbers or dates, so any comparison on them is a
     * string comparison unless the reader parses them first.
     */
    private String punishYear;

    public String getPunishYear() {
        return punishYear;
    }

    public void setPunishYear(String punishYear) {
        this.punishYear = punishYear;
    }

    private String punishTime;

    public String getPunishTime() {
        return punishTime;
    }

    public void setPunishTime(String punishTime) {
        this.punishTime = punishTime;
    }

    /**
     * accessory is a single String here, as it is in SheTuanHuodong and FeedBackBean.
     */
    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
