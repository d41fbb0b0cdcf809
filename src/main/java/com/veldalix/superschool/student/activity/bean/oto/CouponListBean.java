/*
 * Describes one coupon held by a user: ids, type and status, the order it belongs to, attribution
 * and apply-type codes, the merchant it applies to, validity and audit times, a text threshold
 * amount and a double face value. Apart from getDiscountType, every accessor only reads or writes
 * its field. BestDiscountBean keeps one instance each for the platform and the merchant coupon.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import android.text.TextUtils;

import java.io.Serializable;

public class CouponListBean implements Serializable {

	private String orderId;
	
	private String discountType;
	
	/**
	 * discountStatus is an int and starts at 0, so an unset status cannot be told apart from an
	 * explicit 0.
	 */
	private int discountStatus;
	
	private String id;

	/**
	 * 1,商家优惠券，2，平台赠送优惠券
	 */
	private String discountSettlementAttribution;//1,商家优惠券，2，平台赠送优惠券
	/**
	 * Validity and audit times are kept as text, and nothing in this class parses them.
	 */
	private String validTimeEnd;
	private String discountApplyType;
	private String discountApplyMerchantCode;
	private String validTimeStart;
	private String discountName;
	private String discountApplyMerchantId;
	private String discountApplyMerchantName;
	private String modifyTime;
	private String discountCreateTime;
	private String createTime;
	/**
	 * The threshold is kept as a String while the face value below is a double, so comparing them
	 * needs the threshold parsed first.
	 */
	private String achieveAmount;

	private double discountFaceValue;
	private String userName;
	private String userId;
	private String discountCreateBusinessId;
	private String discountCreateType;
	/**
	 * orderCode is a separate field from orderId at the top; each has its own accessors and
	 * neither is filled from the other.
	 */
	private String orderCode;
	
	/**
	 * Normalises a missing type: TextUtils.isEmpty is true for null and for "", so both return
	 * "0", while a value such as "2", or even " ", comes back unchanged. The field itself keeps
	 * whatever the setter stored.
	 */
	public String getDiscountType() {
		if(TextUtils.isEmpty(discountType)){
        	return "0";
        }else{
		  return discountType;
        }
	}

	public String getAchieveAmount() {
		return achieveAmount;
	}

	public void setAchieveAmount(String achieveAmount) {
		this.achieveAmount = achieveAmount;
	}

	/**
	 * Stores the value as given, null included; the "0" substitution happens only on read, in
	 * getDiscountType.
	 */
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}
	
	public String getDiscountApplyMerchantId() {
		return discountApplyMerchantId;
	}

	public void setDiscountApplyMerchantId(String discountApplyMerchantId) {
		this.discountApplyMerchantId = discountApplyMerchantId;
	}

	public String getDiscountSettlementAttribution() {
		return discountSettlementAttribution;
	}

	public void setDiscountSettlementAttribution(String discountSettlementAttribution) {
		this.discountSettlementAttribution = discountSettlementAttribution;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getValidTimeEnd(){
		return validTimeEnd;
	}
	public void setValidTimeEnd(String validTimeEnd){
		this.validTimeEnd = validTimeEnd;
	}

	public String getUserName(){
		return userName;
	}
	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getDiscountApplyType(){
		return discountApplyType;
	}
	public void setDiscountApplyType(String discountApplyType){
		this.discountApplyType = discountApplyType;
	}

	public String getUserId(){
		return userId;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getDiscountCreateType(){
		return discountCreateType;
	}
	public void setDiscountCreateType(String discountCreateType){
		this.discountCreateType = discountCreateType;
	}

	public String getDiscountApplyMerchantCode(){
		return discountApplyMerchantCode;
	}
	public void setDiscountApplyMerchantCode(String discountApplyMerchantCode){
		this.discountApplyMerchantCode = discountApplyMerchantCode;
	}


	public String getValidTimeStart(){
		return validTimeStart;
	}
	public void setValidTimeStart(String validTimeStart){
		this.validTimeStart = validTimeStart;
	}

	public String getDiscountName(){
		return discountName;
	}
	public void setDiscountName(String discountName){
		this.discountName = discountName;
	}

	public String getDiscountApplyMerchantName(){
		return discountApplyMerchantName;
	}
	public void setDiscountApplyMerchantName(String discountApplyMerchantName){
		this.discountApplyMerchantName = discountApplyMerchantName;
	}

	public String getModifyTime(){
		return modifyTime;
	}
	public void setModifyTime(String modifyTime){
		this.modifyTime = modifyTime;
	}

	public String getDiscountCreateTime(){
		return discountCreateTime;
	}
	public void setDiscountCreateTime(String discountCreateTime){
		this.discountCreateTime = discountCreateTime;
	}

	public String getCreateTime(){
		return createTime;
	}
	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	/**
	 * Returns 0.0 when no face value was set, since the field is a primitive double.
	 */
	public double getDiscountFaceValue(){
		return discountFaceValue;
	}
	public void setDiscountFaceValue(double discountFaceValue){
		this.discountFaceValue = discountFaceValue;
	}

	public int getDiscountStatus(){
		return discountStatus;
	}
	public void setDiscountStatus(int discountStatus){
		this.discountStatus = discountStatus;
	}
	
	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDiscountCreateBusinessId() {
		return discountCreateBusinessId;
	}

	public void setDiscountCreateBusinessId(String discountCreateBusinessId) {
		this.discountCreateBusinessId = discountCreateBusinessId;
	}
	
}
