package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 宿舍楼栋
 */
public class DormitoryBuilding implements Serializable {

    private String id;
    private String buildname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

}
