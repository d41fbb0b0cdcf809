/*
 * Serializable pair of a date kept as raw text and a double amount; the amount reads 0.0 until
 * set, and the date reads null.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;

/**
 * One day of hot-water use.
 */
public class HotUseRecord implements Serializable {
    private String rawDate;
    private double useAmount;

    public String getRawDate() {
        return rawDate;
    }

    public void setRawDate(String rawDate) {
        this.rawDate = rawDate;
    }

    public double getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(double useAmount) {
        this.useAmount = useAmount;
    }
}
