/*
 * Holds one daily meter entry, a kdYmd string and a kdUsed BigDecimal, with plain accessors.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.bean;

import java.io.Serializable;

/**
 * One day of a dorm meter (survey:dormMeterDailyRecord).
 */
public class DormMeterDailyRecordBean implements Serializable {
    private String kdYmd;
    /**
     * BigDecimal keeps decimal amounts exact; the field is null until set.
     */
    private java.math.BigDecimal kdUsed;

    public String getKdYmd() {
        return kdYmd;
    }

    public void setKdYmd(String kdYmd) {
        this.kdYmd = kdYmd;
    }

    public java.math.BigDecimal getKdUsed() {
        return kdUsed;
    }

    public void setKdUsed(java.math.BigDecimal kdUsed) {
        this.kdUsed = kdUsed;
    }
}
