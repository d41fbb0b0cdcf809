/*
 * Holds two strings for one section entry, both null until set; ClassRoomSearch keeps a list of
 * these in sectionList. The setters do no checking.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.classroom;

/**
 * 节次列表
 */

public class SectionList {

    private String sectionNo;
    private String useTime;

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }
}
