/*
 * Holds the amounts, discount identifiers and delivery mode of an order, together with a list of
 * per-goods lines in the nested OrderDetailsBean. Each getter returns exactly what its setter
 * stored. No member derives one amount from another, so whatever fills the object is responsible
 * for totals and discounts agreeing. Unlike GoodsListBean, neither class here implements
 * Serializable.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.util.List;

public class OrderFeeBean {

    private String createUser;
    /**
     * Amounts are primitive doubles: an unset one reads 0.0, and binary floating point makes sums
     * inexact, for example 1.1 + 2.2 gives 3.3000000000000003, so round before showing or
     * comparing them.
     */
    private double  amountPayableForOrder;
    private double  platformDiscount;
    private double  orderAmount;
    /**
     * Discount identifiers are Strings kept separately from the discount amounts; nothing here
     * ties an id to its amount.
     */
    private String  merchantDiscountsId;
    private String  deliveryMode;
    /**
     * Primitive int, so a missing evaluation status reads 0.
     */
    private int     evaluationStatus;
    private String  platformDiscountsId;
    private double  fullDiscount;
    private String  merchantId;
    private double  packCharge;
    private double  merchantDiscount;

    /**
     * Stored independently of orderAmount, amountPayableForOrder and the discounts, with no check
     * that they add up; for example, orderAmount 20, fullDiscount 5 and totalAmount 30 are
     * accepted as they are.
     */
    private double  totalAmount;


    /**
     * The only fee held as a String, so it must be parsed before joining the double amounts;
     * Double.parseDouble throws NumberFormatException on "" and NullPointerException on null.
     */
    private String  deliveryFee;


    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * Returns the stored list itself, which is null until setOrderDetails is called because the
     * field has no initializer.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * Declared below its accessors; a Java field is visible to every method of the class
     * regardless of where it appears.
     */
    private List<OrderDetailsBean> orderDetails;

    public double getMerchantDiscount() {
        return merchantDiscount;
    }

    public void setMerchantDiscount(double merchantDiscount) {
        this.merchantDiscount = merchantDiscount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPlatformDiscountsId() {
        return platformDiscountsId;
    }

    public void setPlatformDiscountsId(String platformDiscountsId) {
        this.platformDiscountsId = platformDiscountsId;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMerchantDiscountsId() {
        return merchantDiscountsId;
    }

    public void setMerchantDiscountsId(String merchantDiscountsId) {
        this.merchantDiscountsId = merchantDiscountsId;
    }

    public double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(double packCharge) {
        this.packCharge = packCharge;
    }

    public double getFullDiscount() {
        return fullDiscount;
    }

    public void setFullDiscount(double fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public int getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(int evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getPlatformDiscount() {
        return platformDiscount;
    }

    public void setPlatformDiscount(double platformDiscount) {
        this.platformDiscount = platformDiscount;
    }

    public double getAmountPayableForOrder() {
        return amountPayableForOrder;
    }

    public void setAmountPayableForOrder(double amountPayableForOrder) {
        this.amountPayableForOrder = amountPayableForOrder;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }


    /**
     * One goods line of the order. goodsPrice is text while goodsAmount and totalAmount are
     * doubles. The line total is stored, not computed from price and number, so a line with price
     * "3.5" and number 2 keeps whatever totalAmount was set.
     */
    public static class OrderDetailsBean {
        private String   goodsPrice;
        private String   deliveryMode;
        private String   goodsName;
        private double   goodsAmount;
        private double   totalAmount;
        private String   merchantId;
        /**
         * Quantity as a primitive int, so an absent value reads 0 and negatives are stored
         * unchanged.
         */
        private int      number;
        private String   goodsCompany;
        private String   goodsCode;
        private String   goodsUrl;
        /**
         * goodId and goodsCode are separate fields with separate setters; nothing here keeps them
         * consistent.
         */
        private String   goodId;
        private String   createUser;

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getDeliveryMode() {
            return deliveryMode;
        }

        public void setDeliveryMode(String deliveryMode) {
            this.deliveryMode = deliveryMode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }
    }
}
