/*
 * Describes one merchant: identity and contact fields, three pairs of business begin and end
 * times, delivery and distribution settings, a starting price, and the merchant's goods as a list
 * of GoodsListBean. Every method only stores or returns a field, so no time, price or list is
 * checked or converted.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

public class MerchantBean implements Serializable {
    /**
     * The three begin and end times are six separate Strings. Any pairing, such as
     * businessBeginTime2 with businessEndTime2, comes only from the names, since no method relates
     * them or checks that a begin comes before its end.
     */
    private String businessBeginTime;
    private String businessBeginTime2;
    private String businessBeginTime3;
    private String businessEndTime;
    private String businessEndTime2;
    private String businessEndTime3;
    private String businessLicense;
    private String deliveryTime;
    private String distributionType;
    /**
     * Serializing a MerchantBean also writes this list. The list object and every GoodsListBean in
     * it must be Serializable, or ObjectOutputStream throws NotSerializableException.
     */
    private List<GoodsListBean> goodList;
    private String iconUrl;
    /**
     * id and merchantCode are separate Strings, and nothing here keeps them consistent or unique
     * across merchants.
     */
    private String id;
    private String merchantAddress;
    private String merchantCode;
    private String merchantName;
    private String merchantPhone;
    private String notice;
    /**
     * This is a primitive double, so an unset value reads 0.0. Binary doubles hold some decimals
     * inexactly, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double startingPrice;
    private String personInCharge;
    private String locationDetail;

    public String getBusinessBeginTime() {
        return businessBeginTime;
    }

    public void setBusinessBeginTime(String businessBeginTime) {
        this.businessBeginTime = businessBeginTime;
    }

    public String getBusinessBeginTime2() {
        return businessBeginTime2;
    }

    public void setBusinessBeginTime2(String businessBeginTime2) {
        this.businessBeginTime2 = businessBeginTime2;
    }

    public String getBusinessBeginTime3() {
        return businessBeginTime3;
    }

    public void setBusinessBeginTime3(String businessBeginTime3) {
        this.businessBeginTime3 = businessBeginTime3;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public String getBusinessEndTime2() {
        return businessEndTime2;
    }

    public void setBusinessEndTime2(String businessEndTime2) {
        this.businessEndTime2 = businessEndTime2;
    }

    public String getBusinessEndTime3() {
        return businessEndTime3;
    }

    public void setBusinessEndTime3(String businessEndTime3) {
        this.businessEndTime3 = businessEndTime3;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding goods through it changes this
     * merchant. It returns null until setGoodList is called.
     */
    public List<GoodsListBean> getGoodList() {
        return goodList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setGoodList(List<GoodsListBean> goodList) {
        this.goodList = goodList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        // Accepts any double, including negative values or NaN, without a check.
        this.startingPrice = startingPrice;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }
}
