/*
 * Bundles three option lists for a classroom query: room types as bare strings, buildings as
 * BuildList entries and sections as SectionList entries.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.classroom;

import java.util.List;

/**
 * 教室查询bean
 */

public class ClassRoomSearch {

    private List<String> roomTypeList;
    private List<BuildList> buildList;
    private List<SectionList> sectionList;

    /**
     * Each setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through the getter, and passing null leaves the field null.
     */
    public void setRoomTypeList(List<String> roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    public List<String> getRoomTypeList() {
        return roomTypeList;
    }

    public void setBuildList(List<BuildList> buildList) {
        this.buildList = buildList;
    }

    public List<BuildList> getBuildList() {
        return buildList;
    }

    public void setSectionList(List<SectionList> sectionList) {
        this.sectionList = sectionList;
    }

    public List<SectionList> getSectionList() {
        return sectionList;
    }
}
