/*
 * Holds the data of one exchangeable item as plain mutable fields, each with a getter and setter.
 * Nothing is computed or checked, so every value reads back exactly as last set, and is null until
 * set.
 */
package com.veldalix.superschool.student.activity.bean.oto.activities;

public class ExchangeListBean {

    /**
     * physicalName : 测试实物
     * physicalUrl : group1/M00/00/21/wKgLqGAN8QaAYnUMAABzLad5hwM637.jpg
     * physicalType : 2
     * physicalAmount : 5
     * physicalRatio : 1
     * remark : 这是兑换商品需要的数量基于分的小数
     */

    private String physicalName;
    private String physicalUrl;
    /**
     * This and the other Integer fields are boxed, so they start as null rather than 0. Unboxing
     * one into an int while it is still null throws NullPointerException.
     */
    private Integer physicalType;
    /**
     * The amount is kept as a String, for example "5" in the sample above, so any arithmetic needs
     * the caller to parse it first.
     */
    private String physicalAmount;
    private Integer physicalRatio;
    private String remark;
    /**
     * Both end times are plain strings with no format enforced here, so comparing or displaying
     * them is up to the caller.
     */
    private String endTime;
    private String useEndTime;
    private Integer physicalNum;

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    public String getPhysicalUrl() {
        return physicalUrl;
    }

    public void setPhysicalUrl(String physicalUrl) {
        this.physicalUrl = physicalUrl;
    }

    public Integer getPhysicalType() {
        return physicalType;
    }

    public void setPhysicalType(Integer physicalType) {
        this.physicalType = physicalType;
    }

    public String getPhysicalAmount() {
        return physicalAmount;
    }

    public void setPhysicalAmount(String physicalAmount) {
        this.physicalAmount = physicalAmount;
    }

    public Integer getPhysicalRatio() {
        return physicalRatio;
    }

    public void setPhysicalRatio(Integer physicalRatio) {
        this.physicalRatio = physicalRatio;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public Integer getPhysicalNum() {
        return physicalNum;
    }

    public void setPhysicalNum(Integer physicalNum) {
        this.physicalNum = physicalNum;
    }
}
