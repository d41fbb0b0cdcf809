/*
 * Holds a user's promotion profile: bank card, modify time, today's amount, total amount, image,
 * level, name and phone. All fields are strings except userAmount, which is a double, so the two
 * amounts behave differently when unset.
 */
package com.veldalix.superschool.student.activity.bean.promotion;

import java.io.Serializable;

public class PromotionBean implements Serializable {
    private String bankCard;
    private String modifyTime;
    /**
     * todayAmount is text and reads null when unset.
     */
    private String todayAmount;
    /**
     * As a primitive double, userAmount reads 0.0 when unset and cannot be told apart from a real
     * zero; binary floating point also makes decimal sums inexact, for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before showing it.
     */
    private double userAmount;
    private String userImg;
    /**
     * userLevel is a string, and no set of allowed values is checked here.
     */
    private String userLevel;
    private String userName;
    private String userPhone;

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public double getUserAmount() {
        return userAmount;
    }

    public void setUserAmount(double userAmount) {
        this.userAmount = userAmount;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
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
