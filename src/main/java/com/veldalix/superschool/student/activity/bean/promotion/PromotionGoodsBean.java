/*
 * Holds one promoted goods record: commission and sales figures, validity times, merchant details,
 * and a nested MallGoodsDTO describing the underlying goods, which in turn holds a list of
 * GoodsPropertiesDTO entries. Every class here implements Serializable, so a whole record, nested
 * objects included, can go through Java object serialization in one piece. Values are only stored
 * and returned. No getter computes or validates anything, and no field is kept in step with
 * another, even where the outer bean and the nested goods carry fields of the same name.
 */
package com.veldalix.superschool.student.activity.bean.promotion;

import java.io.Serializable;
import java.util.List;

/**
 * 超级校园
 * 推广商品
 */
public class PromotionGoodsBean implements Serializable {

    /**
     * Primitive numeric fields default to 0 or 0.0, and promotion defaults to false, when never
     * set. A zero read back therefore cannot tell an absent value from a real zero.
     */
    private double goodsPrice;
    private double brokerage;
    /**
     * commissionPercentage and ratio are declared as Object, so they accept any value. Callers
     * must check the runtime type before casting or risk ClassCastException, and for serialization
     * the value must itself be Serializable or null.
     */
    private Object commissionPercentage;
    private int salesVolume;
    private Object ratio;
    /**
     * goodsId and the nested goods' own id are separate fields; setting one leaves the other as it
     * was.
     */
    private String goodsId;
    /**
     * Times are plain strings with no format enforced here, so ordering or comparing them is the
     * caller's job.
     */
    private String modifyTime;
    private String endTime;
    private String startTime;
    private String createUser;
    private int effectiveState;
    /**
     * MallGoodsDTO must keep implementing Serializable. Otherwise, writing a bean whose mallGoods
     * is non-null fails with NotSerializableException.
     */
    private MallGoodsDTO mallGoods;
    private String id;
    private String merchantName;
    private String createTime;
    private int commissionType;
    private String modifyUser;
    private double commissionUnitPrice;
    private String goodsName;

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding or
     * removing fields changes it, and data serialized before such a change then fails to
     * deserialize with InvalidClassException.
     */
    private String goodsCode;
    private String merchantCode;
    private String merchantId;
    /**
     * fnum is kept as a String and has no counterpart in the nested goods.
     */
    private String fnum;

    /**
     * This is read through isPromotion rather than a get-prefixed getter, following the JavaBeans
     * naming for boolean properties.
     */
    private boolean promotion;



    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(double brokerage) {
        this.brokerage = brokerage;
    }

    public Object getCommissionPercentage() {
        return commissionPercentage;
    }

    public void setCommissionPercentage(Object commissionPercentage) {
        this.commissionPercentage = commissionPercentage;
    }

    /**
     * salesVolume is an int kept apart from the nested goods' monthSales and cumulativeSales; none
     * of them is derived from another.
     */
    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public Object getRatio() {
        return ratio;
    }

    public void setRatio(Object ratio) {
        this.ratio = ratio;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * effectiveState is returned as stored; no state values are defined or checked in this class.
     */
    public int getEffectiveState() {
        return effectiveState;
    }

    public void setEffectiveState(int effectiveState) {
        this.effectiveState = effectiveState;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show in this bean.
     * It is null until setMallGoods is called.
     */
    public MallGoodsDTO getMallGoods() {
        return mallGoods;
    }

    /**
     * Stores the given reference as it is; a null argument clears the nested goods.
     */
    public void setMallGoods(MallGoodsDTO mallGoods) {
        this.mallGoods = mallGoods;
    }



    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getFnum() {
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * commissionType is an int with no constant set or range check here, so any int is accepted
     * and returned as stored.
     */
    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    /**
     * commissionUnitPrice, brokerage and goodsPrice are independent doubles. None is derived from
     * the others in this class, so updating the price does not recompute them.
     */
    public double getCommissionUnitPrice() {
        return commissionUnitPrice;
    }

    public void setCommissionUnitPrice(double commissionUnitPrice) {
        this.commissionUnitPrice = commissionUnitPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * This class is static nested, so it holds no reference to an enclosing PromotionGoodsBean and
     * can be built on its own. It implements Serializable itself because serializing the outer
     * bean writes it as part of the same object graph.
     */
    public static class MallGoodsDTO implements Serializable{

        /**
         * Like the outer Object fields, the many Object-typed fields here accept any value. They
         * need a type check before a cast, and must hold a Serializable value or null when the
         * record is serialized.
         */
        private Object barcode;
        private String catalog1Id;
        private String catalog1Name;
        private Object catalog2Id;
        private Object catalog2Name;
        private Object categoryNo;
        private Object changed;
        private String createTime;
        private String createUser;
        private int cumulativeSales;
        /**
         * deliveryModeList is an Object, not a List, so treating it as a list needs an instanceof
         * check first.
         */
        private Object deliveryModeList;
        private Object deliveryTime;
        private Object describe;
        private String fileUrl;
        private Object goodsClassify;
        private String goodsCode;
        private String goodsCompany;
        private String goodsName;
        /**
         * goodsProperties is typed to GoodsPropertiesDTO, while goodsSpecifications is List<?>,
         * whose elements read back only as Object.
         */
        private List<GoodsPropertiesDTO> goodsProperties;
        private Object goodsScore;
        private Object goodsSeq;
        private List<?> goodsSpecifications;
        private String goodsTypeId;
        private Object goodsVideo;
        private Object haveSpePro;
        private Object hotExpirationDate;
        private Object hotOrder;
        private Object hotStyle;
        private Object hotStyleMerchant;
        private Object hotStyleMerchantOrder;
        private Object hotStyleOrder;
        private String id;
        private Object ifTakeOut;
        private String introduction;
        /**
         * isHot and isRecommend are Strings despite their names, so tests on them compare strings.
         * Their getters are getIsHot and getIsRecommend, not boolean is-getters.
         */
        private String isHot;
        private String isRecommend;
        private String mainPictures;
        private Object maps;
        private String merchantCode;
        private String merchantId;
        private Object merchantInfo;
        private String merchantName;
        private Object merchantPicUrl;
        private String merchantState;
        private String modifyTime;
        private String modifyUser;
        /**
         * The sales counters are ints defaulting to 0. monthSales and cumulativeSales are stored
         * separately, and nothing here keeps one within the bounds of the other.
         */
        private int monthSales;
        /**
         * oldPrice, price and spellingPrice default to 0.0 and are not compared or checked against
         * each other.
         */
        private double oldPrice;
        private Object orderLimit;
        private Object orderLimitAmount;
        private double packCharge;
        private double price;
        private Object recommendOrder;
        private Object remark;
        /**
         * salesPromotionGoods is an int while salesPromotionGoodsOrder is a double; each is stored
         * exactly as given.
         */
        private int salesPromotionGoods;
        private double salesPromotionGoodsOrder;
        private int spelling;
        private double spellingPrice;
        private Object startingPrice;
        private int supplyNumber;
        private String supplyState;
        private Object typeCode;
        private Object videoPic;
        /**
         * weight and packCharge are doubles defaulting to 0.0 and are returned exactly as stored.
         */
        private double weight;

        public double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public Object getDescribe() {
            return describe;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        public int getSupplyNumber() {
            return supplyNumber;
        }

        public void setSupplyNumber(int supplyNumber) {
            this.supplyNumber = supplyNumber;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public Object getHotOrder() {
            return hotOrder;
        }

        public void setHotOrder(Object hotOrder) {
            this.hotOrder = hotOrder;
        }

        public Object getHaveSpePro() {
            return haveSpePro;
        }

        public void setHaveSpePro(Object haveSpePro) {
            this.haveSpePro = haveSpePro;
        }

        public Object getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(Object typeCode) {
            this.typeCode = typeCode;
        }

        public Object getHotExpirationDate() {
            return hotExpirationDate;
        }

        public void setHotExpirationDate(Object hotExpirationDate) {
            this.hotExpirationDate = hotExpirationDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public Object getCatalog2Id() {
            return catalog2Id;
        }

        public void setCatalog2Id(Object catalog2Id) {
            this.catalog2Id = catalog2Id;
        }

        /**
         * Returns the stored string, which is null when never set. A constant-first equals avoids
         * NullPointerException when testing it.
         */
        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public Object getGoodsVideo() {
            return goodsVideo;
        }

        public void setGoodsVideo(Object goodsVideo) {
            this.goodsVideo = goodsVideo;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getSalesPromotionGoods() {
            return salesPromotionGoods;
        }

        public void setSalesPromotionGoods(int salesPromotionGoods) {
            this.salesPromotionGoods = salesPromotionGoods;
        }

        public String getCatalog1Name() {
            return catalog1Name;
        }

        public void setCatalog1Name(String catalog1Name) {
            this.catalog1Name = catalog1Name;
        }

        /**
         * This id belongs to the nested goods and is independent of the outer bean's id and
         * goodsId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * mainPictures and fileUrl are single strings returned untouched; no splitting or URL
         * building is done here.
         */
        public String getMainPictures() {
            return mainPictures;
        }

        public void setMainPictures(String mainPictures) {
            this.mainPictures = mainPictures;
        }

        public Object getRecommendOrder() {
            return recommendOrder;
        }

        public void setRecommendOrder(Object recommendOrder) {
            this.recommendOrder = recommendOrder;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public Object getIfTakeOut() {
            return ifTakeOut;
        }

        public void setIfTakeOut(Object ifTakeOut) {
            this.ifTakeOut = ifTakeOut;
        }

        public double getSalesPromotionGoodsOrder() {
            return salesPromotionGoodsOrder;
        }

        public void setSalesPromotionGoodsOrder(double salesPromotionGoodsOrder) {
            this.salesPromotionGoodsOrder = salesPromotionGoodsOrder;
        }

        public Object getCatalog2Name() {
            return catalog2Name;
        }

        public void setCatalog2Name(Object catalog2Name) {
            this.catalog2Name = catalog2Name;
        }

        public Object getHotStyle() {
            return hotStyle;
        }

        public void setHotStyle(Object hotStyle) {
            this.hotStyle = hotStyle;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public int getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(int monthSales) {
            this.monthSales = monthSales;
        }

        public Object getGoodsScore() {
            return goodsScore;
        }

        public void setGoodsScore(Object goodsScore) {
            this.goodsScore = goodsScore;
        }

        public Object getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(Object startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getMerchantState() {
            return merchantState;
        }

        public void setMerchantState(String merchantState) {
            this.merchantState = merchantState;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getChanged() {
            return changed;
        }

        public void setChanged(Object changed) {
            this.changed = changed;
        }

        public Object getCategoryNo() {
            return categoryNo;
        }

        public void setCategoryNo(Object categoryNo) {
            this.categoryNo = categoryNo;
        }

        public Object getHotStyleOrder() {
            return hotStyleOrder;
        }

        public void setHotStyleOrder(Object hotStyleOrder) {
            this.hotStyleOrder = hotStyleOrder;
        }

        /**
         * supplyState is a String and supplyNumber an int; neither is checked against the other.
         */
        public String getSupplyState() {
            return supplyState;
        }

        public void setSupplyState(String supplyState) {
            this.supplyState = supplyState;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public Object getMaps() {
            return maps;
        }

        public void setMaps(Object maps) {
            this.maps = maps;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public void setGoodsTypeId(String goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public Object getHotStyleMerchant() {
            return hotStyleMerchant;
        }

        public void setHotStyleMerchant(Object hotStyleMerchant) {
            this.hotStyleMerchant = hotStyleMerchant;
        }

        public String getCatalog1Id() {
            return catalog1Id;
        }

        public void setCatalog1Id(String catalog1Id) {
            this.catalog1Id = catalog1Id;
        }

        public Object getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(Object videoPic) {
            this.videoPic = videoPic;
        }

        public Object getHotStyleMerchantOrder() {
            return hotStyleMerchantOrder;
        }

        public void setHotStyleMerchantOrder(Object hotStyleMerchantOrder) {
            this.hotStyleMerchantOrder = hotStyleMerchantOrder;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public double getSpellingPrice() {
            return spellingPrice;
        }

        public void setSpellingPrice(double spellingPrice) {
            this.spellingPrice = spellingPrice;
        }

        /**
         * merchantInfo is an Object holding whatever value was set. It is separate from
         * merchantId, merchantCode and merchantName.
         */
        public Object getMerchantInfo() {
            return merchantInfo;
        }

        public void setMerchantInfo(Object merchantInfo) {
            this.merchantInfo = merchantInfo;
        }

        public int getCumulativeSales() {
            return cumulativeSales;
        }

        public void setCumulativeSales(int cumulativeSales) {
            this.cumulativeSales = cumulativeSales;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public Object getOrderLimit() {
            return orderLimit;
        }

        public void setOrderLimit(Object orderLimit) {
            this.orderLimit = orderLimit;
        }

        /**
         * Returns the raw double; any rounding or currency formatting for display is left to the
         * caller.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Object getGoodsSeq() {
            return goodsSeq;
        }

        public void setGoodsSeq(Object goodsSeq) {
            this.goodsSeq = goodsSeq;
        }

        public double getPackCharge() {
            return packCharge;
        }

        public void setPackCharge(double packCharge) {
            this.packCharge = packCharge;
        }

        public int getSpelling() {
            return spelling;
        }

        public void setSpelling(int spelling) {
            this.spelling = spelling;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        /**
         * merchantPicUrl is an Object, unlike the String fileUrl and mainPictures, so its runtime
         * type must be checked before it is used as text.
         */
        public Object getMerchantPicUrl() {
            return merchantPicUrl;
        }

        public void setMerchantPicUrl(Object merchantPicUrl) {
            this.merchantPicUrl = merchantPicUrl;
        }

        public Object getGoodsClassify() {
            return goodsClassify;
        }

        public void setGoodsClassify(Object goodsClassify) {
            this.goodsClassify = goodsClassify;
        }

        public Object getDeliveryModeList() {
            return deliveryModeList;
        }

        public void setDeliveryModeList(Object deliveryModeList) {
            this.deliveryModeList = deliveryModeList;
        }

        public Object getOrderLimitAmount() {
            return orderLimitAmount;
        }

        public void setOrderLimitAmount(Object orderLimitAmount) {
            this.orderLimitAmount = orderLimitAmount;
        }

        /**
         * Returns the stored list reference, so adding or removing through it changes this
         * object's list. It is null until set.
         */
        public List<GoodsPropertiesDTO> getGoodsProperties() {
            return goodsProperties;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list show here. The
         * list implementation itself must be Serializable for the record to serialize.
         */
        public void setGoodsProperties(List<GoodsPropertiesDTO> goodsProperties) {
            this.goodsProperties = goodsProperties;
        }

        /**
         * The wildcard lets any List be stored; elements come back as Object and need a checked
         * cast.
         */
        public List<?> getGoodsSpecifications() {
            return goodsSpecifications;
        }

        /**
         * Accepts any List and stores it by reference. The list and its elements must be
         * Serializable or null for the record to serialize.
         */
        public void setGoodsSpecifications(List<?> goodsSpecifications) {
            this.goodsSpecifications = goodsSpecifications;
        }

        /**
         * This class is static nested and Serializable because its instances sit inside
         * goodsProperties, which is written along with the rest of the record.
         */
        public static class GoodsPropertiesDTO implements Serializable{
            /**
             * speProName : 规格1
             * list : []
             */

            private String speProName;
            /**
             * list is List<?>, so its element type is not fixed and elements read back as Object.
             * Neither field here has a getter or setter, so code outside the enclosing classes can
             * reach them only through reflection.
             */
            private List<?> list;
        }
    }
}
