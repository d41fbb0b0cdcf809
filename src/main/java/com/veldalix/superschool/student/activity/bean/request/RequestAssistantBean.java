/*
 * Gathers the fields of an assistant application: apply state, manifesto, user id, image URL,
 * merchant name, code and id, ID card, and user image, name and phone. All are strings except
 * applyState, which is an int. Nothing is checked here, and the object is built by calling setters
 * one by one.
 */
package com.veldalix.superschool.student.activity.bean.request;

import java.io.Serializable;

public class RequestAssistantBean implements Serializable {
    /**
     * As a primitive int, applyState reads 0 when never set, so a caller cannot tell an unset
     * state from an explicit 0.
     */
    private int applyState;
    private String manifesto;
    private String userId;
    /**
     * imgUrl and userImg are separate string fields; setting one leaves the other unchanged.
     */
    private String imgUrl;
    private String merchantName;
    private String merchantCode;
    private String merchantId;
    /**
     * idCard is stored exactly as given, with no format or length check.
     */
    private String idCard;
    private String userImg;
    private String userName;
    private String userPhone;

    public int getApplyState() {
        return applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public String getManifesto() {
        return manifesto;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
