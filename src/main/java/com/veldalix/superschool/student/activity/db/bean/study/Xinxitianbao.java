/*
 * Serializable holder of six String fields (expirationDate, id, title, applyDept, fillStatus,
 * description) plus one boolean, canFillStatus; values are stored as given with no checks.
 */
package com.veldalix.superschool.student.activity.db.bean.study;

public class Xinxitianbao implements java.io.Serializable {

    private String expirationDate;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String applyDept;

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    private String fillStatus;

    public String getFillStatus() {
        return fillStatus;
    }

    public void setFillStatus(String fillStatus) {
        this.fillStatus = fillStatus;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * As a primitive boolean it reads false until set, while the String fields read null. Nothing
     * here derives it from fillStatus or expirationDate, so the flag and those fields can
     * disagree. Its getter is isCanFillStatus, which under the bean convention gives the property
     * name canFillStatus.
     */
    private boolean canFillStatus;

    public boolean isCanFillStatus() {
        return canFillStatus;
    }

    public void setCanFillStatus(boolean canFillStatus) {
        this.canFillStatus = canFillStatus;
    }
}
