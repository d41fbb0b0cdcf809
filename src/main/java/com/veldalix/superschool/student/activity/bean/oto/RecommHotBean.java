/*
 * Carries one recommended goods item: its name, image and introduction, and its current, old and
 * spelling prices as Strings. It also holds the owning merchant's id, code and name, plus a nested
 * MerInDetailBean with further merchant values. All methods are direct accessors, and no price is
 * parsed or compared here.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class RecommHotBean implements Serializable {
    private String fileUrl;
    private String goodsName;
    private String id;
    private String introduction;
    /**
     * The nested bean is null until set, so readers must check it before calling its getters.
     * merchantId, merchantCode and merchantName sit beside it with no cross-check.
     */
    private MerInDetailBean merInDetail;
    private String merchantCode;
    private String merchantId;
    private String merchantName;
    /**
     * Prices stay Strings, so comparing them as text misorders values. For example, "9.5" sorts
     * after "10" because '9' is greater than '1', so any arithmetic or ordering needs parsing
     * first.
     */
    private String oldPrice;
    private String price;
    /**
     * spelling and spellingPrice are separate fields, and nothing here ties a spellingPrice to a
     * set spelling value.
     */
    private String spelling;
    private String spellingPrice;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public MerInDetailBean getMerInDetail() {
        return merInDetail;
    }

    public void setMerInDetail(MerInDetailBean merInDetail) {
        this.merInDetail = merInDetail;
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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public String getSpellingPrice() {
        return spellingPrice;
    }

    public void setSpellingPrice(String spellingPrice) {
        this.spellingPrice = spellingPrice;
    }

    /**
     * Because it is a static nested class, it can be built without a RecommHotBean. It stays
     * Serializable, so the outer bean can be serialized when merInDetail is non-null.
     */
    public static class MerInDetailBean implements Serializable {
        private String bigTitle;
        private String deliveryTime;
        /**
         * merchantScore is a String, unlike EvaluationListBean's float score, so numeric use needs
         * parsing.
         */
        private String merchantScore;

        public String getBigTitle() {
            return bigTitle;
        }

        public void setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getMerchantScore() {
            return merchantScore;
        }

        public void setMerchantScore(String merchantScore) {
            this.merchantScore = merchantScore;
        }
    }
}
