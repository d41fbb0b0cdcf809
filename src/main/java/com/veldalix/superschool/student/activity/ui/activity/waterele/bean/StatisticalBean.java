/*
 * Holds a single amount as a String with plain accessors; it is null until set.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.bean;

import java.io.Serializable;

/**
 * A total of the listed records.
 */
public class StatisticalBean implements Serializable {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
