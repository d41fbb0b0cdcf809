/*
 * Holds a notice's id, title and content as strings, each with a plain getter and setter; it is
 * Serializable so it fits in an Intent extra, and unset fields stay null.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

/**
 * A notice shown before an application (collegeIntroduce row).
 */
public class PrecautionsBean implements Serializable {

    private String id;
    private String title;
    private String content;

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
}
