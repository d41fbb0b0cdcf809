/*
 * Holds one complaint record about a delivery order: who complained, the order and merchant
 * concerned, the complaint type, details and images, the reply, the platform's handling, the
 * delivery staff involved, and audit fields. Every method is a plain getter or setter, so the
 * class applies no rules linking status, replies and handling. It implements Serializable for Java
 * object serialization.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class DisComplaintBean implements Serializable{

	/**
	 * Several fields share one declaration per line; id and groupId are both Strings, as are the
	 * other multi-field lines below.
	 */
	private String id,groupId;
	/**
	 * complaintSituation is a primitive boolean, so it reads false until set, and its getter is
	 * isComplaintSituation.
	 */
	private boolean complaintSituation;
	
	private String complainType,platformHandlerUid;
	private String complaintDetails;
	/**
	 * status is an int and reads 0 when unset, while assessStatus below is a String; the two are
	 * unrelated in this class, and setting one never changes the other.
	 */
	private int status;
	/**
	 * images is one String; this class does not split it into separate entries.
	 */
	private String images;
	/**
	 * Platform handling is kept as handler name, handler uid, handling time and
	 * platformHandlerReply, each set on its own, so a handler reply may be present without a time.
	 */
	private String platformHandler,platformHandlerTime;
	private String orderCode;
	private String platformHandlerReply;
	/**
	 * reply and replyTime are independent fields; setting reply does not stamp replyTime.
	 */
	private String reply,replyTime;
	/**
	 * merchantCode, masterNumber and masterName share a line; masterNumber is a String, so leading
	 * zeros are kept.
	 */
	private String merchantCode,masterNumber,masterName;
	private String assessStatus,merchantPhone,deliveryGroupName;
	/**
	 * customerProcessingTime, like every time field here, is kept as text and never parsed.
	 */
	private String  customerProcessingTime,distributionNumber;
	/**
	 * Delivery staff details are spread over distributionNumber, distributionPhone and
	 * distributionName on these two lines.
	 */
	private String  distributionPhone,distributionName;
	private String userId;
	private String  userName,userPhone;
	/**
	 * createTime, createUser, modifyUser and modifyTime are only stored; nothing here updates them
	 * when another setter runs.
	 */
	private String createTime,createUser;
	private String merchantAddress,merchantName;
	private String modifyUser,modifyTime;


	public String getUserPhone(){
		return userPhone;
	}
	public void setUserPhone(String userPhone){
		this.userPhone = userPhone;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * Reads the boolean flag directly; there is no get-prefixed variant.
	 */
	public boolean isComplaintSituation() {
		return complaintSituation;
	}

	public void setComplaintSituation(boolean complaintSituation) {
		this.complaintSituation = complaintSituation;
	}

	public String getPlatformHandlerTime() {
		return platformHandlerTime;
	}

	public void setPlatformHandlerTime(String platformHandlerTime) {
		this.platformHandlerTime = platformHandlerTime;
	}

	public String getMerchantName(){
		return merchantName;
	}
	public void setMerchantName(String merchantName){
		this.merchantName = merchantName;
	}

	public String getModifyUser(){
		return modifyUser;
	}
	public void setModifyUser(String modifyUser){
		this.modifyUser = modifyUser;
	}

	public String getModifyTime(){
		return modifyTime;
	}
	public void setModifyTime(String modifyTime){
		this.modifyTime = modifyTime;
	}

	public String getPlatformHandlerUid(){
		return platformHandlerUid;
	}
	public void setPlatformHandlerUid(String platformHandlerUid){
		this.platformHandlerUid = platformHandlerUid;
	}

	public String getDeliveryGroupName(){
		return deliveryGroupName;
	}
	public void setDeliveryGroupName(String deliveryGroupName){
		this.deliveryGroupName = deliveryGroupName;
	}

	public String getDistributionPhone(){
		return distributionPhone;
	}
	public void setDistributionPhone(String distributionPhone){
		this.distributionPhone = distributionPhone;
	}

	public String getId(){
		return id;
	}
	public void setId(String id){
		this.id = id;
	}

	public String getReply(){
		return reply;
	}
	public void setReply(String reply){
		this.reply = reply;
	}

	public String getComplaintDetails() {
		return complaintDetails;
	}

	public void setComplaintDetails(String complaintDetails) {
		this.complaintDetails = complaintDetails;
	}

	public String getPlatformHandler(){
		return platformHandler;
	}
	public void setPlatformHandler(String platformHandler){
		this.platformHandler = platformHandler;
	}

	public String getMerchantCode(){
		return merchantCode;
	}
	public void setMerchantCode(String merchantCode){
		this.merchantCode = merchantCode;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getAssessStatus(){
		return assessStatus;
	}
	public void setAssessStatus(String assessStatus){
		this.assessStatus = assessStatus;
	}

	public String getPlatformHandlerReply(){
		return platformHandlerReply;
	}
	public void setPlatformHandlerReply(String platformHandlerReply){
		this.platformHandlerReply = platformHandlerReply;
	}

	public String getDistributionNumber(){
		return distributionNumber;
	}
	public void setDistributionNumber(String distributionNumber){
		this.distributionNumber = distributionNumber;
	}

	public String getUserName(){
		return userName;
	}
	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getCustomerProcessingTime(){
		return customerProcessingTime;
	}
	public void setCustomerProcessingTime(String customerProcessingTime){
		this.customerProcessingTime = customerProcessingTime;
	}

	public String getUserId(){
		return userId;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getMasterNumber(){
		return masterNumber;
	}
	public void setMasterNumber(String masterNumber){
		this.masterNumber = masterNumber;
	}

	public String getReplyTime(){
		return replyTime;
	}
	public void setReplyTime(String replyTime){
		this.replyTime = replyTime;
	}

	public String getMerchantPhone(){
		return merchantPhone;
	}
	public void setMerchantPhone(String merchantPhone){
		this.merchantPhone = merchantPhone;
	}

	public String getComplainType(){
		return complainType;
	}
	public void setComplainType(String complainType){
		this.complainType = complainType;
	}

	public String getCreateTime(){
		return createTime;
	}
	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getDistributionName(){
		return distributionName;
	}
	public void setDistributionName(String distributionName){
		this.distributionName = distributionName;
	}

	public String getMerchantAddress(){
		return merchantAddress;
	}
	public void setMerchantAddress(String merchantAddress){
		this.merchantAddress = merchantAddress;
	}

	public String getCreateUser(){
		return createUser;
	}
	public void setCreateUser(String createUser){
		this.createUser = createUser;
	}

	public String getOrderCode(){
		return orderCode;
	}
	public void setOrderCode(String orderCode){
		this.orderCode = orderCode;
	}

	/**
	 * Returns the int status as set, or 0 for a new instance.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMasterName(){
		return masterName;
	}
	public void setMasterName(String masterName){
		this.masterName = masterName;
	}

}
