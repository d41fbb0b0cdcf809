/*
 * Holds one homework notice row as private fields, each with a plain getter and setter that store
 * and return the value unchanged. The String fields start as null and the three int fields start
 * at 0, so a value the source never supplied reads as null or 0. Because the class is
 * Serializable, an instance can be put into an Intent extra or a Bundle.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * A homework notice and whether the student handed it in.
 */
public class WorkPostBean implements Serializable {
    private String id;
    private String issueCode;
    private String title;
    private String content;
    private String courseName;
    /**
     * Both times are kept as the text received; nothing here parses or compares them as dates.
     */
    private String createTime;
    private String modifyTime;
    private String whatDay;
    private String zc;
    /**
     * type, homework and stuState are primitive ints, so an unset one reads 0, the same as an
     * explicit 0.
     */
    private int type;
    private int homework;
    private int stuState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getWhatDay() {
        return whatDay;
    }

    public void setWhatDay(String whatDay) {
        this.whatDay = whatDay;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHomework() {
        return homework;
    }

    public void setHomework(int homework) {
        this.homework = homework;
    }

    /**
     * Returns the stored int as is; no range of valid values is enforced here.
     */
    public int getStuState() {
        return stuState;
    }

    public void setStuState(int stuState) {
        this.stuState = stuState;
    }
}
