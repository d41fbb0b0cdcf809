package com.veldalix.superschool.student.activity.model.welcome;

import java.io.Serializable;

/**
 * Whether the insurance (bx) and collect-on-behalf (ds) steps show (1) or not (0); bxUrl is the
 * insurance purchase page.
 */
public class ActingCaptureSetShowBean implements Serializable {

    private String bxUrl;
    private int bxShow;
    private int dsShow;

    public String getBxUrl() {
        return bxUrl;
    }

    public void setBxUrl(String bxUrl) {
        this.bxUrl = bxUrl;
    }

    public int getBxShow() {
        return bxShow;
    }

    public void setBxShow(int bxShow) {
        this.bxShow = bxShow;
    }

    public int getDsShow() {
        return dsShow;
    }

    public void setDsShow(int dsShow) {
        this.dsShow = dsShow;
    }

}
