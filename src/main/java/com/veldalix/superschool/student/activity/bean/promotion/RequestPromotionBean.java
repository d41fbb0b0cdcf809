/*
 * Carries a user's id, name, phone, image and bank card as strings with plain accessors. It
 * repeats four field names of PromotionBean and adds userId, and nothing here copies values
 * between the two.
 */
package com.veldalix.superschool.student.activity.bean.promotion;

import java.io.Serializable;

public class RequestPromotionBean implements Serializable {
    /**
     * bankCard is stored exactly as given; no format check happens here.
     */
    private String bankCard;
    private String userId;
    private String userImg;
    private String userName;
    private String userPhone;

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
