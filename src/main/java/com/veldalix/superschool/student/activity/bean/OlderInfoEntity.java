/*
 * Keeps one outTradeNo string as the only field; it stays null until set.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 生成的缴费订单
 */
public class OlderInfoEntity implements Serializable {

    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

}
