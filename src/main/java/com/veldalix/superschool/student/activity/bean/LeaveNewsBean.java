/*
 * Keeps one content string and nothing else; an unset value stays null.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 说明文字 (oa:collegeIntroduce)
 */
public class LeaveNewsBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
