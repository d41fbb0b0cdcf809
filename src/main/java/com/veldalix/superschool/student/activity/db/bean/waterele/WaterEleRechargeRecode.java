/*
 * Serializable holder of five String fields for one record: id, building, dorm, payment time and
 * amount; setters store values as given.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;

/**
 * One meter recharge record (hwbass:meterRechargeRecord).
 */
public class WaterEleRechargeRecode implements Serializable {
    private String id;
    private String buildName;
    private String dormName;
    private String paymentTime;
    /**
     * amount and paymentTime are text, so totals or date sorting over records require parsing by
     * the reader; buildName and dormName match the names used in Cold.
     */
    private String amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
