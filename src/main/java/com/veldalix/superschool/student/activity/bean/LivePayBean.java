/*
 * Carries one payment item as seven strings, read and written through plain accessors with no
 * checks.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * A living-cost payment item (finance paymentOnlineStudent): title, amount (decimal string), deadline.
 */
public class LivePayBean implements Serializable {

    private String id;
    private String paymentTitle;
    /**
     * paymentAmount stays a string, so decimal text such as "12.50" is returned exactly as stored;
     * parsing it to double would bring binary rounding, while BigDecimal keeps the digits.
     */
    private String paymentAmount;
    private String createUser;
    private String createTime;
    /**
     * endTime is text with no comparison against createTime or the current time, so whether an
     * item is past its deadline must be decided by the caller.
     */
    private String endTime;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
