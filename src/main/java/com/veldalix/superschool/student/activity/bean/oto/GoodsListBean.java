/*
 * Holds one goods record, with price, merchant, sales, delivery and seckill fields, as a
 * Serializable bean that xUtils can map to a local table. Nearly every method is a plain getter or
 * setter over its own field, so values go in through setters and come back unchanged through
 * getters. Four getters substitute defaults so callers never see null from them: subscribe and
 * limitNum fall back to 0, spelling to "0" and goodsCode to "". getHaveSpePro is computed from the
 * specification and property lists instead of read from its field. The nested SeckillVoBean
 * travels with the outer object when it is serialized.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import android.text.TextUtils;

import com.veldalix.superschool.student.activity.bean.GoodsPropertiesEntity;
import com.veldalix.superschool.student.activity.bean.SpecEntity;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Table;

@Table(name = "userinfocar")
public class GoodsListBean implements Serializable  {
    private String createUser;
    private String goodsScore;
    private String goodsName;
    private String mainUrl;
    private String goodsSeq;
    private String goodsCompany;
    private String merchantId;
    private String typeCode;
    private String merchantCode;
    private String goodsCode;
    private String describe;
    private String mainPictures;
    private String supplyState;
    private String goodsType;
    private String createTime;
    private String id;
    private String goodsClassify;
    /**
     * Specification entries; a non-empty list alone is enough for getHaveSpePro to return "1".
     */
    private List<SpecEntity> goodsSpecifications;
    private String goodDepart;
    private String categoryNo;
    private String fileUrlAdd;
    private String remark;
    private String modifyUser;
    private String modifyTime;
    /**
     * Primitive int, so an absent supply number reads 0 rather than null.
     */
    private int supplyNumber;
    private String introduction;
    private String goodsSpecificate;
    private String ifTakeOut;
    private String merchantName;
    /**
     * Prices, weight and charges are primitive doubles: unset values read 0.0, and binary floating
     * point makes sums inexact, for example 1.1 + 2.2 gives 3.3000000000000003, so round before
     * display or equality checks.
     */
    private double oldPrice;
    private double weight;
    private double price;
    private String isHot;
    private String goodsTypeId;
    private String changed;
    private String goodsInfoTagsId;
    private String barcode;
    private String fileUrl;
    private String feeType;
    private int hotOrder;
    /**
     * Wildcard element type: readers get elements only as Object and must cast, while the setter
     * accepts a list of any element type.
     */
    private List<?> goodsBasicAttributes;
    private int selectCount;
    private int hotStyle;
    private double packCharge;
    private String spelling;
    private String spellingPrice;
    private String videoPic;
    private String goodsVideo;
    private String specification;
    /**
     * Property entries; getHaveSpePro looks at this list only when goodsSpecifications is null or
     * empty.
     */
    private List<GoodsPropertiesEntity> goodsProperties;
    /**
     * Written only by setHaveSpePro; no getter reads it, because getHaveSpePro derives its answer
     * from the two lists.
     */
    private String haveSpePro;
    private String basicFee;
    /**
     * Sales counts are kept as text, so numeric use needs a null check and parsing first.
     */
    private String cumulativeSales;
    private String monthSales;
    private double startingPrice;
    private double basicHeft;//基础重量
    private double basicObesity;
    private String deliveryModeList;
    private String deliveryMode;
    private String selectLimit;
    private String willGoods;
    private String seckill;
    private String feeAbholung;
    /**
     * Boxed so an absent value can stay null here; getLimitNum turns that null into 0.
     */
    private Integer limitNum;
    private String useRule;
    private String useDate;
    /**
     * Nested seckill details; null until setSeckillVo supplies an object.
     */
    private SeckillVoBean seckillVo;
    private String merchantPicUrl;//店铺头像
    /**
     * Boxed like limitNum; getSubscribe maps null to 0.
     */
    private Integer subscribe;

    /**
     * Returns 0 when subscribe was never set or was set to null, so callers can unbox into an int
     * without a NullPointerException; a stored 0 and a missing value therefore look the same.
     */
    public Integer getSubscribe() {
        return subscribe == null ? 0 : subscribe;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    /**
     * Same null-to-0 rule as getSubscribe: a record without limitNum yields 0, exactly as one with
     * limitNum 0 does, so a caller cannot tell from the result whether the value was absent.
     */
    public Integer getLimitNum() {
        return limitNum == null ? 0 : limitNum;
    }

    /**
     * null is accepted and kept; getLimitNum still reports 0 for it.
     */
    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;

    }

    /**
     * seckill is a String kept apart from seckillVo; the two are set independently and nothing
     * here keeps them in step.
     */
    public String getSeckill() {
        return seckill;
    }

    public void setSeckill(String seckill) {
        this.seckill = seckill;
    }

    public String getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(String selectLimit) {
        this.selectLimit = selectLimit;
    }

    public String getWillGoods() {
        return willGoods;
    }

    public void setWillGoods(String willGoods) {
        this.willGoods = willGoods;
    }

    public int getHotStyle() {
        return hotStyle;
    }

    public void setHotStyle(int hotStyle) {
        this.hotStyle = hotStyle;
    }

    public String getSpellingPrice() {
        return spellingPrice;
    }

    public void setSpellingPrice(String spellingPrice) {
        this.spellingPrice = spellingPrice;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either yields "0"; any other text, even
     * non-numeric, is returned unchanged, so parsing the result can still fail.
     */
    public String getSpelling() {
        if (TextUtils.isEmpty(spelling))
            return "0";
        else
            return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Returns the stored list itself, so changes made through it also change what getHaveSpePro
     * reports.
     */
    public List<GoodsPropertiesEntity> getGoodsProperties() {
        return goodsProperties;
    }

    /**
     * Stored as given; it affects getHaveSpePro only while goodsSpecifications is null or empty.
     */
    public void setGoodsProperties(List<GoodsPropertiesEntity> goodsProperties) {
        this.goodsProperties = goodsProperties;
    }

    /**
     * Computed on every call: "1" when goodsSpecifications has at least one entry, else "1" when
     * goodsProperties has at least one, else "0". Null and empty count alike, so specifications
     * null with two properties gives "1", and both lists empty gives "0".
     */
    public String getHaveSpePro() {
        if (goodsSpecifications != null && goodsSpecifications.size() > 0) {
            return "1";
        } else if (goodsProperties != null && goodsProperties.size() > 0) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Stores into haveSpePro, but getHaveSpePro never reads that field, so setting a value here
     * does not change what the getter returns.
     */
    public void setHaveSpePro(String haveSpePro) {
        this.haveSpePro = haveSpePro;
    }

    public int getSelectCount() {
        return selectCount;
    }

    /**
     * Stores any int as given, with no bounds check, so negative values are kept as well.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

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

    public String getFileUrlAdd() {
        return fileUrlAdd;
    }

    public void setFileUrlAdd(String fileUrlAdd) {
        this.fileUrlAdd = fileUrlAdd;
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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getGoodsSeq() {
        return goodsSeq;
    }

    public void setGoodsSeq(String goodsSeq) {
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

    /**
     * Never returns null: TextUtils.isEmpty covers both null and "", and both return "", so the
     * result can be concatenated or compared without a null check.
     */
    public String getGoodsCode() {
        if (TextUtils.isEmpty(goodsCode))
            return "";
        else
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

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    /**
     * Primitive int, so an unset hot order reads 0.
     */
    public int getHotOrder() {
        return hotOrder;
    }

    public void setHotOrder(int hotOrder) {
        this.hotOrder = hotOrder;
    }

    public String getGoodsCompany() {
        return goodsCompany;
    }

    public void setGoodsCompany(String goodsCompany) {
        this.goodsCompany = goodsCompany;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Returns 0.0 when no price was set, since the field is primitive; that is indistinguishable
     * from a real zero price.
     */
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

    public String getSupplyState() {
        return supplyState;
    }

    public void setSupplyState(String supplyState) {
        this.supplyState = supplyState;
    }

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

    public String getIfTakeOut() {
        return ifTakeOut;
    }

    public void setIfTakeOut(String ifTakeOut) {
        this.ifTakeOut = ifTakeOut;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGoodsInfoTagsId() {
        return goodsInfoTagsId;
    }

    public void setGoodsInfoTagsId(String goodsInfoTagsId) {
        this.goodsInfoTagsId = goodsInfoTagsId;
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

    /**
     * basicFee is text while startingPrice, basicHeft and basicObesity are doubles, so arithmetic
     * mixing them needs Double.parseDouble here first, which throws NumberFormatException on ""
     * and NullPointerException on null.
     */
    public String getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(String basicFee) {
        this.basicFee = basicFee;
    }

    public String getMerchantPicUrl() {
        return merchantPicUrl;
    }

    public void setMerchantPicUrl(String merchantPicUrl) {
        this.merchantPicUrl = merchantPicUrl;
    }

    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    public double getBasicHeft() {
        return basicHeft;
    }

    public void setBasicHeft(double basicHeft) {
        this.basicHeft = basicHeft;
    }

    public double getBasicObesity() {
        return basicObesity;
    }

    public void setBasicObesity(double basicObesity) {
        this.basicObesity = basicObesity;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeAbholung() {
        return feeAbholung;
    }

    public void setFeeAbholung(String feeAbholung) {
        this.feeAbholung = feeAbholung;
    }

    /**
     * Returns the stored list, not a copy; adding or removing entries through it changes
     * getHaveSpePro's result, and it is null until set.
     */
    public List<SpecEntity> getGoodsSpecifications() {
        return goodsSpecifications;
    }

    /**
     * Replacing this list, including with null or an empty list, immediately changes the answer of
     * getHaveSpePro.
     */
    public void setGoodsSpecifications(List<SpecEntity> goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    /**
     * Unchecked element type: the caller decides what the elements are and must cast each one.
     */
    public List<?> getGoodsBasicAttributes() {
        return goodsBasicAttributes;
    }

    public void setGoodsBasicAttributes(List<?> goodsBasicAttributes) {
        this.goodsBasicAttributes = goodsBasicAttributes;
    }

    /**
     * Null until setSeckillVo is called, so check before reading its fields.
     */
    public SeckillVoBean getSeckillVo() {
        return seckillVo;
    }

    public void setSeckillVo(SeckillVoBean seckillVo) {
        this.seckillVo = seckillVo;
    }

    /**
     * Seckill details nested in a goods record. Implementing Serializable lets a GoodsListBean
     * with seckillVo set be serialized without NotSerializableException. Every field is a String
     * or a boxed number, so each getter can return null.
     */
    public static class SeckillVoBean implements Serializable{
        private String promotionSessionId;
        private String sessionName;
        private String skuId;
        private String skuSpecification;
        /**
         * Boxed Double: assigning a null result to a primitive, as in double p =
         * getSeckillPrice(), throws NullPointerException.
         */
        private Double seckillPrice;
        /**
         * Count, limit and sort are boxed Integers with no default, unlike the outer limitNum, so
         * unboxing an unset one throws NullPointerException.
         */
        private Integer seckillCount;
        private Integer seckillLimit;
        private Integer seckillSort;
        /**
         * startTime and endTime are boxed Long values, null when unset, so compare them only after
         * a null check.
         */
        private Long startTime;
        private Long endTime;
        private String randomCode;

        public String getPromotionSessionId() {
            return promotionSessionId;
        }

        public void setPromotionSessionId(String promotionSessionId) {
            this.promotionSessionId = promotionSessionId;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuSpecification() {
            return skuSpecification;
        }

        public void setSkuSpecification(String skuSpecification) {
            this.skuSpecification = skuSpecification;
        }

        public Double getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(Double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public Integer getSeckillCount() {
            return seckillCount;
        }

        public void setSeckillCount(Integer seckillCount) {
            this.seckillCount = seckillCount;
        }

        public Integer getSeckillLimit() {
            return seckillLimit;
        }

        public void setSeckillLimit(Integer seckillLimit) {
            this.seckillLimit = seckillLimit;
        }

        public Integer getSeckillSort() {
            return seckillSort;
        }

        public void setSeckillSort(Integer seckillSort) {
            this.seckillSort = seckillSort;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public String getRandomCode() {
            return randomCode;
        }

        public void setRandomCode(String randomCode) {
            this.randomCode = randomCode;
        }
    }
}
