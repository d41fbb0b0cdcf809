/*
 * Holds one merchant record as a flat, mutable bean in which every setter stores its argument as
 * given and every getter returns the stored value unchanged, with no validation, defaulting or
 * conversion. Alongside the scalar fields, three lists hang off each merchant: CouponListBean
 * entries, AchieveSubtractCouponBean entries, and records of the nested Youhui class defined at
 * the end. No field is derived from another, so setters can be called in any order, and the caller
 * must keep related values in agreement, such as dates and flags. Both the outer class and Youhui
 * implement Serializable, so Java serialization works only when every non-null field value, list
 * elements included, is itself serializable.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 商户信息
 */
public class ShopBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class shape;
     * adding, removing or retyping any field changes that id and makes bytes written under the old
     * shape fail to deserialize.
     */
    private String id;
    /**
     * createTime and modifyTime are java.util.Date objects, while businessBeginTime,
     * businessEndTime and syncTime further down are kept as String, so only these two can be
     * compared or formatted as dates without parsing first.
     */
    private Date createTime;
    private String createUser;
    private Date modifyTime;
    private String modifyUser;
    private String merchantCode;
    private String accountCode;
    private String pay;
    private String mainUrl;
    private String uid;
    private String adminUser;
    private String iconUrl;
    /**
     * monthlySalesVolume, like totalEvaluation and merchantScore, is a String rather than a
     * number; sorting or arithmetic needs parsing, and Integer.parseInt throws
     * NumberFormatException on null, on an empty string, or on text such as "1.5k".
     */
    private String monthlySalesVolume;
    private String merchantPhone;
    private String alternatePhone;
    private String isCasePayment;
    private String merchantProfile;
    private String offlineOperation;
    private String totalEvaluation;
    private String businessAdministratorId;
    private String paymentMethod;
    private String onlineOperation;
    private String manageCode;
    private String merchantUid;
    private String iconPictures;
    /**
     * The getter and setter keep the underscore, so JavaBeans introspection reports the property
     * as iconpictures_bindurl, spelled exactly as the field, unlike the camel-case names used
     * everywhere else.
     */
    private String iconpictures_bindurl;
    private String mainPictures;
    private String merchantName;
    /**
     * As a primitive int, merchantType reads 0 when never set, so an unset value cannot be told
     * apart from a real 0; the same holds for the other int fields and for startingPrice, which
     * reads 0.0.
     */
    private int merchantType;
    private String merchantAddress;
    private String merchantPosition;
    private String merchantDescription;
    private String merchantState;
    private String businessBeginTime;
    private String businessEndTime;
    private String remark;
    private String fileUrl;
    private String syncTime;
    private String syncTag;
    /**
     * The server, speed and health scores are ints, while merchantScore, commodityScore and
     * packagingScore are Strings; nothing in the class computes one score from the others, so each
     * must be supplied separately.
     */
    private int merchantServerScore;
    private int merchantSpeedScore;
    private int merchantHealthScore;
    private String merchantScore;
    private String merchantBagimg;
    private String accountName;
    private String roomName;
    private String merchantClassificationId;
    /**
     * merchantClassificationId (String) and merchantClassification (int) are independent fields;
     * setting one leaves the other untouched, so they can disagree unless the producer sets both.
     */
    private int merchantClassification;
    private String modeOfOperation;
    private String commodityScore;
    private String addMerchantType;
    private String distributionType;
    private String recommendation;
    private int recommendedOrder;
    private String deliveryCost;
    private String deliveryTime;
    private String notice;
    /**
     * Each list field starts as null rather than empty, so a caller that iterates without a null
     * check throws NullPointerException on a bean whose setter was never called.
     */
    private List<String> yingyes;
    /**
     * The element types of these three lists differ: CouponListBean, Youhui, and (declared further
     * down) AchieveSubtractCouponBean, so coupon data for one merchant can arrive in any of three
     * shapes.
     */
    private List<CouponListBean> merchantDiscountCoupons;
    private List<Youhui> youhui;
    private String personInCharge;
    private String merchantArea;
    private String location;
    private String businessLicense;
    private String effectiveDeadline;
    private String businessScope;

    /**
     * The isHot field sits below this accessor pair; instance fields may be declared after the
     * methods that use them, so the placement has no effect on behaviour.
     */
    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    private String isHot;

    public String getIconpictures_bindurl() {
        return iconpictures_bindurl;
    }

    public void setIconpictures_bindurl(String iconpictures_bindurl) {
        this.iconpictures_bindurl = iconpictures_bindurl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes this bean's state directly.
     */
    public List<AchieveSubtractCouponBean> getMerchantAchieveSubtractCoupons() {
        return merchantAchieveSubtractCoupons;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show through
     * this bean, and passing null clears the field.
     */
    public void setMerchantAchieveSubtractCoupons(List<AchieveSubtractCouponBean> merchantAchieveSubtractCoupons) {
        this.merchantAchieveSubtractCoupons = merchantAchieveSubtractCoupons;
    }

    public List<CouponListBean> getMerchantDiscountCoupons() {
        return merchantDiscountCoupons;
    }

    public void setMerchantDiscountCoupons(List<CouponListBean> merchantDiscountCoupons) {
        this.merchantDiscountCoupons = merchantDiscountCoupons;
    }

    private List<AchieveSubtractCouponBean> merchantAchieveSubtractCoupons;

    /**
     * startingPrice is a binary double, so decimal amounts are not exact: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and an equality check against 0.3 fails.
     */
    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    private double startingPrice;

    /**
     * Accepts any string, including null or empty, and overwrites the previous id with no check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the Date reference rather than a copy; since java.util.Date is mutable, a later
     * setTime on the caller's object also changes this bean's createTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Hands back the same Date instance held in the field, so a caller mutating it alters the
     * bean.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPay() {
        return pay;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setMonthlySalesVolume(String monthlySalesVolume) {
        this.monthlySalesVolume = monthlySalesVolume;
    }

    public String getMonthlySalesVolume() {
        return monthlySalesVolume;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    /**
     * isCasePayment is a String, not a boolean, so any flag test must compare text, and a null
     * value fails equals called on the field.
     */
    public void setIsCasePayment(String isCasePayment) {
        this.isCasePayment = isCasePayment;
    }

    public String getIsCasePayment() {
        return isCasePayment;
    }

    public void setMerchantProfile(String merchantProfile) {
        this.merchantProfile = merchantProfile;
    }

    public String getMerchantProfile() {
        return merchantProfile;
    }

    public void setOfflineOperation(String offlineOperation) {
        this.offlineOperation = offlineOperation;
    }

    public String getOfflineOperation() {
        return offlineOperation;
    }

    public void setTotalEvaluation(String totalEvaluation) {
        this.totalEvaluation = totalEvaluation;
    }

    public String getTotalEvaluation() {
        return totalEvaluation;
    }

    public void setBusinessAdministratorId(String businessAdministratorId) {
        this.businessAdministratorId = businessAdministratorId;
    }

    public String getBusinessAdministratorId() {
        return businessAdministratorId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setOnlineOperation(String onlineOperation) {
        this.onlineOperation = onlineOperation;
    }

    public String getOnlineOperation() {
        return onlineOperation;
    }

    public void setManageCode(String manageCode) {
        this.manageCode = manageCode;
    }

    public String getManageCode() {
        return manageCode;
    }

    public void setMerchantUid(String merchantUid) {
        this.merchantUid = merchantUid;
    }

    public String getMerchantUid() {
        return merchantUid;
    }

    public void setIconPictures(String iconPictures) {
        this.iconPictures = iconPictures;
    }

    public String getIconPictures() {
        return iconPictures;
    }

    public void setMainPictures(String mainPictures) {
        this.mainPictures = mainPictures;
    }

    public String getMainPictures() {
        return mainPictures;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Any int is accepted, including negatives; there is no check against a fixed set of merchant
     * types.
     */
    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantPosition(String merchantPosition) {
        this.merchantPosition = merchantPosition;
    }

    public String getMerchantPosition() {
        return merchantPosition;
    }

    public void setMerchantDescription(String merchantDescription) {
        this.merchantDescription = merchantDescription;
    }

    public String getMerchantDescription() {
        return merchantDescription;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    public String getMerchantState() {
        return merchantState;
    }

    /**
     * Business hours are plain strings, so comparing them as text only orders correctly when the
     * format is fixed-width: "9:00" sorts after "10:00" because '9' > '1', whereas "09:00" sorts
     * before it.
     */
    public void setBusinessBeginTime(String businessBeginTime) {
        this.businessBeginTime = businessBeginTime;
    }

    public String getBusinessBeginTime() {
        return businessBeginTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTag(String syncTag) {
        this.syncTag = syncTag;
    }

    public String getSyncTag() {
        return syncTag;
    }

    /**
     * Score setters take any int, negatives and values above any expected ceiling included; range
     * limits, if any, must be enforced by callers.
     */
    public void setMerchantServerScore(int merchantServerScore) {
        this.merchantServerScore = merchantServerScore;
    }

    public int getMerchantServerScore() {
        return merchantServerScore;
    }

    public void setMerchantSpeedScore(int merchantSpeedScore) {
        this.merchantSpeedScore = merchantSpeedScore;
    }

    public int getMerchantSpeedScore() {
        return merchantSpeedScore;
    }

    public void setMerchantHealthScore(int merchantHealthScore) {
        this.merchantHealthScore = merchantHealthScore;
    }

    public int getMerchantHealthScore() {
        return merchantHealthScore;
    }

    public void setMerchantScore(String merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantBagimg(String merchantBagimg) {
        this.merchantBagimg = merchantBagimg;
    }

    public String getMerchantBagimg() {
        return merchantBagimg;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setMerchantClassificationId(String merchantClassificationId) {
        this.merchantClassificationId = merchantClassificationId;
    }

    public String getMerchantClassificationId() {
        return merchantClassificationId;
    }

    /**
     * Stores the int classification only; merchantClassificationId is not updated to match.
     */
    public void setMerchantClassification(int merchantClassification) {
        this.merchantClassification = merchantClassification;
    }

    public int getMerchantClassification() {
        return merchantClassification;
    }

    public void setModeOfOperation(String modeOfOperation) {
        this.modeOfOperation = modeOfOperation;
    }

    public String getModeOfOperation() {
        return modeOfOperation;
    }

    public void setCommodityScore(String commodityScore) {
        this.commodityScore = commodityScore;
    }

    public String getCommodityScore() {
        return commodityScore;
    }

    /**
     * packagingScore is declared mid-class, next to its own accessors; like isHot and
     * startingPrice it behaves exactly as the fields listed at the top.
     */
    private String packagingScore;

    public String getPackagingScore() {
        return packagingScore;
    }

    public void setPackagingScore(String packagingScore) {
        this.packagingScore = packagingScore;
    }

    public void setAddMerchantType(String addMerchantType) {
        this.addMerchantType = addMerchantType;
    }

    public String getAddMerchantType() {
        return addMerchantType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getRecommendation() {
        return recommendation;
    }

    /**
     * recommendedOrder defaults to 0, so when merchants are sorted by it, unset entries sort
     * together with merchants whose order really is 0.
     */
    public void setRecommendedOrder(int recommendedOrder) {
        this.recommendedOrder = recommendedOrder;
    }

    public int getRecommendedOrder() {
        return recommendedOrder;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Stores the list as given; null is allowed, and getYingyes then returns null rather than an
     * empty list.
     */
    public void setYingyes(List<String> yingyes) {
        this.yingyes = yingyes;
    }

    public List<String> getYingyes() {
        return yingyes;
    }

    /**
     * The Youhui elements keep their own merchantId and merchantName, and this setter does not
     * check that they match this bean's id or merchantName.
     */
    public void setYouhui(List<Youhui> youhui) {
        this.youhui = youhui;
    }

    public List<Youhui> getYouhui() {
        return youhui;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    /**
     * These later accessors follow the same store-and-return pattern as the earlier ones, with no
     * trimming or validation.
     */
    public void setMerchantArea(String merchantArea){
        this.merchantArea=merchantArea;
    }
    public  String getMerchantArea(){
        return merchantArea;
    }

    public void setLocation(String location){
        this.location=location;
    }
    public String getLocation(){
        return location;
    }

    public void setBusinessLicense(String businessLicense){
        this.businessLicense=businessLicense;
    }

    public String getBusinessLicense(){
        return businessLicense;
    }

    public void setEffectiveDeadline(String effectiveDeadline){
        this.effectiveDeadline=effectiveDeadline;
    }

    public String getEffectiveDeadline(){
        return effectiveDeadline;
    }
    /**
     * Last scalar property of the outer class; the nested Youhui type follows.
     */
    public void setBusinessScope(String businessScope){
        this.businessScope=businessScope;
    }

    public String getBusinessScope(){
        return businessScope;
    }


    /**
     * Static nested class, so Youhui records can be built and serialized on their own without an
     * enclosing ShopBean instance, while still being reachable through ShopBean's youhui list.
     */
    public static class Youhui implements Serializable {
        private String id;
        private Date createTime;
        private String createUser;
        /**
         * modifyTime here is a String while createTime, beginTime and endTime are Date, so these
         * timestamps need different handling even within one record.
         */
        private String modifyTime;
        private String modifyUser;
        private Date beginTime;
        private String couponCode;
        private String couponName;
        private String merchantId;
        private String merchantName;
        private Date endTime;
        /**
         * Both amounts are whole ints; nothing here compares them or checks signs, so, for
         * example, discountAmount 50 with standardAmount 20 is stored as given.
         */
        private int standardAmount;
        private int discountAmount;
        private String flag;
        private String preferentialType;
        private String remark;
        private String syncTag;
        private String syncTime;
        /**
         * expired is stored, not computed: nothing compares endTime with the current time, so the
         * flag reflects only the last setExpired call or deserialized data, and reads false by
         * default.
         */
        private boolean expired;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setBeginTime(Date beginTime) {
            this.beginTime = beginTime;
        }

        public Date getBeginTime() {
            return beginTime;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        /**
         * Like the other Date setters, this keeps the caller's mutable Date instance, so changes
         * to that object later move endTime too.
         */
        public void setEndTime(Date endTime) {
            this.endTime = endTime;
        }

        public Date getEndTime() {
            return endTime;
        }

        public void setStandardAmount(int standardAmount) {
            this.standardAmount = standardAmount;
        }

        public int getStandardAmount() {
            return standardAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }

        public void setPreferentialType(String preferentialType) {
            this.preferentialType = preferentialType;
        }

        public String getPreferentialType() {
            return preferentialType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setSyncTag(String syncTag) {
            this.syncTag = syncTag;
        }

        public String getSyncTag() {
            return syncTag;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public String getSyncTime() {
            return syncTime;
        }

        /**
         * Setting expired does not touch beginTime or endTime, so the flag and the dates can
         * disagree if only one is updated.
         */
        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public boolean getExpired() {
            return expired;
        }
    }
}
