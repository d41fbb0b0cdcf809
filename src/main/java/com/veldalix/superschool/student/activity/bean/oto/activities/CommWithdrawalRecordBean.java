/*
 * Holds one withdrawal record: its creation time, amount and state, each a String stored and
 * returned unchanged.
 */
package com.veldalix.superschool.student.activity.bean.oto.activities;

import java.io.Serializable;

public class CommWithdrawalRecordBean implements Serializable {
    private String createTime;
    private String withdrawAmount;
    /**
     * withdrawState is free text, so no set of allowed states is enforced, and null means it was
     * never set.
     */
    private String withdrawState;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getWithdrawState() {
        return withdrawState;
    }

    public void setWithdrawState(String withdrawState) {
        this.withdrawState = withdrawState;
    }
}
