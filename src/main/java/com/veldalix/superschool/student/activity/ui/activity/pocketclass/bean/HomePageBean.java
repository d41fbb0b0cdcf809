/*
 * Carries one published item with its title, content, course and class names, author, creation and
 * modification times and attachment, all plain strings stored and returned as given, plus an int
 * type. It is Serializable, so it can be placed in an Intent extra or Bundle.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * A class notice or homework (educational:informationIssue).
 */
public class HomePageBean implements Serializable {
    /**
     * No equals or hashCode is defined, so two beans with the same id are still distinct objects
     * in collections.
     */
    private String id;
    private String title;
    private String content;
    private String courseName;
    private String className;
    private String createUser;
    /**
     * Times are kept as strings; nothing here parses or orders them.
     */
    private String createTime;
    private String modifyTime;
    private String whatDay;
    /**
     * zc, whatDay and accessory are stored exactly as received, and no format is applied here.
     */
    private String zc;
    private String accessory;
    /**
     * As a primitive int, type reads 0 when never set, so 0 cannot be told apart from a missing
     * value. Every other field reads null instead.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
