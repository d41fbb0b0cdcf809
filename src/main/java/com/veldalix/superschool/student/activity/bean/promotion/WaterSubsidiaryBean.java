/*
 * Holds one balance-change line as four strings passed through unchecked: amount changed, flow
 * direction, goods name and order time.
 */
package com.veldalix.superschool.student.activity.bean.promotion;

import java.io.Serializable;

public class WaterSubsidiaryBean implements Serializable {
    /**
     * changeBalance is text, so any arithmetic needs parsing first, and flowDirection is a
     * separate string; this class does not combine them into a signed amount.
     */
    private String changeBalance;
    private String flowDirection;
    private String goodsName;
    private String orderTime;

    public String getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(String changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getFlowDirection() {
        return flowDirection;
    }

    public void setFlowDirection(String flowDirection) {
        this.flowDirection = flowDirection;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
