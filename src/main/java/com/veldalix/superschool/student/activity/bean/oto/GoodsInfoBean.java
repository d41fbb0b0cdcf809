/*
 * Holds one goods record and its merchant as plain mutable fields that Gson fills by reflection
 * from JSON keys matching the field names, or from the @SerializedName value where one is given.
 * The outer object carries the goods' own fields plus two nested parts: a MerchantInfoBean for the
 * seller and a list of MapsBean pairs of amounts. No method computes anything from more than one
 * field, and only the merchant's getStartingPrice and getMerchantScore return a default instead of
 * the stored value. All three classes implement Serializable, so an instance can go through Java
 * serialization as long as every value it holds is itself serializable.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields of primitive type (int, double) read as 0 when the JSON lacks their key, because Gson
 * leaves them at the Java default. Fields of String or wrapper type stay null instead, so callers
 * of those getters must handle null.
 */
public class GoodsInfoBean implements Serializable {

    /**
     * Stored and returned unchanged; nothing here checks that it is non-empty, so a missing key
     * yields null.
     */
    private String goodsVideo;

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    /**
     * 商品拼团状态
     */
    private String spelling;

    /**
     * Returns the raw status text with no mapping to fixed values, so a null result means only
     * that the key was absent or null in the JSON.
     */
    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    /**
     * hotStyle is declared below its accessors. Gson matches by name, not by declaration order, so
     * it binds like the other int fields and reads 0 when absent.
     */
    public int getHotStyle() {
        return hotStyle;
    }

    public void setHotStyle(int hotStyle) {
        this.hotStyle = hotStyle;
    }

    private int hotStyle;




    /**
     * 商品的拼团价格
     */
    private String spellingPrice;

    /**
     * The group-buy price is kept as a String, unlike price and oldPrice, which are double. A
     * caller that compares or adds it must parse it first and handle null or non-numeric text.
     */
    public String getSpellingPrice() {
        return spellingPrice;
    }

    public void setSpellingPrice(String spellingPrice) {
        this.spellingPrice = spellingPrice;
    }

    /**
     * This merchantState is separate from merchantInfo's merchantStateX. Both bind to a key named
     * merchantState, but at different nesting levels of the JSON, and nothing here keeps them in
     * step.
     */
    private String merchantState;

    public String getMerchantState() {
        return merchantState;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    /**
     * Typed String here, while the merchant's deliveryTimeX is an Integer read from a key of the
     * same name. The two are filled independently, so the format of one cannot be assumed for the
     * other.
     */
    private String deliveryTime;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * goodType and goodsType (declared further down) bind to two distinct JSON keys and are not
     * aliases. Merging them would drop whichever key the server sends under the other name.
     */
    private String goodType;

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    private String depotCode;

    public String getDepotCode() {
        return depotCode;
    }

    public void setDepotCode(String depotCode) {
        this.depotCode = depotCode;
    }

    private String id;
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    private String merchantName;
    private int goodsSeq;
    private String merchantCode;
    private String merchantId;
    private String goodsCode;
    private String goodsName;
    private String isHot;
    private String hotOrder;
    private String goodsCompany;
    /**
     * Prices and weight are binary doubles, so a value such as 0.1 is held inexactly. Display or
     * summing code has to round explicitly rather than print the raw double.
     */
    private double oldPrice;
    private double price;
    private double weight;
    private String introduction;
    private String typeCode;
    private String goodsType;
    private String goodDepart;
    private String goodsClassify;
    private String mainPictures;
    private String mainUrl;
    private String fileUrl;
    private String fileUrlAdd;
    private String supplyState;
    private int supplyNumber;
    /**
     * Sales counts are held as String. Gson stores a JSON number given for a String field as its
     * text, so 12 arrives as "12" and must be parsed before any arithmetic.
     */
    private String cumulativeSales;
    private String monthSales;
    private double packCharge;
    private String deliveryMode;
    /**
     * Despite its name this is a single String. No method here splits it into separate modes, so
     * any splitting is left to the caller.
     */
    private String deliveryModeList;
    private String goodsScore;
    private String categoryNo;
    private String remark;
    private String goodsSpecificate;
    private String ifTakeOut;
    private String barcode;
    private String changed;
    private String goodsTypeId;
    private String merchantPicUrl;
    /**
     * basicFee is a String, while startingPrice, basicHeft and basicObesity are double. An absent
     * basicFee is null, but the three doubles read 0.0.
     */
    private String basicFee;
    /**
     * The outer startingPrice is a double, while MerchantInfoBean declares a String startingPrice
     * and a Double startingPriceX. All three are separate values filled from their own keys.
     */
    private double startingPrice;
    private double basicHeft;

    /**
     * Declared before its field; like basicHeft it reads 0.0 when the key is absent.
     */
    public double getBasicObesity() {
        return basicObesity;
    }

    public void setBasicObesity(double basicObesity) {
        this.basicObesity = basicObesity;
    }

    private double basicObesity;
    /**
     * Null when the JSON has no merchantInfo object, so a chain such as
     * getMerchantInfo().getStartingPrice() needs a null check on the first result.
     */
    private MerchantInfoBean merchantInfo;
    /**
     * Null, not an empty list, when the key is absent; code that iterates it must guard for null.
     */
    private List<MapsBean> maps;

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfoBean merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<MapsBean> getMaps() {
        return maps;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setMaps(List<MapsBean> maps) {
        this.maps = maps;
    }

    /**
     * Each entry pairs two amounts read from the achieveAmount and subtractAmount keys. Both are
     * boxed Double, so either can be null on its own, and unboxing it into a double throws
     * NullPointerException. Nothing here orders the entries or checks one amount against the
     * other. The class must stay Serializable, because serializing the outer bean with a non-empty
     * list of these would otherwise throw NotSerializableException.
     */
    public static class MapsBean implements Serializable{

        private Double achieveAmount;
        private Double subtractAmount;

        public Double getAchieveAmount() {
            return achieveAmount;
        }

        public void setAchieveAmount(Double achieveAmount) {
            this.achieveAmount = achieveAmount;
        }

        public Double getSubtractAmount() {
            return subtractAmount;
        }

        public void setSubtractAmount(Double subtractAmount) {
            this.subtractAmount = subtractAmount;
        }
    }


    public static class MerchantInfoBean implements Serializable{

        /**
         * Gson rejects a class in which two fields resolve to the same JSON name. No other field
         * in this class may therefore be named id or annotated with "id", and the same holds for
         * every annotated key below.
         */
        @SerializedName("id")
        private String idX;
        @SerializedName("createTime")
        private String createTimeX;
        @SerializedName("createUser")
        private Object createUserX;
        @SerializedName("modifyTime")
        private String modifyTimeX;
        @SerializedName("modifyUser")
        private String modifyUserX;
        @SerializedName("merchantCode")
        private String merchantCodeX;
        @SerializedName("merchantName")
        private String merchantNameX;
        private Object accountCode;
        private Object accountName;
        private String merchantPhone;
        private String alternatePhone;
        private String merchantAddress;
        private Object merchantProfile;
        private Object merchantDescription;
        private Object notice;
        @SerializedName("remark")
        private Object remarkX;
        private String uid;
        private String merchantUid;
        private String adminUser;
        private String personInCharge;
        private Object personIdCard;
        private String iconPictures;
        private String iconUrl;
        @SerializedName("mainPictures")
        private String mainPicturesX;
        @SerializedName("mainUrl")
        private String mainUrlX;
        @SerializedName("merchantState")
        private String merchantStateX;
        /**
         * Integer rather than int, so getMerchantType() returns null when the key is absent.
         * Comparing that result with == against an int literal unboxes it and throws
         * NullPointerException on null.
         */
        private Integer merchantType;
        private String offlineOperation;
        private String onlineOperation;
        /**
         * The first business-hours pair is String, while the second and third pairs below are
         * Object. Code that formats all three must handle the Object pairs by their runtime type.
         */
        private String businessBeginTime;
        private String businessEndTime;
        private Object businessBeginTime2;
        private Object businessEndTime2;
        private Object businessBeginTime3;
        private Object businessEndTime3;
        private String isRecommend;
        private Integer recommendOrder;
        @SerializedName("isHot")
        private String isHotX;
        @SerializedName("hotOrder")
        private Object hotOrderX;
        private Object hotExpirationDate;
        private String merchantArea;
        private String location;
        private Object locationDetail;
        private Object floor;
        private Object businessLicense;
        private Object effectiveDeadline;
        private String businessScope;
        private String creditCode;
        private Integer merchantScore;
        private String distributionType;
        /**
         * Bound to the deliveryTime key as an Integer. A fractional or out-of-range number in that
         * key makes the Gson call throw JsonSyntaxException instead of truncating.
         */
        @SerializedName("deliveryTime")
        private Integer deliveryTimeX;
        private Double startingPriceX;
        private Double platformExpenseRatio;
        private Double otherExpenseRatio;
        private Integer monthlySalesVolume;
        private Object syncTime;
        private Object syncTag;
        private String paymentMethod;
        private Object totalEvaluation;
        private Object hotStyleMerchant;
        private Object hotStyleMerchantOrder;
        private String merchantVideo;
        private Object videoPic;
        private String consumptionPerPerson;
        private Object bankCard;
        private Object customerManager;
        private Object customerManagerPhone;
        private Object catalog1Id;
        private Object catalog1Name;
        private Object catalog2Id;
        private Object catalog2Name;
        private Double specialRulesFull;
        private Double fixationFee;
        private Object businessHoursState;
        /**
         * Typed Object, so a JSON array here arrives as a generic Java list or map structure, not
         * as typed beans. Only the outer maps field gets MapsBean entries.
         */
        private Object merchantAchieveSubtractCoupons;
        private Object merchantDiscountCoupons;
        private String startingPrice;

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so a missing key or an empty string
         * yields "0". Any other text, including whitespace such as " ", is returned as is.
         * Example: null gives "0", "" gives "0", and "20" gives "20". The setter applies no
         * default, so the stored field can still be null.
         */
        public String getStartingPrice() {
            if (TextUtils.isEmpty(startingPrice)){
                return "0";
            }else {
                return startingPrice;
            }
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public String getCreateTimeX() {
            return createTimeX;
        }

        public void setCreateTimeX(String createTimeX) {
            this.createTimeX = createTimeX;
        }

        public Object getCreateUserX() {
            return createUserX;
        }

        public void setCreateUserX(Object createUserX) {
            this.createUserX = createUserX;
        }

        public String getModifyTimeX() {
            return modifyTimeX;
        }

        public void setModifyTimeX(String modifyTimeX) {
            this.modifyTimeX = modifyTimeX;
        }

        public String getModifyUserX() {
            return modifyUserX;
        }

        public void setModifyUserX(String modifyUserX) {
            this.modifyUserX = modifyUserX;
        }

        public String getMerchantCodeX() {
            return merchantCodeX;
        }

        public void setMerchantCodeX(String merchantCodeX) {
            this.merchantCodeX = merchantCodeX;
        }

        public String getMerchantNameX() {
            return merchantNameX;
        }

        public void setMerchantNameX(String merchantNameX) {
            this.merchantNameX = merchantNameX;
        }

        public Object getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(Object accountCode) {
            this.accountCode = accountCode;
        }

        public Object getAccountName() {
            return accountName;
        }

        public void setAccountName(Object accountName) {
            this.accountName = accountName;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public String getAlternatePhone() {
            return alternatePhone;
        }

        public void setAlternatePhone(String alternatePhone) {
            this.alternatePhone = alternatePhone;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public Object getMerchantProfile() {
            return merchantProfile;
        }

        public void setMerchantProfile(Object merchantProfile) {
            this.merchantProfile = merchantProfile;
        }

        public Object getMerchantDescription() {
            return merchantDescription;
        }

        public void setMerchantDescription(Object merchantDescription) {
            this.merchantDescription = merchantDescription;
        }

        public Object getNotice() {
            return notice;
        }

        public void setNotice(Object notice) {
            this.notice = notice;
        }

        public Object getRemarkX() {
            return remarkX;
        }

        public void setRemarkX(Object remarkX) {
            this.remarkX = remarkX;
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

        public String getAdminUser() {
            return adminUser;
        }

        public void setAdminUser(String adminUser) {
            this.adminUser = adminUser;
        }

        public String getPersonInCharge() {
            return personInCharge;
        }

        public void setPersonInCharge(String personInCharge) {
            this.personInCharge = personInCharge;
        }

        public Object getPersonIdCard() {
            return personIdCard;
        }

        public void setPersonIdCard(Object personIdCard) {
            this.personIdCard = personIdCard;
        }

        public String getIconPictures() {
            return iconPictures;
        }

        public void setIconPictures(String iconPictures) {
            this.iconPictures = iconPictures;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getMainPicturesX() {
            return mainPicturesX;
        }

        public void setMainPicturesX(String mainPicturesX) {
            this.mainPicturesX = mainPicturesX;
        }

        public String getMainUrlX() {
            return mainUrlX;
        }

        public void setMainUrlX(String mainUrlX) {
            this.mainUrlX = mainUrlX;
        }

        public String getMerchantStateX() {
            return merchantStateX;
        }

        public void setMerchantStateX(String merchantStateX) {
            this.merchantStateX = merchantStateX;
        }

        public Integer getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(Integer merchantType) {
            this.merchantType = merchantType;
        }

        public String getOfflineOperation() {
            return offlineOperation;
        }

        public void setOfflineOperation(String offlineOperation) {
            this.offlineOperation = offlineOperation;
        }

        public String getOnlineOperation() {
            return onlineOperation;
        }

        public void setOnlineOperation(String onlineOperation) {
            this.onlineOperation = onlineOperation;
        }

        public String getBusinessBeginTime() {
            return businessBeginTime;
        }

        public void setBusinessBeginTime(String businessBeginTime) {
            this.businessBeginTime = businessBeginTime;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }

        public Object getBusinessBeginTime2() {
            return businessBeginTime2;
        }

        public void setBusinessBeginTime2(Object businessBeginTime2) {
            this.businessBeginTime2 = businessBeginTime2;
        }

        public Object getBusinessEndTime2() {
            return businessEndTime2;
        }

        public void setBusinessEndTime2(Object businessEndTime2) {
            this.businessEndTime2 = businessEndTime2;
        }

        public Object getBusinessBeginTime3() {
            return businessBeginTime3;
        }

        public void setBusinessBeginTime3(Object businessBeginTime3) {
            this.businessBeginTime3 = businessBeginTime3;
        }

        public Object getBusinessEndTime3() {
            return businessEndTime3;
        }

        public void setBusinessEndTime3(Object businessEndTime3) {
            this.businessEndTime3 = businessEndTime3;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public Integer getRecommendOrder() {
            return recommendOrder;
        }

        public void setRecommendOrder(Integer recommendOrder) {
            this.recommendOrder = recommendOrder;
        }

        public String getIsHotX() {
            return isHotX;
        }

        public void setIsHotX(String isHotX) {
            this.isHotX = isHotX;
        }

        public Object getHotOrderX() {
            return hotOrderX;
        }

        public void setHotOrderX(Object hotOrderX) {
            this.hotOrderX = hotOrderX;
        }

        public Object getHotExpirationDate() {
            return hotExpirationDate;
        }

        public void setHotExpirationDate(Object hotExpirationDate) {
            this.hotExpirationDate = hotExpirationDate;
        }

        public String getMerchantArea() {
            return merchantArea;
        }

        public void setMerchantArea(String merchantArea) {
            this.merchantArea = merchantArea;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public Object getLocationDetail() {
            return locationDetail;
        }

        public void setLocationDetail(Object locationDetail) {
            this.locationDetail = locationDetail;
        }

        public Object getFloor() {
            return floor;
        }

        public void setFloor(Object floor) {
            this.floor = floor;
        }

        public Object getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(Object businessLicense) {
            this.businessLicense = businessLicense;
        }

        public Object getEffectiveDeadline() {
            return effectiveDeadline;
        }

        public void setEffectiveDeadline(Object effectiveDeadline) {
            this.effectiveDeadline = effectiveDeadline;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        /**
         * Substitutes 0 for a null score. Unlike the other Integer getters in this class it never
         * returns null, so its result can be unboxed directly. The setter stores null unchanged.
         * Example: key absent gives 0, and 4 gives 4, so a real score of 0 and a missing score
         * look the same to callers.
         */
        public Integer getMerchantScore() {
            if (merchantScore==null){
                return 0;
            }
            return merchantScore;
        }

        public void setMerchantScore(Integer merchantScore) {
            this.merchantScore = merchantScore;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        /**
         * Returns the boxed value with no default, so unboxing the result to int throws
         * NullPointerException when the key was absent.
         */
        public Integer getDeliveryTimeX() {
            return deliveryTimeX;
        }

        public void setDeliveryTimeX(Integer deliveryTimeX) {
            this.deliveryTimeX = deliveryTimeX;
        }

        public Double getStartingPriceX() {
            return startingPriceX;
        }

        public void setStartingPriceX(Double startingPriceX) {
            this.startingPriceX = startingPriceX;
        }

        public Double getPlatformExpenseRatio() {
            return platformExpenseRatio;
        }

        public void setPlatformExpenseRatio(Double platformExpenseRatio) {
            this.platformExpenseRatio = platformExpenseRatio;
        }

        public Double getOtherExpenseRatio() {
            return otherExpenseRatio;
        }

        public void setOtherExpenseRatio(Double otherExpenseRatio) {
            this.otherExpenseRatio = otherExpenseRatio;
        }

        /**
         * Integer here, while the goods' monthSales is a String. The two come from different keys
         * and are neither compared nor synchronized anywhere in this class.
         */
        public Integer getMonthlySalesVolume() {
            return monthlySalesVolume;
        }

        public void setMonthlySalesVolume(Integer monthlySalesVolume) {
            this.monthlySalesVolume = monthlySalesVolume;
        }

        public Object getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(Object syncTime) {
            this.syncTime = syncTime;
        }

        public Object getSyncTag() {
            return syncTag;
        }

        public void setSyncTag(Object syncTag) {
            this.syncTag = syncTag;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public Object getTotalEvaluation() {
            return totalEvaluation;
        }

        public void setTotalEvaluation(Object totalEvaluation) {
            this.totalEvaluation = totalEvaluation;
        }

        public Object getHotStyleMerchant() {
            return hotStyleMerchant;
        }

        public void setHotStyleMerchant(Object hotStyleMerchant) {
            this.hotStyleMerchant = hotStyleMerchant;
        }

        public Object getHotStyleMerchantOrder() {
            return hotStyleMerchantOrder;
        }

        public void setHotStyleMerchantOrder(Object hotStyleMerchantOrder) {
            this.hotStyleMerchantOrder = hotStyleMerchantOrder;
        }

        public String getMerchantVideo() {
            return merchantVideo;
        }

        public void setMerchantVideo(String merchantVideo) {
            this.merchantVideo = merchantVideo;
        }

        public Object getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(Object videoPic) {
            this.videoPic = videoPic;
        }

        public String getConsumptionPerPerson() {
            return consumptionPerPerson;
        }

        public void setConsumptionPerPerson(String consumptionPerPerson) {
            this.consumptionPerPerson = consumptionPerPerson;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public Object getCustomerManager() {
            return customerManager;
        }

        public void setCustomerManager(Object customerManager) {
            this.customerManager = customerManager;
        }

        public Object getCustomerManagerPhone() {
            return customerManagerPhone;
        }

        public void setCustomerManagerPhone(Object customerManagerPhone) {
            this.customerManagerPhone = customerManagerPhone;
        }

        public Object getCatalog1Id() {
            return catalog1Id;
        }

        public void setCatalog1Id(Object catalog1Id) {
            this.catalog1Id = catalog1Id;
        }

        public Object getCatalog1Name() {
            return catalog1Name;
        }

        public void setCatalog1Name(Object catalog1Name) {
            this.catalog1Name = catalog1Name;
        }

        public Object getCatalog2Id() {
            return catalog2Id;
        }

        public void setCatalog2Id(Object catalog2Id) {
            this.catalog2Id = catalog2Id;
        }

        public Object getCatalog2Name() {
            return catalog2Name;
        }

        public void setCatalog2Name(Object catalog2Name) {
            this.catalog2Name = catalog2Name;
        }

        /**
         * specialRulesFull and fixationFee are boxed Doubles returned without a default, so
         * arithmetic on either must first check for null.
         */
        public Double getSpecialRulesFull() {
            return specialRulesFull;
        }

        public void setSpecialRulesFull(Double specialRulesFull) {
            this.specialRulesFull = specialRulesFull;
        }

        public Double getFixationFee() {
            return fixationFee;
        }

        public void setFixationFee(Double fixationFee) {
            this.fixationFee = fixationFee;
        }

        public Object getBusinessHoursState() {
            return businessHoursState;
        }

        public void setBusinessHoursState(Object businessHoursState) {
            this.businessHoursState = businessHoursState;
        }

        public Object getMerchantAchieveSubtractCoupons() {
            return merchantAchieveSubtractCoupons;
        }

        public void setMerchantAchieveSubtractCoupons(Object merchantAchieveSubtractCoupons) {
            this.merchantAchieveSubtractCoupons = merchantAchieveSubtractCoupons;
        }

        public Object getMerchantDiscountCoupons() {
            return merchantDiscountCoupons;
        }

        public void setMerchantDiscountCoupons(Object merchantDiscountCoupons) {
            this.merchantDiscountCoupons = merchantDiscountCoupons;
        }
    }

    /**
     * basicHeft is a primitive double of the outer goods record and reads 0.0 when the key is
     * missing.
     */
    public double getBasicHeft() {
        return basicHeft;
    }

    public void setBasicHeft(double basicHeft) {
        this.basicHeft = basicHeft;
    }


    public String getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(String basicFee) {
        this.basicFee = basicFee;
    }

    /**
     * Returns a primitive double with no substitution. MerchantInfoBean.getStartingPrice instead
     * returns a String and maps empty to "0", so a goods record and its merchant can report
     * starting prices of different types and values.
     */
    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getMerchantPicUrl() {
        return merchantPicUrl;
    }

    public void setMerchantPicUrl(String merchantPicUrl) {
        this.merchantPicUrl = merchantPicUrl;
    }

    public String getChanged() {
        return changed;
    }

    public void setChanged(String changed) {
        this.changed = changed;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * The goods id is separate from merchantInfo's getIdX() and from merchantId. Each is bound
     * from its own key, and none is checked for null here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * An int, so an absent key reads 0, which cannot be told apart from a real sequence value of
     * 0.
     */
    public int getGoodsSeq() {
        return goodsSeq;
    }

    public void setGoodsSeq(int goodsSeq) {
        this.goodsSeq = goodsSeq;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Kept as a String rather than a boolean. If the JSON holds a boolean, Gson's String handling
     * stores it as the text "true" or "false", so callers compare strings.
     */
    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getHotOrder() {
        return hotOrder;
    }

    public void setHotOrder(String hotOrder) {
        this.hotOrder = hotOrder;
    }

    public String getGoodsCompany() {
        return goodsCompany;
    }

    public void setGoodsCompany(String goodsCompany) {
        this.goodsCompany = goodsCompany;
    }

    /**
     * Returns 0.0 for a missing key, just as getPrice does, so this value alone cannot tell an
     * absent old price from a zero one.
     */
    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Reads the goodsType key only. The similarly named goodType has its own accessor near the top
     * of the class and is not consulted here.
     */
    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodDepart() {
        return goodDepart;
    }

    public void setGoodDepart(String goodDepart) {
        this.goodDepart = goodDepart;
    }

    public String getGoodsClassify() {
        return goodsClassify;
    }

    public void setGoodsClassify(String goodsClassify) {
        this.goodsClassify = goodsClassify;
    }

    public String getMainPictures() {
        return mainPictures;
    }

    public void setMainPictures(String mainPictures) {
        this.mainPictures = mainPictures;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrlAdd() {
        return fileUrlAdd;
    }

    public void setFileUrlAdd(String fileUrlAdd) {
        this.fileUrlAdd = fileUrlAdd;
    }

    public String getSupplyState() {
        return supplyState;
    }

    public void setSupplyState(String supplyState) {
        this.supplyState = supplyState;
    }

    /**
     * A primitive int, so an absent key gives 0. A JSON value outside the int range or with a
     * fraction makes Gson's parse throw instead of truncating.
     */
    public int getSupplyNumber() {
        return supplyNumber;
    }

    public void setSupplyNumber(int supplyNumber) {
        this.supplyNumber = supplyNumber;
    }

    public String getCumulativeSales() {
        return cumulativeSales;
    }

    public void setCumulativeSales(String cumulativeSales) {
        this.cumulativeSales = cumulativeSales;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    /**
     * A primitive double defaulting to 0.0 and stored per goods record. No method here multiplies
     * it by a quantity or adds it to price.
     */
    public double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(double packCharge) {
        this.packCharge = packCharge;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryModeList() {
        return deliveryModeList;
    }

    public void setDeliveryModeList(String deliveryModeList) {
        this.deliveryModeList = deliveryModeList;
    }

    /**
     * The score arrives as a String, unlike the merchant's Integer merchantScore, so it must be
     * parsed before any numeric comparison. It is null when the key is absent.
     */
    public String getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(String goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsSpecificate() {
        return goodsSpecificate;
    }

    public void setGoodsSpecificate(String goodsSpecificate) {
        this.goodsSpecificate = goodsSpecificate;
    }

    /**
     * Returned as raw text with no mapping. The accepted values are not defined in this class, so
     * a null means only that the key was absent or null.
     */
    public String getIfTakeOut() {
        return ifTakeOut;
    }

    public void setIfTakeOut(String ifTakeOut) {
        this.ifTakeOut = ifTakeOut;
    }
}
