/*
 * Serializable holder of forty-one fields for one recharge order, which RechargeSubData carries in
 * its data field. The fields cover payment and order values, user identity, and card and meter
 * addressing (dcId, hubAddress, meterAddress, subAddress, commPort, bps). Only autoPush is an int;
 * every other field is a String. The accessors store and return values with no checks or
 * conversion.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;

/**
 * The order data of a meter recharge (payment gateway).
 */
public class Data implements Serializable {
    private String authCode;
    private String channelFlag;
    /**
     * commandOrder, cmdCode and cmdType are three separate fields; none of them is derived from
     * another.
     */
    private String commandOrder;
    private String deviceInfo;
    private String goodsTag;
    private String opts;
    /**
     * price, feeRatio and totalFee are Strings, so this class does no arithmetic or rounding on
     * amounts. Nothing here derives totalFee from price or feeRatio; each field holds whatever the
     * caller set.
     */
    private String price;
    private String qrcodeUserUid;
    /**
     * useFlag and channelFlag are text, not booleans, so any test on them compares strings and has
     * to allow for null.
     */
    private String useFlag;
    private String merchantId;
    private String feeRatio;
    private String rechargeType;
    /**
     * reserved and opts are free-form Strings that this class never reads or interprets.
     */
    private String reserved;
    private String cmdCode;
    /**
     * serviceOrderNo and sysOrderNo are separate fields with no link kept between them, so a
     * reader matching an order has to know which of the two numbers it holds.
     */
    private String serviceOrderNo;
    private String sysOrderNo;
    private String payPass;
    private String paySign;
    private String prepayId;
    /**
     * autoPush is the only primitive field. It reads 0 when never set, whereas an unset String
     * field reads null, so a reader cannot tell an explicit 0 from a missing value.
     */
    private int autoPush;
    /**
     * RechargeSubData, which holds a Data, also has a serviceType field; the two are independent,
     * and nothing here keeps them equal.
     */
    private String serviceType;
    /**
     * sourceIp is kept as text, and no address format check is made.
     */
    private String sourceIp;
    private String subType;
    private String totalFee;
    private String transType;
    /**
     * userUid, userName, userType and userNo are four separate identity fields, and qrcodeUserUid
     * is a fifth; none is derived from another.
     */
    private String userUid;
    private String userName;
    private String userType;
    private String body;
    private String cmdType;
    private String dcId;
    private String dcName;
    private String bps;
    /**
     * cardNo and userNo have the same names as in Hot.HotWaterMeterUser, but that class names its
     * card password field cardPwd while this one uses cardPasswd. Copying by property name
     * therefore carries the first two across but not the third.
     */
    private String cardNo;
    private String cardPasswd;
    /**
     * commPort, bps, hubAddress and meterAddress also appear on Hot, as Strings in both classes,
     * so values move between the two with no type conversion.
     */
    private String commPort;
    private String hubAddress;
    private String meterAddress;
    private String serviceId;
    /**
     * subAddress and dcId have no field of the same name in Hot or Cold.
     */
    private String subAddress;
    private String userNo;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }

    public String getCommandOrder() {
        return commandOrder;
    }

    public void setCommandOrder(String commandOrder) {
        this.commandOrder = commandOrder;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public String getOpts() {
        return opts;
    }

    public void setOpts(String opts) {
        this.opts = opts;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQrcodeUserUid() {
        return qrcodeUserUid;
    }

    public void setQrcodeUserUid(String qrcodeUserUid) {
        this.qrcodeUserUid = qrcodeUserUid;
    }

    public String getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(String useFlag) {
        this.useFlag = useFlag;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getFeeRatio() {
        return feeRatio;
    }

    public void setFeeRatio(String feeRatio) {
        this.feeRatio = feeRatio;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public String getServiceOrderNo() {
        return serviceOrderNo;
    }

    public void setServiceOrderNo(String serviceOrderNo) {
        this.serviceOrderNo = serviceOrderNo;
    }

    public String getSysOrderNo() {
        return sysOrderNo;
    }

    public void setSysOrderNo(String sysOrderNo) {
        this.sysOrderNo = sysOrderNo;
    }

    public String getPayPass() {
        return payPass;
    }

    public void setPayPass(String payPass) {
        this.payPass = payPass;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public int getAutoPush() {
        return autoPush;
    }

    public void setAutoPush(int autoPush) {
        this.autoPush = autoPush;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSourceIp() {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public String getBps() {
        return bps;
    }

    public void setBps(String bps) {
        this.bps = bps;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPasswd() {
        return cardPasswd;
    }

    public void setCardPasswd(String cardPasswd) {
        this.cardPasswd = cardPasswd;
    }

    public String getCommPort() {
        return commPort;
    }

    public void setCommPort(String commPort) {
        this.commPort = commPort;
    }

    public String getHubAddress() {
        return hubAddress;
    }

    public void setHubAddress(String hubAddress) {
        this.hubAddress = hubAddress;
    }

    public String getMeterAddress() {
        return meterAddress;
    }

    public void setMeterAddress(String meterAddress) {
        this.meterAddress = meterAddress;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSubAddress() {
        return subAddress;
    }

    public void setSubAddress(String subAddress) {
        this.subAddress = subAddress;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
