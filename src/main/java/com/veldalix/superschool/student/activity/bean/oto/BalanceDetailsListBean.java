/*
 * Holds one balance entry as strings: amount, creation time, flow number, service name, user name
 * and three status fields (dealStatus, flowState, flowStatus), each set independently with no
 * checks.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class BalanceDetailsListBean implements Serializable {
    /**
     * The amount is text, so sums need a parse first: new BigDecimal("-5.00") gives -5.00, while
     * "" throws NumberFormatException.
     */
    private String blanceAmount;
    private String createTime;
    private String dealStatus;
    private String flowNum;
    private String flowState;
    private String flowStatus;
    private String serviceName;
    /**
     * The accessors are getuName and setuName, so introspection derives the property "uName"; a
     * getter named getUName would give "UName" and change the key that mappers see.
     */
    private String uName;

    public String getBlanceAmount() {
        return blanceAmount;
    }

    public void setBlanceAmount(String blanceAmount) {
        this.blanceAmount = blanceAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(String flowNum) {
        this.flowNum = flowNum;
    }

    public String getFlowState() {
        return flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }
}
