/*
 * Carries one content string, null until setContent runs, with no other state or logic.
 */
package com.veldalix.superschool.student.activity.bean;

public class StuReportStateTypeEntity implements java.io.Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
