package com.veldalix.superschool.student.activity.db.bean;

/**
 * One unread notice row, counted for the badge (oa informReception/list).
 */
public class NotifyNumBean implements java.io.Serializable {

    private String id;
    private String readStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

}
