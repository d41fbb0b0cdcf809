/*
 * Groups one campus name with a list of building-name entries in a serializable bean. The list is
 * held by reference and starts null; nothing here builds or filters it.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.pianoroom;

import com.veldalix.superschool.student.activity.db.bean.oa.BuildNameList;

import java.io.Serializable;
import java.util.List;

/**
 * 校区和它的楼栋
 */
public class PianoRoomSearch_build implements Serializable {

    private String campusName;
    /**
     * The getter returns this same list, so changes a caller makes to it show up here.
     */
    private List<BuildNameList> buildNameList;

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public List<BuildNameList> getBuildNameList() {
        return buildNameList;
    }

    public void setBuildNameList(List<BuildNameList> buildNameList) {
        this.buildNameList = buildNameList;
    }

}
