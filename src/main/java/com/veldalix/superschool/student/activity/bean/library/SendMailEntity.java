/*
 * Collects a mail to send: title, body, sender name and id, reply text, reply state and the
 * recipient. It extends BasEntity and adds only accessors, and only the recipient fields have
 * starting values.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

public class SendMailEntity extends BasEntity {
    //邮件标题
    private String title;
    //邮件内容
    private String connect;
    /**
     * Sender and reply fields have no defaults and stay null until their setters run.
     */
    private String addresser;
    private String addresserId;
    private String reply;
    private String replyState;
    //收件人ID
    private String recipientsId = "1";
    /**
     * With recipientsId set to "1" on the line above, a new instance already names a fixed
     * recipient, so a mail built without calling setRecipientsId or setRecipients still carries
     * one; passing null to either setter clears that default.
     */
    private String recipients = "馆长";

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

    public String getRecipientsId() {
        return recipientsId;
    }

    public void setRecipientsId(String recipientsId) {
        this.recipientsId = recipientsId;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getAddresserId() {
        return addresserId;
    }

    public void setAddresserId(String addresserId) {
        this.addresserId = addresserId;
    }

    public String getAddresser() {
        return addresser;
    }

    public void setAddresser(String addresser) {
        this.addresser = addresser;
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
}
