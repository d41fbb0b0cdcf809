/*
 * Holds one complaint against a store. It stores the order code and merchant name, complaint type
 * and details, images, a reply and a platform handler's reply, each with a timestamp, plus a
 * numeric status, an assessment status and a merchant confirmation flag. Each accessor only stores
 * or returns its field.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class StoreComplaintBean implements Serializable {
    /**
     * assessStatus is text while status is an int. They are stored separately, and nothing here
     * keeps them in step.
     */
    private String assessStatus;
    private String complainType;
    private String complaintDetails;
    private String createTime;
    private String customerProcessingTime;
    /**
     * images is a single String, and no code here decides whether it holds one value or several
     * joined together.
     */
    private String images;
    private String merchantName;
    private String orderCode;
    private String platformHandler;
    private String platformHandlerReply;
    private String platformHandlerTime;
    /**
     * reply with replyTime, and platformHandlerReply with platformHandlerTime, are independent
     * pairs. No method requires the time when the text is set, or the reverse.
     */
    private String reply;
    private String replyTime;
    /**
     * This is a primitive int, so an unset status reads 0. No mapping from numbers to complaint
     * states exists in this class.
     */
    private int status;
    private String userName;
    private String userPhone;
    /**
     * This primitive boolean defaults to false. ComplaintRecordBean keeps a field of the same name
     * as a String, so values cannot be copied across without conversion.
     */
    private boolean merchantConfirm;

    public String getAssessStatus() {
        return assessStatus;
    }

    public void setAssessStatus(String assessStatus) {
        this.assessStatus = assessStatus;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getComplaintDetails() {
        return complaintDetails;
    }

    public void setComplaintDetails(String complaintDetails) {
        this.complaintDetails = complaintDetails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerProcessingTime() {
        return customerProcessingTime;
    }

    public void setCustomerProcessingTime(String customerProcessingTime) {
        this.customerProcessingTime = customerProcessingTime;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPlatformHandler() {
        return platformHandler;
    }

    public void setPlatformHandler(String platformHandler) {
        this.platformHandler = platformHandler;
    }

    public String getPlatformHandlerReply() {
        return platformHandlerReply;
    }

    public void setPlatformHandlerReply(String platformHandlerReply) {
        this.platformHandlerReply = platformHandlerReply;
    }

    public String getPlatformHandlerTime() {
        return platformHandlerTime;
    }

    public void setPlatformHandlerTime(String platformHandlerTime) {
        this.platformHandlerTime = platformHandlerTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * The boolean getter uses the is prefix, following the JavaBeans convention, so property-based
     * tools see the property as merchantConfirm.
     */
    public boolean isMerchantConfirm() {
        return merchantConfirm;
    }

    public void setMerchantConfirm(boolean merchantConfirm) {
        this.merchantConfirm = merchantConfirm;
    }
}
