/*
 * Carries a single cardNo string on top of whatever BasEntity supplies; it stays null until
 * setCardNo is called.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

/**
 * 图书馆 读者证号 (multisource:CQBook/getCardNo/{identityNo}).
 */
public class CardNoEntity extends BasEntity {

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
