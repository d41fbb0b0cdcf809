/*
 * Serializable holder of fifteen String fields for one meter, covering identity, addressing,
 * status, balance, price and usage, plus a nested HotWaterMeterUser. The nested object holds a
 * meter number, card number, card password field, user number and a double balance. Accessors
 * store and return values with no checks.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;

/**
 * A hot-water meter (hwbass:hotWaterMeter) and the card of the student using it.
 */
public class Hot implements Serializable {
    private String id;
    /**
     * meterNo appears both here and in HotWaterMeterUser, and nothing ties the two, so the
     * attached user can carry a different meter number than the meter holding it.
     */
    private String meterNo;
    private String meterName;
    private String meterAddress;
    private String hubAddress;
    private String dormitoryName;
    /**
     * meterStatus and switchStatus are separate text fields that this class never interprets, so
     * readers compare strings and have to allow for null.
     */
    private String meterStatus;
    private String switchStatus;
    /**
     * userNumber here and userNo on the nested user are separate fields with different names, and
     * they are not kept in step.
     */
    private String userNumber;
    /**
     * This balance is a String, while HotWaterMeterUser.balance is a double, so one meter can hold
     * two balances in different forms. Nothing keeps them equal, and only the double supports
     * arithmetic without parsing.
     */
    private String balance;
    private String unitPrice;
    /**
     * totalUsage is a single String total, whereas HotUseRecord.useAmount is a double per day; no
     * sum of records is computed here.
     */
    private String totalUsage;
    private String pluginId;
    private String bps;
    private String commPort;
    /**
     * This field is null until set, so calling a getter through it without a check throws
     * NullPointerException when no user is attached.
     */
    private HotWaterMeterUser hotWaterMeterUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getMeterAddress() {
        return meterAddress;
    }

    public void setMeterAddress(String meterAddress) {
        this.meterAddress = meterAddress;
    }

    public String getHubAddress() {
        return hubAddress;
    }

    public void setHubAddress(String hubAddress) {
        this.hubAddress = hubAddress;
    }

    public String getDormitoryName() {
        return dormitoryName;
    }

    public void setDormitoryName(String dormitoryName) {
        this.dormitoryName = dormitoryName;
    }

    public String getMeterStatus() {
        return meterStatus;
    }

    public void setMeterStatus(String meterStatus) {
        this.meterStatus = meterStatus;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTotalUsage() {
        return totalUsage;
    }

    public void setTotalUsage(String totalUsage) {
        this.totalUsage = totalUsage;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getBps() {
        return bps;
    }

    public void setBps(String bps) {
        this.bps = bps;
    }

    public String getCommPort() {
        return commPort;
    }

    public void setCommPort(String commPort) {
        this.commPort = commPort;
    }

    public HotWaterMeterUser getHotWaterMeterUser() {
        return hotWaterMeterUser;
    }

    public void setHotWaterMeterUser(HotWaterMeterUser hotWaterMeterUser) {
        this.hotWaterMeterUser = hotWaterMeterUser;
    }

    /** The meter user: card and balance. */
    public static class HotWaterMeterUser implements Serializable {
        private String meterNo;
        private String cardNo;
        private String cardPwd;
        private String userNo;
        /**
         * As a primitive double, an unset balance reads 0.0 and cannot be told apart from a real
         * zero balance.
         */
        private double balance;

        public String getMeterNo() {
            return meterNo;
        }

        public void setMeterNo(String meterNo) {
            this.meterNo = meterNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardPwd() {
            return cardPwd;
        }

        public void setCardPwd(String cardPwd) {
            this.cardPwd = cardPwd;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
