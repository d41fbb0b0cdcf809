/*
 * Carries one refund record together with a nested copy of the merchant's full details, as mutable
 * fields with getters and setters and no other behaviour. RefundBean and its nested
 * MerchantInfomationBean both implement Serializable. Standard Java serialization needs every
 * non-null object the record refers to through a non-transient field to be serializable as well.
 * Amounts, times, ratios and most flags are kept as Strings exactly as they were set, so any
 * parsing, formatting or comparison is left to the caller. Setters keep the references they
 * receive without copying them, so a nested object that is changed elsewhere changes this record
 * too.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and serialized copies made before the change
 * then fail to deserialize.
 */
public class RefundBean implements Serializable {

    private String modifyUser;
    /**
     * Held as text such as "12.50" rather than as a number. A caller must parse it before doing
     * arithmetic and must handle null or non-numeric values itself.
     */
    private String refundAmount;
    /**
     * Like merchantAccessory and platformAccessory, this is a single String. It is never split,
     * parsed or checked here.
     */
    private String applyAccessory;
    private String approveUid;
    /**
     * This field and the other time fields are plain Strings, so no format and no order between
     * them is enforced. For example, nothing stops refundTime from being earlier than createTime,
     * and a caller that compares them has to parse them first.
     */
    private String refundTime;
    /**
     * Null until set. The getter returns the same instance that was stored, so edits made through
     * it change this record.
     */
    private MerchantInfomationBean merchantInfomation;
    private String applyReason;
    private String uid;
    private String platformApplyTime;
    private String platformAccessory;
    /**
     * The field type is OrderListBean, but the JavaBean property name taken from the getter and
     * setter is orderManager. Anything that maps by property name has to use orderManager.
     */
    private OrderListBean orderManager;
    private String merchantProcessTime;
    private String merchantApplyTime;
    private String id;
    private String refundNumber;
    private String merchantReason;
    /**
     * This is kept separately from merchantInfomation's own merchantName, and nothing here keeps
     * the two equal.
     */
    private String merchantName;
    /**
     * The only int field in the outer record. It reads 0 when never set, which cannot be told
     * apart from an explicit 0.
     */
    private int complaintNode;
    private String merchantAccessory;
    /**
     * A free-form String, like refundType, with no list of allowed values checked.
     */
    private String refundWay;
    private String createUser;
    private String evaluate;
    private String evaluateTime;
    private String schoolCode;
    private String schoolName;
    /**
     * Independent of merchantInfomation's id field. The two values are never cross-checked.
     */
    private String merchantId;
    private String platformReason;
    private String platformProcessTime;
    private String createTime;
    private String modifyTime;
    private String remark;
    /**
     * Stored as received. Any branching on its value happens in callers, not here.
     */
    private String refundType;
    /**
     * Separate from orderManager. Setting one neither fills in nor checks the other.
     */
    private String orderCode;

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public int getComplaintNode() {
        return complaintNode;
    }

    /**
     * Accepts any int without validation.
     */
    public void setComplaintNode(int complaintNode) {
        this.complaintNode = complaintNode;
    }

    public String getMerchantReason() {
        return merchantReason;
    }

    public void setMerchantReason(String merchantReason) {
        this.merchantReason = merchantReason;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantApplyTime() {
        return merchantApplyTime;
    }

    public void setMerchantApplyTime(String merchantApplyTime) {
        this.merchantApplyTime = merchantApplyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Stores the text unchanged, with no trimming, rounding or numeric check, so "abc" is stored
     * just as readily as "10.00".
     */
    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getApplyAccessory() {
        return applyAccessory;
    }

    public void setApplyAccessory(String applyAccessory) {
        this.applyAccessory = applyAccessory;
    }

    public String getApproveUid() {
        return approveUid;
    }

    public void setApproveUid(String approveUid) {
        this.approveUid = approveUid;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * Returns the stored reference itself, not a copy, and returns null when nothing has been set.
     */
    public MerchantInfomationBean getMerchantInfomation() {
        return merchantInfomation;
    }

    /**
     * Replaces the nested merchant reference. Passing null clears it, and serialization then
     * writes nothing for the nested merchant.
     */
    public void setMerchantInfomation(MerchantInfomationBean merchantInfomation) {
        this.merchantInfomation = merchantInfomation;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getPlatformApplyTime() {
        return platformApplyTime;
    }

    public void setPlatformApplyTime(String platformApplyTime) {
        this.platformApplyTime = platformApplyTime;
    }

    public String getPlatformAccessory() {
        return platformAccessory;
    }

    public void setPlatformAccessory(String platformAccessory) {
        this.platformAccessory = platformAccessory;
    }

    /**
     * Returns the stored OrderListBean reference as is, or null when it was never set.
     */
    public OrderListBean getOrderManager() {
        return orderManager;
    }

    public void setOrderManager(OrderListBean orderManager) {
        this.orderManager = orderManager;
    }

    public String getMerchantProcessTime() {
        return merchantProcessTime;
    }

    public void setMerchantProcessTime(String merchantProcessTime) {
        this.merchantProcessTime = merchantProcessTime;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public String getPlatformReason() {
        return platformReason;
    }

    public void setPlatformReason(String platformReason) {
        this.platformReason = platformReason;
    }

    public String getPlatformProcessTime() {
        return platformProcessTime;
    }

    public void setPlatformProcessTime(String platformProcessTime) {
        this.platformProcessTime = platformProcessTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMerchantAccessory() {
        return merchantAccessory;
    }

    public void setMerchantAccessory(String merchantAccessory) {
        this.merchantAccessory = merchantAccessory;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }


    /**
     * Implements Serializable because it is held in a field of the Serializable RefundBean. If it
     * did not, serializing a RefundBean whose merchantInfomation is non-null would throw
     * NotSerializableException.
     */
    public static class MerchantInfomationBean implements Serializable {

        private String businessLicense;
        /**
         * A flag stored as a String rather than a boolean. Its accessor is therefore
         * getIsRecommend, not isRecommend, and the value is whatever text was set. The same
         * applies to isHot.
         */
        private String isRecommend;
        private String merchantArea;
        private String distributionType;
        private String onlineOperation;
        /**
         * A ratio kept as text, like otherExpenseRatio. No numeric range such as 0 to 1 is checked
         * here.
         */
        private String platformExpenseRatio;
        /**
         * A double, so decimal prices can carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. It reads 0.0 when never set.
         */
        private double startingPrice;
        private String merchantName;
        private String modifyUser;
        private String modifyTime;
        /**
         * A String, not a number, so sorting by it compares characters: "9" sorts after "10".
         */
        private String monthlySalesVolume;
        private String id;
        private String iconUrl;
        private String personInCharge;
        private String totalEvaluation;
        private String merchantCode;
        private String accountCode;
        private String alternatePhone;
        private String mainPictures;
        private String businessScope;
        private String pay;
        private String merchantDescription;
        private String merchantProfile;
        private String iconPictures;
        private String merchantPhone;
        private String paymentMethod;
        private String offlineOperation;
        private String hotExpirationDate;
        private String isHot;
        private String syncTime;
        /**
         * This int and hotOrder default to 0, so an unset order ties with an explicit 0.
         */
        private int recommendOrder;
        /**
         * An int, so only whole units can be stored. The unit itself is not fixed by this class.
         */
        private int deliveryTime;
        private String accountName;
        private String remark;
        private String businessEndTime;
        private String merchantState;
        private int hotOrder;
        private String uid;
        private String merchantUid;
        private String creditCode;
        /**
         * An int that defaults to 0, so an unset value looks the same as a stored 0.
         */
        private int floor;
        private String syncTag;
        /**
         * An int, while most other descriptive fields in this class are Strings. Code that reads
         * it must compare numbers, not text.
         */
        private int merchantType;
        private String notice;
        private String effectiveDeadline;
        private String businessBeginTime;
        private String otherExpenseRatio;
        private String adminUser;
        private String createTime;
        /**
         * A double here but an int in SearchStoreBean.InfomationVosBean. Copying 4.5 across with
         * an (int) cast gives 4, because the fraction is dropped.
         */
        private double merchantScore;
        private String merchantAddress;
        private String createUser;
        private String location;
        private String mainUrl;

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getMerchantArea() {
            return merchantArea;
        }

        public void setMerchantArea(String merchantArea) {
            this.merchantArea = merchantArea;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public String getOnlineOperation() {
            return onlineOperation;
        }

        public void setOnlineOperation(String onlineOperation) {
            this.onlineOperation = onlineOperation;
        }

        public String getPlatformExpenseRatio() {
            return platformExpenseRatio;
        }

        public void setPlatformExpenseRatio(String platformExpenseRatio) {
            this.platformExpenseRatio = platformExpenseRatio;
        }

        public double getStartingPrice() {
            return startingPrice;
        }

        /**
         * Accepts any double, including negative values, NaN and infinity.
         */
        public void setStartingPrice(double startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getMonthlySalesVolume() {
            return monthlySalesVolume;
        }

        public void setMonthlySalesVolume(String monthlySalesVolume) {
            this.monthlySalesVolume = monthlySalesVolume;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getPersonInCharge() {
            return personInCharge;
        }

        public void setPersonInCharge(String personInCharge) {
            this.personInCharge = personInCharge;
        }

        public String getTotalEvaluation() {
            return totalEvaluation;
        }

        public void setTotalEvaluation(String totalEvaluation) {
            this.totalEvaluation = totalEvaluation;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getAlternatePhone() {
            return alternatePhone;
        }

        public void setAlternatePhone(String alternatePhone) {
            this.alternatePhone = alternatePhone;
        }

        public String getMainPictures() {
            return mainPictures;
        }

        public void setMainPictures(String mainPictures) {
            this.mainPictures = mainPictures;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getMerchantDescription() {
            return merchantDescription;
        }

        public void setMerchantDescription(String merchantDescription) {
            this.merchantDescription = merchantDescription;
        }

        public String getMerchantProfile() {
            return merchantProfile;
        }

        public void setMerchantProfile(String merchantProfile) {
            this.merchantProfile = merchantProfile;
        }

        public String getIconPictures() {
            return iconPictures;
        }

        public void setIconPictures(String iconPictures) {
            this.iconPictures = iconPictures;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getOfflineOperation() {
            return offlineOperation;
        }

        public void setOfflineOperation(String offlineOperation) {
            this.offlineOperation = offlineOperation;
        }

        public String getHotExpirationDate() {
            return hotExpirationDate;
        }

        public void setHotExpirationDate(String hotExpirationDate) {
            this.hotExpirationDate = hotExpirationDate;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public int getRecommendOrder() {
            return recommendOrder;
        }

        /**
         * Stores any int, negative values included, with no check on duplicates across merchants.
         */
        public void setRecommendOrder(int recommendOrder) {
            this.recommendOrder = recommendOrder;
        }

        public int getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(int deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }

        public String getMerchantState() {
            return merchantState;
        }

        public void setMerchantState(String merchantState) {
            this.merchantState = merchantState;
        }

        public int getHotOrder() {
            return hotOrder;
        }

        public void setHotOrder(int hotOrder) {
            this.hotOrder = hotOrder;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMerchantUid() {
            return merchantUid;
        }

        public void setMerchantUid(String merchantUid) {
            this.merchantUid = merchantUid;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public String getSyncTag() {
            return syncTag;
        }

        public void setSyncTag(String syncTag) {
            this.syncTag = syncTag;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getEffectiveDeadline() {
            return effectiveDeadline;
        }

        public void setEffectiveDeadline(String effectiveDeadline) {
            this.effectiveDeadline = effectiveDeadline;
        }

        public String getBusinessBeginTime() {
            return businessBeginTime;
        }

        public void setBusinessBeginTime(String businessBeginTime) {
            this.businessBeginTime = businessBeginTime;
        }

        public String getOtherExpenseRatio() {
            return otherExpenseRatio;
        }

        public void setOtherExpenseRatio(String otherExpenseRatio) {
            this.otherExpenseRatio = otherExpenseRatio;
        }

        public String getAdminUser() {
            return adminUser;
        }

        public void setAdminUser(String adminUser) {
            this.adminUser = adminUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getMerchantScore() {
            return merchantScore;
        }

        /**
         * Accepts any double without a range check, so NaN or negative scores are stored as given.
         */
        public void setMerchantScore(double merchantScore) {
            this.merchantScore = merchantScore;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        /**
         * Like every setter in this class, it stores the reference as given, and null is allowed.
         */
        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
        }
    }
}
