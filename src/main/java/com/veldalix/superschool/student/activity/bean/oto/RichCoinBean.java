/*
 * Describes one item with an id, name, type, image URL, amount, ratio, remark and a use end time.
 * All are kept as Strings and exposed through plain accessors with no checks.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class RichCoinBean implements Serializable {
    private String id;
    /**
     * physicalAmount and physicalRatio are text. Nothing here parses them or computes one from the
     * other, so any numeric use needs parsing by the caller.
     */
    private String physicalAmount;
    private String physicalName;
    private String physicalRatio;
    private String physicalType;
    private String physicalUrl;
    private String remark;
    /**
     * useEndTime is never compared with a clock here, so an expired value still reads back
     * unchanged.
     */
    private String useEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhysicalAmount() {
        return physicalAmount;
    }

    public void setPhysicalAmount(String physicalAmount) {
        this.physicalAmount = physicalAmount;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    public String getPhysicalRatio() {
        return physicalRatio;
    }

    public void setPhysicalRatio(String physicalRatio) {
        this.physicalRatio = physicalRatio;
    }

    public String getPhysicalType() {
        return physicalType;
    }

    public void setPhysicalType(String physicalType) {
        this.physicalType = physicalType;
    }

    public String getPhysicalUrl() {
        return physicalUrl;
    }

    public void setPhysicalUrl(String physicalUrl) {
        this.physicalUrl = physicalUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }
}
