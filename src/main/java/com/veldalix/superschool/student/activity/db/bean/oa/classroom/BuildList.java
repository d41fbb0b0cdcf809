/*
 * Holds two strings for one building entry, each null until its setter runs; ClassRoomSearch
 * collects these objects in its buildList field.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.classroom;

/**
 * 教学楼列表
 */

public class BuildList {

    private String bulidingName;
    private String bulidings;

    public void setBulidingName(String bulidingName) {
        this.bulidingName = bulidingName;
    }

    public String getBulidingName() {
        return bulidingName;
    }

    public void setBulidings(String bulidings) {
        this.bulidings = bulidings;
    }

    public String getBulidings() {
        return bulidings;
    }
}
