/*
 * Holds one content string as given, with no parsing, escaping or length check.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 富文本说明
 */
public class WebContentEntity implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
