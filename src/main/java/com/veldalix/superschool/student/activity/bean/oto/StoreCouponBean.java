/*
 * Groups the coupons available at one merchant into two lists, one of AchieveSubtractCouponBean
 * entries and one of the MerchantDirectSubCouponBean records defined below. The container and the
 * nested class are plain mutable beans whose setters store and whose getters return values
 * unchanged, with no checks or derived fields. Both implement Serializable, so serialization
 * succeeds only if the list objects and their elements are serializable too.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

/**
 * 商家可用优惠券
 */

public class StoreCouponBean implements Serializable {
    /**
     * Both lists start as null, and either can be null, empty or filled independently of the
     * other, so callers need to handle each case separately.
     */
    private List<AchieveSubtractCouponBean> achieveSubtractCoupon;
    private List<MerchantDirectSubCouponBean> merchantDirectSubCoupon;

    public List<AchieveSubtractCouponBean> getAchieveSubtractCoupon() {
        return achieveSubtractCoupon;
    }

    /**
     * Stores the caller's list reference without copying; the same element type is used by
     * ShopBean's merchantAchieveSubtractCoupons.
     */
    public void setAchieveSubtractCoupon(List<AchieveSubtractCouponBean> achieveSubtractCoupon) {
        this.achieveSubtractCoupon = achieveSubtractCoupon;
    }

    public List<MerchantDirectSubCouponBean> getMerchantDirectSubCoupon() {
        return merchantDirectSubCoupon;
    }

    public void setMerchantDirectSubCoupon(List<MerchantDirectSubCouponBean> merchantDirectSubCoupon) {
        this.merchantDirectSubCoupon = merchantDirectSubCoupon;
    }

    /**
     * Unlike ShopBean.Youhui, which uses Date for createTime, beginTime and endTime, every time
     * value here is a String, so comparisons need parsing or a fixed-width format.
     */
    public static class MerchantDirectSubCouponBean implements Serializable{
        private String discountSettlementAttribution;
        private String id;
        private String createTime;
        private String createUser;
        private String modifyTime;
        private String modifyUser;
        private String discountCreateTime;
        private String discountApplyType;
        private String discountApplyMerchantId;
        private String discountApplyMerchantName;
        private String discountApplyMerchantCode;
        private String discountName;
        /**
         * discountFaceValue is a double, so decimal face values are approximate, and it reads 0.0
         * when never set, the same as a real zero value.
         */
        private double discountFaceValue;
        private String validTimeStart;
        private String validTimeEnd;
        /**
         * status is a primitive int that reads 0 when unset; no set of allowed codes is enforced
         * here.
         */
        private int status;

        public String getDiscountSettlementAttribution() {
            return discountSettlementAttribution;
        }

        public void setDiscountSettlementAttribution(String discountSettlementAttribution) {
            this.discountSettlementAttribution = discountSettlementAttribution;
        }

        public String getValidTimeEnd() {
            return validTimeEnd;
        }

        public void setValidTimeEnd(String validTimeEnd) {
            this.validTimeEnd = validTimeEnd;
        }

        public String getDiscountApplyType() {
            return discountApplyType;
        }

        public void setDiscountApplyType(String discountApplyType) {
            this.discountApplyType = discountApplyType;
        }

        public String getDiscountApplyMerchantCode() {
            return discountApplyMerchantCode;
        }

        public void setDiscountApplyMerchantCode(String discountApplyMerchantCode) {
            this.discountApplyMerchantCode = discountApplyMerchantCode;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public String getValidTimeStart() {
            return validTimeStart;
        }

        public void setValidTimeStart(String validTimeStart) {
            this.validTimeStart = validTimeStart;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public String getDiscountApplyMerchantName() {
            return discountApplyMerchantName;
        }

        public void setDiscountApplyMerchantName(String discountApplyMerchantName) {
            this.discountApplyMerchantName = discountApplyMerchantName;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getDiscountCreateTime() {
            return discountCreateTime;
        }

        public void setDiscountCreateTime(String discountCreateTime) {
            this.discountCreateTime = discountCreateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getDiscountFaceValue() {
            return discountFaceValue;
        }

        /**
         * Accepts any double, including negative values, NaN or infinity, without checking.
         */
        public void setDiscountFaceValue(double discountFaceValue) {
            this.discountFaceValue = discountFaceValue;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDiscountApplyMerchantId() {
            return discountApplyMerchantId;
        }

        public void setDiscountApplyMerchantId(String discountApplyMerchantId) {
            this.discountApplyMerchantId = discountApplyMerchantId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Overwrites the status code with any int given; there is no transition check against the
         * previous status.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }

}
