/*
 * Holds a user's id, name, balance and commission, with commission as a nullable Double and
 * balance as text.
 */
package com.veldalix.superschool.student.activity.bean.oto.activities;

import java.io.Serializable;

public class MyCommBean implements Serializable {
    private String balance;
    /**
     * This is a boxed Double, so getCommission returns null until it is set. Assigning that null
     * to a double unboxes it and throws a NullPointerException.
     */
    private Double commission;
    private String userId;
    private String userName;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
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
}
