package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * The dorm allocation setting (oa appDormitory/list): how beds are given out and the tip shown.
 */
public class SelBedTypeBean implements Serializable {

    private String allocationType;
    private String tips;

    public String getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
