/*
 * Holds one letter and its answer as strings over BasEntity: id, title, a connect field, sender
 * and recipient each as a name plus an id, reply, replyState, and creation and modification times.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

/**
 * 图书馆 馆长信箱 一封信 (oa:letter): title, text, reply and times.
 */
public class LetterListEntity extends BasEntity {

    private String id;
    private String title;
    private String connect;
    /**
     * Sender and recipient names sit next to their ids but are set separately, so a name can drift
     * from its id if only one is updated.
     */
    private String addresser;
    private String addresserId;
    private String recipients;
    private String recipientsId;
    /**
     * reply and replyState are independent: setting reply leaves replyState unchanged, so callers
     * update both.
     */
    private String reply;
    private String replyState;
    /**
     * Times are text; nothing checks that modifyTime is not earlier than createTime.
     */
    private String createTime;
    private String modifyTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public String getAddresser() {
        return addresser;
    }

    public void setAddresser(String addresser) {
        this.addresser = addresser;
    }

    public String getAddresserId() {
        return addresserId;
    }

    public void setAddresserId(String addresserId) {
        this.addresserId = addresserId;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getRecipientsId() {
        return recipientsId;
    }

    public void setRecipientsId(String recipientsId) {
        this.recipientsId = recipientsId;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
