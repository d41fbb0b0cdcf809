/*
 * Holds one membership payment: its amount, payment time, expiration date and user name. Each is
 * an unparsed String with a plain getter and setter.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class VipListBean implements Serializable {
    private String amount;
    /**
     * expirationDate is not derived from paymentTime here. Both come in through their setters and
     * are never compared.
     */
    private String expirationDate;
    private String paymentTime;
    private String userName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
