/*
 * Collects a withdrawal request's fields as strings with plain accessors: account, capital and
 * withdraw amounts, phone, message, user id and name, and channel.
 */
package com.veldalix.superschool.student.activity.bean.request;

import java.io.Serializable;

public class RequestCommWithdrawBean implements Serializable {
    private String aliAccount;
    /**
     * capitalAmount and withdrawAmount are both text, and nothing here keeps withdrawAmount within
     * capitalAmount; comparing them needs numeric parsing first, because as strings "9" sorts
     * after "10".
     */
    private String capitalAmount;
    private String mobilePhone;
    private String msg;
    private String userId;
    private String userName;
    private String withdrawAmount;
    /**
     * withdrawChannel is free text, and aliAccount is stored whatever channel value is set.
     */
    private String withdrawChannel;

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(String capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getWithdrawChannel() {
        return withdrawChannel;
    }

    public void setWithdrawChannel(String withdrawChannel) {
        this.withdrawChannel = withdrawChannel;
    }
}
