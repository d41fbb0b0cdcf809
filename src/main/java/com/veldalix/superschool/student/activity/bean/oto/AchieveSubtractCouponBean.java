/*
 * Holds one threshold-and-deduction coupon: two double amounts, status and attribution codes kept
 * as Strings, validity and audit times as text, and the merchant the coupon applies to. It only
 * stores and returns values. It implements Serializable, so an instance can go through Java object
 * serialization, and BestDiscountBean keeps one as its achieveSubtractCoupon.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class AchieveSubtractCouponBean implements Serializable {
	
    /**
     * subtractAmount and achieveAmount are primitive doubles, so an unset value reads as 0.0
     * rather than null; here achieveAmount is a double while CouponListBean keeps achieveAmount as
     * a String, so copying between the two needs a conversion.
     */
    private double subtractAmount;
	/**
	 * The attribution code is a String, so code that tests it must compare text such as
	 * "1".equals(value), not an int; it is null when unset.
	 */
	private String  discountSettlementAttribution;//1,商家优惠券，2，平台赠送优惠券
	/**
	 * validTimeEnd and validTimeStart are stored as plain text and this class never parses or
	 * compares them, so any expiry check must parse them first.
	 */
	private String validTimeEnd;
	private String discountApplyType;
	private String discountApplyMerchantCode;
	private String modifyUser;
	private String validTimeStart;
	private String id;
	private String discountName;
	private String discountApplyMerchantId;
	private String discountApplyMerchantName;
	private String modifyTime;
	private String discountCreateTime;
	private String createTime;
	private double achieveAmount;
	//1 可用2使用4锁定
	private String couponStatus;
	private String createUser;
	
	public double getSubtractAmount() {
		return subtractAmount;
	}

	public void setSubtractAmount(double subtractAmount) {
		this.subtractAmount = subtractAmount;
	}

	public String getDiscountSettlementAttribution() {
		return discountSettlementAttribution;
	}

	public void setDiscountSettlementAttribution(String discountSettlementAttribution) {
		this.discountSettlementAttribution = discountSettlementAttribution;
	}

	public String getValidTimeEnd(){
		return validTimeEnd;
	}
	public void setValidTimeEnd(String validTimeEnd){
		this.validTimeEnd = validTimeEnd;
	}

	public String getDiscountApplyType(){
		return discountApplyType;
	}
	public void setDiscountApplyType(String discountApplyType){
		this.discountApplyType = discountApplyType;
	}

	public String getDiscountApplyMerchantCode(){
		return discountApplyMerchantCode;
	}
	public void setDiscountApplyMerchantCode(String discountApplyMerchantCode){
		this.discountApplyMerchantCode = discountApplyMerchantCode;
	}

	public String getModifyUser(){
		return modifyUser;
	}
	public void setModifyUser(String modifyUser){
		this.modifyUser = modifyUser;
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

	public double getAchieveAmount(){
		return achieveAmount;
	}
	public void setAchieveAmount(double achieveAmount){
		this.achieveAmount = achieveAmount;
	}

	/**
	 * Returns the status text unchanged, or null when never set; the codes on the field are
	 * Strings, so compare with equals rather than ==.
	 */
	public String getCouponStatus() {
		return couponStatus;
	}

	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}

	public String getCreateUser(){
		return createUser;
	}
	public void setCreateUser(String createUser){
		this.createUser = createUser;
	}

	public String getId(){
		return id;
	}
	public void setId(String id){
		this.id = id;
	}

	public String getDiscountApplyMerchantId(){
		return discountApplyMerchantId;
	}
	public void setDiscountApplyMerchantId(String discountApplyMerchantId){
		this.discountApplyMerchantId = discountApplyMerchantId;
	}
}
