/*
 * Holds one content string over BasEntity; the class stores it as given, with no escaping or
 * parsing of the markup.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

/**
 * 图书馆 服务指南 (oa:bookGuide): its HTML content.
 */
public class ServiceEntity extends BasEntity {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
