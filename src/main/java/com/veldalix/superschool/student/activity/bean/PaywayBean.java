package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * Whether online payment is open for the student (finance paymentOnlineStudent/getPaymentOrder).
 */
public class PaywayBean implements Serializable {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
