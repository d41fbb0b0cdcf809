/*
 * Describes one merchant entry: display fields, a list of MallGoodsBean goods and a list of
 * AchieveSubtractCouponBean coupons. Both list setters store the caller's references, so changes
 * to those lists after a set show through the getters. The nested MallGoodsBean is static, so
 * goods rows exist without an outer instance and each names its merchant itself by merchantId and
 * merchantCode.
 */
package com.veldalix.superschool.student.activity.bean;

import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import java.io.Serializable;
import java.util.List;

public class InfomationVosBean implements Serializable {
    /**
     * deliveryTime, distributionType and fixationFee are raw strings; no unit handling or numeric
     * parsing is done here.
     */
    private String deliveryTime;
    private String distributionType;
    private String fixationFee;
    private String iconPictures;
    private String id;
    private List<MallGoodsBean> mallGoods;
    private List<AchieveSubtractCouponBean> merchantAchieveSubtractCoupons;
    private String merchantName;
    /**
     * merchantScore is a float, so it defaults to 0.0 when unset and cannot tell an unscored
     * merchant from one scored zero.
     */
    private float merchantScore;
    /**
     * specialRulesFull is stored as text only; this class does not apply it to prices or coupons.
     */
    private String specialRulesFull;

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

    public String getFixationFee() {
        return fixationFee;
    }

    public void setFixationFee(String fixationFee) {
        this.fixationFee = fixationFee;
    }

    public String getIconPictures() {
        return iconPictures;
    }

    public void setIconPictures(String iconPictures) {
        this.iconPictures = iconPictures;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MallGoodsBean> getMallGoods() {
        return mallGoods;
    }

    public void setMallGoods(List<MallGoodsBean> mallGoods) {
        this.mallGoods = mallGoods;
    }

    public List<AchieveSubtractCouponBean> getMerchantAchieveSubtractCoupons() {
        return merchantAchieveSubtractCoupons;
    }

    public void setMerchantAchieveSubtractCoupons(List<AchieveSubtractCouponBean> merchantAchieveSubtractCoupons) {
        this.merchantAchieveSubtractCoupons = merchantAchieveSubtractCoupons;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public float getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(float merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getSpecialRulesFull() {
        return specialRulesFull;
    }

    public void setSpecialRulesFull(String specialRulesFull) {
        this.specialRulesFull = specialRulesFull;
    }

    /**
     * MallGoodsBean is Serializable as well, which Java serialization of the outer object requires
     * for every element of mallGoods.
     */
    public static class MallGoodsBean implements Serializable {
        private String fileUrl;
        private String goodsName;
        /**
         * price is a double; binary floating point cannot hold a value such as 0.1 exactly, so
         * sums of several prices may carry rounding error.
         */
        private double price;
        private String id;
        /**
         * merchantId and merchantCode are both kept per goods row; nothing checks them against the
         * outer id.
         */
        private String merchantCode;
        private String merchantId;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
