/*
 * Holds a registration request's instructions text, message, and user id, name and phone as
 * strings, set and read through plain accessors with no checks.
 */
package com.veldalix.superschool.student.activity.bean.request;

import java.io.Serializable;

public class RequestRiderRegistrationBean implements Serializable {
    private String applyInstructions;
    /**
     * msg and applyInstructions are independent strings; either reads null if its setter is never
     * called.
     */
    private String msg;
    private String userId;
    private String userName;
    private String userPhone;

    public String getApplyInstructions() {
        return applyInstructions;
    }

    public void setApplyInstructions(String applyInstructions) {
        this.applyInstructions = applyInstructions;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
