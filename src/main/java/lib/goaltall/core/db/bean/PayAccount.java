/*
 * Serializable holder for an account's state, balance and signature, all kept as strings.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class PayAccount implements Serializable {

    private String accountState;
    /**
     * Text, not a number, so it must be parsed before any sum or comparison and may be null.
     */
    private String balance;
    private String signature;

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
