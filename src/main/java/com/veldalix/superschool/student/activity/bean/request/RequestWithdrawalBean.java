/*
 * Carries a withdrawal request's remark, user id, name and phone, and two balances, all strings
 * with bare accessors and no validation.
 */
package com.veldalix.superschool.student.activity.bean.request;

import java.io.Serializable;

public class RequestWithdrawalBean implements Serializable {
    private String remark;
    private String userId;
    private String userName;
    private String userPhone;
    /**
     * withdrawalBalance and commissionBalance are separate text amounts; nothing here parses them
     * or checks one against the other, so callers doing arithmetic must handle null and
     * non-numeric text.
     */
    private String withdrawalBalance;
    private String commissionBalance;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWithdrawalBalance() {
        return withdrawalBalance;
    }

    public void setWithdrawalBalance(String withdrawalBalance) {
        this.withdrawalBalance = withdrawalBalance;
    }

    public String getCommissionBalance() {
        return commissionBalance;
    }

    public void setCommissionBalance(String commissionBalance) {
        this.commissionBalance = commissionBalance;
    }
}
