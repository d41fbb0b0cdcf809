package com.veldalix.superschool.student.activity.ui.activity.welcome;

import java.io.Serializable;

/**
 * A phone number offered with a campus SIM plan (oa phoneNumber/getPhoneNumber); isclickO marks the
 * one the student picked.
 */
public class WelMobilePhoneBean implements Serializable {

    private String phoneNumber;
    private boolean isclickO;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isIsclickO() {
        return isclickO;
    }

    public void setIsclickO(boolean isclickO) {
        this.isclickO = isclickO;
    }

}
