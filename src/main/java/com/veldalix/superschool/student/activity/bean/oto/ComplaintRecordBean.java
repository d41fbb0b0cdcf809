/*
 * Holds one complaint record as four String properties and one boolean flag. Each is read and
 * written only through its getter and setter, with no validation or conversion.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class ComplaintRecordBean implements Serializable {
    private String content;
    /**
     * Stored as a String here, whereas StoreComplaintBean keeps a field of the same name as a
     * boolean.
     */
    private String merchantConfirm;
    private String time;
    private String topType;
    /**
     * This is a primitive flag, so it reads false until setCheck is called. No method here changes
     * it based on content, time or topType.
     */
    private boolean check;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMerchantConfirm() {
        return merchantConfirm;
    }

    public void setMerchantConfirm(String merchantConfirm) {
        this.merchantConfirm = merchantConfirm;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTopType() {
        return topType;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
