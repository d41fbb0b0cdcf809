/*
 * Holds one club notice as a serializable bean: title, content, sender, creation time and an
 * attachment reference, each a String stored and returned unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

public class MyShetuanNotice implements java.io.Serializable {

    /**
     * Fields are declared next to their own accessors rather than grouped at the top.
     */
    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String sender;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
