/*
 * Holds an account state string, a signature string and a numeric balance.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class BanlanceBean implements Serializable {
    private String accountState;
    /**
     * A double defaults to 0.0, so an unset balance reads as zero, and decimals are approximate:
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double balance;
    private String signature;

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
