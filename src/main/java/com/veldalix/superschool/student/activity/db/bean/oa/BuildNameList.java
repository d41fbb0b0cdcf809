/*
 * Pairs a building name with the list of its floors as strings; the list is kept by reference and
 * is null until set, so code iterating floors needs a null check.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;
import java.util.List;

/**
 * 琴房搜索: 一个校区下的楼栋名和它的楼层
 */
public class BuildNameList implements Serializable {

    private String buildName;
    private List<String> floorList;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

}
