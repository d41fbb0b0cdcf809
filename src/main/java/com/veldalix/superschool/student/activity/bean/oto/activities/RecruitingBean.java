/*
 * Serializable holder for one notice text; noticeContent stays null until set and is passed
 * through unchecked.
 */
package com.veldalix.superschool.student.activity.bean.oto.activities;

import java.io.Serializable;

public class RecruitingBean implements Serializable {
    private String noticeContent;

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }
}
