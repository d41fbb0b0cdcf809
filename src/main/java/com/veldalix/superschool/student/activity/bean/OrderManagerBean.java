/*
 * Holds one order as plain mutable state: private fields, each read and written only through its
 * own getter and setter, plus a list of line items typed by the nested OrderDetailsBean. No method
 * computes, validates or links one field to another, so amounts, statuses and times are kept
 * exactly as set, and any agreement among them is up to the code that fills the bean. Both classes
 * implement Serializable and hold only fields, so an order and its items can travel together
 * through Java serialization. Calls need no fixed order; a new instance has null in every
 * reference field and 0 in every int field.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping any field changes it, and bytes written under the old shape then fail to read back
 * with InvalidClassException. Equality is the inherited identity check, so two instances with the
 * same id or orderCode are still unequal, and a HashSet or list keeps both.
 */
public class OrderManagerBean implements Serializable {

    private String id;
    private String uid;
    private String orderCode;
    private String merchantCode;
    private String merchantId;
    private String merchantName;
    private String merchantPhone;
    private String thridOrder;
    private String goodName;
    /**
     * Money fields such as this one are boxed Double: they start null, and any expression that
     * unboxes them, as in goodsAmount + deliveryFee, throws NullPointerException when either side
     * was never set.
     */
    private Double goodsAmount;
    private String distributionArea;
    private String orderStatus;
    /**
     * Fields typed Object, here and below, accept any value with no check; serializing the order
     * only succeeds if each stored value is itself Serializable (a String, a boxed number or null
     * all are), otherwise writeObject throws NotSerializableException.
     */
    private Object orderClosingTime;
    private Object orderPay;
    private Object isParent;
    private Object salesPeople;
    private String distributionName;
    private Object message;
    private String refundStatus;
    private String refundTime;
    private String refundWay;
    private String refundNumber;
    private Double refundAmount;
    /**
     * orderAmount, platformExpense, platformDiscount, totalAmount and the other Double amounts are
     * stored independently; nothing in this class derives totalAmount from the rest or checks that
     * they add up.
     */
    private Double orderAmount;
    private Double platformExpense;
    private Object platformDiscountsId;
    private Double platformDiscount;
    private Object merchantDiscount;
    private Double totalAmount;
    /**
     * Times and dates such as this one are kept as unparsed text; comparing them works only by
     * string order unless the caller parses them with the format the producer used.
     */
    private String orderTime;
    private String tradeSn;
    private String paymentTime;
    /**
     * The int fields, here and below, default to 0, so a reader cannot tell a value never set from
     * one set to 0; unlike the Double fields they never yield null.
     */
    private int complaint;
    private String remark;
    private String floor;
    private Object parentOrderCode;
    private String distributionId;
    private String distributionPhone;
    private String distributionIdCard;
    private String tableware;
    private Object operatingIncome;
    private Double deliveryFee;
    private String paymentTimeout;
    private Double realDeliveryFee;
    private int signOnConsumerMachine;
    private Object merchantInfomation;
    private Object merchantDiscountsId;
    private Object settledAmount;
    private Object syncTag;
    private Object syncTime;
    private Object uuid;
    private String groupName;
    private String deliveryDate;
    private Object issueTime;
    private String receiveName;
    private int complaintNode;
    private int evaluationStatus;
    private int distributionComplaint;
    private Object fullDiscount;
    private Object spelling;
    private Object promotion;
    private String deliveryTime;
    private String iconPictures;
    private String payUid;
    private String location;
    private Object modifyUser;
    private String createTime;
    private String settlementStatus;
    private String payStatus;
    private String payChannel;
    private String receiveAddress;
    private String contactWay;
    private String createUser;
    private int serialNumber;
    private String payMethod;
    private String modifyTime;
    private String receptionTime;
    private int dayCode;
    private Object orderStatuSetting;
    /**
     * Starts null rather than empty, so callers must check before iterating; the list object
     * stored here must itself be Serializable, as ArrayList is, for the whole order to serialize.
     */
    private List<OrderDetailsBean> orderDetails;
    private Object payAccountCode;
    private String deliveryModeDetail;
    private String deliveryMode;
    private Double amountPayableForOrder;
    private Object goodsSuccessTime;
    private String groupId;
    private Double otherExpense;
    private Double packCharge;
    private String payTime;
    private String timeoutOfOrderWaiting;

    public Object getPayAccountCode() {
        return payAccountCode;
    }

    /**
     * Stores whatever is passed; a reader gets back a plain Object and must cast it, and the cast
     * throws ClassCastException when the stored type differs from the one expected.
     */
    public void setPayAccountCode(Object payAccountCode) {
        this.payAccountCode = payAccountCode;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Object getOperatingIncome() {
        return operatingIncome;
    }

    public void setOperatingIncome(Object operatingIncome) {
        this.operatingIncome = operatingIncome;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public Object getUuid() {
        return uuid;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }

    public String getTableware() {
        return tableware;
    }

    public void setTableware(String tableware) {
        this.tableware = tableware;
    }

    public Object getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(Object orderPay) {
        this.orderPay = orderPay;
    }

    public Object getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(Object settledAmount) {
        this.settledAmount = settledAmount;
    }

    public int getComplaintNode() {
        return complaintNode;
    }

    public void setComplaintNode(int complaintNode) {
        this.complaintNode = complaintNode;
    }

    public Object getMerchantDiscount() {
        return merchantDiscount;
    }

    public void setMerchantDiscount(Object merchantDiscount) {
        this.merchantDiscount = merchantDiscount;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getSignOnConsumerMachine() {
        return signOnConsumerMachine;
    }

    public void setSignOnConsumerMachine(int signOnConsumerMachine) {
        this.signOnConsumerMachine = signOnConsumerMachine;
    }

    /**
     * Returns the boxed value as stored, possibly null; assigning it to a primitive, as in double
     * t = getTotalAmount(), unboxes it and throws NullPointerException when nothing was set.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Keeps the Double as given; because it is binary floating point, amounts formed by arithmetic
     * carry rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so values shown or compared
     * as money need rounding to the currency's decimals first.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPayUid() {
        return payUid;
    }

    public void setPayUid(String payUid) {
        this.payUid = payUid;
    }

    /**
     * Returns 0 for an order whose serial number was never set, the same as one set to 0.
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getSalesPeople() {
        return salesPeople;
    }

    public void setSalesPeople(Object salesPeople) {
        this.salesPeople = salesPeople;
    }

    public Double getPlatformExpense() {
        return platformExpense;
    }

    public void setPlatformExpense(Double platformExpense) {
        this.platformExpense = platformExpense;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getDistributionArea() {
        return distributionArea;
    }

    public void setDistributionArea(String distributionArea) {
        this.distributionArea = distributionArea;
    }

    /**
     * The status is a String, so compare it with equals; == tests reference identity and can be
     * false for equal text built at run time.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getIsParent() {
        return isParent;
    }

    public void setIsParent(Object isParent) {
        this.isParent = isParent;
    }

    public Object getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(Object issueTime) {
        this.issueTime = issueTime;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    /**
     * Kept as text like the other time fields; nothing here counts it down or compares it to
     * orderTime.
     */
    public String getTimeoutOfOrderWaiting() {
        return timeoutOfOrderWaiting;
    }

    public void setTimeoutOfOrderWaiting(String timeoutOfOrderWaiting) {
        this.timeoutOfOrderWaiting = timeoutOfOrderWaiting;
    }

    /**
     * dayCode is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int getDayCode() {
        return dayCode;
    }

    public void setDayCode(int dayCode) {
        this.dayCode = dayCode;
    }

    public Double getRealDeliveryFee() {
        return realDeliveryFee;
    }

    public void setRealDeliveryFee(Double realDeliveryFee) {
        this.realDeliveryFee = realDeliveryFee;
    }

    public String getIconPictures() {
        return iconPictures;
    }

    public void setIconPictures(String iconPictures) {
        this.iconPictures = iconPictures;
    }

    public int getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(int evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    /**
     * Name kept as spelled; the field is Object, so the caller decides what type it holds and must
     * cast on read.
     */
    public Object getOrderStatuSetting() {
        return orderStatuSetting;
    }

    public void setOrderStatuSetting(Object orderStatuSetting) {
        this.orderStatuSetting = orderStatuSetting;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Object getPlatformDiscountsId() {
        return platformDiscountsId;
    }

    public void setPlatformDiscountsId(Object platformDiscountsId) {
        this.platformDiscountsId = platformDiscountsId;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Double getPlatformDiscount() {
        return platformDiscount;
    }

    public void setPlatformDiscount(Double platformDiscount) {
        this.platformDiscount = platformDiscount;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * orderAmount is held apart from totalAmount and amountPayableForOrder; changing one leaves
     * the others as they were.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDistributionPhone() {
        return distributionPhone;
    }

    public void setDistributionPhone(String distributionPhone) {
        this.distributionPhone = distributionPhone;
    }

    public Object getSyncTag() {
        return syncTag;
    }

    public void setSyncTag(Object syncTag) {
        this.syncTag = syncTag;
    }

    public Object getMerchantDiscountsId() {
        return merchantDiscountsId;
    }

    public void setMerchantDiscountsId(Object merchantDiscountsId) {
        this.merchantDiscountsId = merchantDiscountsId;
    }

    public Object getPromotion() {
        return promotion;
    }

    public void setPromotion(Object promotion) {
        this.promotion = promotion;
    }

    public String getDistributionIdCard() {
        return distributionIdCard;
    }

    public void setDistributionIdCard(String distributionIdCard) {
        this.distributionIdCard = distributionIdCard;
    }

    public Double getOtherExpense() {
        return otherExpense;
    }

    public void setOtherExpense(Double otherExpense) {
        this.otherExpense = otherExpense;
    }

    /**
     * payTime and paymentTime are two separate fields; setting one leaves the other untouched, so
     * readers must use whichever one the producer of the data fills.
     */
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Object getFullDiscount() {
        return fullDiscount;
    }

    public void setFullDiscount(Object fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public int getDistributionComplaint() {
        return distributionComplaint;
    }

    public void setDistributionComplaint(int distributionComplaint) {
        this.distributionComplaint = distributionComplaint;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public Object getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(Object parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getComplaint() {
        return complaint;
    }

    public void setComplaint(int complaint) {
        this.complaint = complaint;
    }

    /**
     * settlementStatus, payStatus, refundStatus and orderStatus are independent Strings; nothing
     * keeps them consistent, so a refund status can be set on an order whose pay status is still
     * empty.
     */
    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Object getOrderClosingTime() {
        return orderClosingTime;
    }

    public void setOrderClosingTime(Object orderClosingTime) {
        this.orderClosingTime = orderClosingTime;
    }

    public Object getGoodsSuccessTime() {
        return goodsSuccessTime;
    }

    public void setGoodsSuccessTime(Object goodsSuccessTime) {
        this.goodsSuccessTime = goodsSuccessTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPaymentTimeout() {
        return paymentTimeout;
    }

    public void setPaymentTimeout(String paymentTimeout) {
        this.paymentTimeout = paymentTimeout;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getDeliveryModeDetail() {
        return deliveryModeDetail;
    }

    public void setDeliveryModeDetail(String deliveryModeDetail) {
        this.deliveryModeDetail = deliveryModeDetail;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * Stored and returned as given, under the field's own name.
     */
    public String getThridOrder() {
        return thridOrder;
    }

    public void setThridOrder(String thridOrder) {
        this.thridOrder = thridOrder;
    }

    /**
     * The order-level packCharge is not summed from the items' packCharge values; both are set
     * separately.
     */
    public Double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(Double packCharge) {
        this.packCharge = packCharge;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Object getSpelling() {
        return spelling;
    }

    public void setSpelling(Object spelling) {
        this.spelling = spelling;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Object getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(Object syncTime) {
        this.syncTime = syncTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getMerchantInfomation() {
        return merchantInfomation;
    }

    public void setMerchantInfomation(Object merchantInfomation) {
        this.merchantInfomation = merchantInfomation;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Independent of totalAmount and orderAmount; nothing recomputes it when those change.
     */
    public Double getAmountPayableForOrder() {
        return amountPayableForOrder;
    }

    public void setAmountPayableForOrder(Double amountPayableForOrder) {
        this.amountPayableForOrder = amountPayableForOrder;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    /**
     * Returns the same list object the bean holds, not a copy, so adding or removing items through
     * the returned list changes this order directly.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * in this bean; passing null leaves the order with no list.
     */
    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * As a static nested class, an item holds no hidden reference to an enclosing
     * OrderManagerBean, so it can be built on its own and serializing an item does not pull an
     * order along. Its orderCode is plain text set independently, and nothing keeps it equal to
     * the orderCode of the order whose list holds the item.
     */
    public static class OrderDetailsBean implements Serializable {

        private String id;
        private String orderDetailsCode;
        private String orderCode;
        private String goodId;
        private String goodsCode;
        private String goodsName;
        /**
         * Price is text while the amount fields are Double; arithmetic needs parsing first, e.g.
         * Double.parseDouble("12.50") gives 12.5, and text that is not a number makes parseDouble
         * throw NumberFormatException.
         */
        private String goodsPrice;
        private String specification;
        private String merchantId;
        /**
         * spelling and promotion are int here but Object in the order class, so copying between
         * them needs conversion: an int 1 autoboxes into the Object field as Integer 1, while
         * going back needs a cast that fails when the order holds another type.
         */
        private int spelling;
        private int promotion;
        private int promotionCode;
        private Double goodsAmount;
        private Object discountAmount;
        private Double totalAmount;
        private Double weight;
        private String state;
        private Object backState;
        private Object kdDiscountAmount;
        private Double packCharge;
        private Object parcelCode;
        private Object depotCode;
        private Object depotName;
        private String deliveryMode;
        /**
         * number defaults to 0; nothing relates it to goodsAmount, totalAmount or goodsPrice, so
         * for 3 items at 12.5 the 37.5 is not computed here and any stored totalAmount is taken as
         * given.
         */
        private int number;
        private Object typeCode;
        private Object backNumber;
        private Object backType;
        private Object backAmount;
        private Object backTime;
        private Object actualReceiveTime;
        private String createUser;
        private String createTime;
        private Object modifyUser;
        private String modifyTime;
        /**
         * syncTag and syncTime exist on both the item and the order; each is set on its own
         * object, and setting one does not change the other.
         */
        private Object syncTag;
        private Object syncTime;
        private Object noDepotExplain;
        private String goodsUrl;
        private String goodsCompany;
        private Object goodsType;
        /**
         * oldPrice is a Double while goodsPrice is a String, so comparing the two needs goodsPrice
         * parsed and oldPrice checked for null first.
         */
        private Double oldPrice;
        private String userId;

        public Double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(Double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getKdDiscountAmount() {
            return kdDiscountAmount;
        }

        public void setKdDiscountAmount(Object kdDiscountAmount) {
            this.kdDiscountAmount = kdDiscountAmount;
        }

        public Object getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(Object typeCode) {
            this.typeCode = typeCode;
        }

        public Object getSyncTag() {
            return syncTag;
        }

        public void setSyncTag(Object syncTag) {
            this.syncTag = syncTag;
        }

        public Object getNoDepotExplain() {
            return noDepotExplain;
        }

        public void setNoDepotExplain(Object noDepotExplain) {
            this.noDepotExplain = noDepotExplain;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getPromotion() {
            return promotion;
        }

        public void setPromotion(int promotion) {
            this.promotion = promotion;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getDepotCode() {
            return depotCode;
        }

        public void setDepotCode(Object depotCode) {
            this.depotCode = depotCode;
        }

        public Object getBackNumber() {
            return backNumber;
        }

        public void setBackNumber(Object backNumber) {
            this.backNumber = backNumber;
        }

        public Object getActualReceiveTime() {
            return actualReceiveTime;
        }

        public void setActualReceiveTime(Object actualReceiveTime) {
            this.actualReceiveTime = actualReceiveTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Returns 0 for an item whose count was never set, which callers cannot tell apart from an
         * explicit 0.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns the text as stored with no trimming or format check.
         */
        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public Object getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Object discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getOrderDetailsCode() {
            return orderDetailsCode;
        }

        public void setOrderDetailsCode(String orderDetailsCode) {
            this.orderDetailsCode = orderDetailsCode;
        }

        public Object getBackAmount() {
            return backAmount;
        }

        public void setBackAmount(Object backAmount) {
            this.backAmount = backAmount;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public Object getParcelCode() {
            return parcelCode;
        }

        public void setParcelCode(Object parcelCode) {
            this.parcelCode = parcelCode;
        }

        /**
         * The item's packCharge is independent of the order's packCharge; a sum over items must be
         * computed by the caller, skipping nulls.
         */
        public Double getPackCharge() {
            return packCharge;
        }

        public void setPackCharge(Double packCharge) {
            this.packCharge = packCharge;
        }

        public int getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(int promotionCode) {
            this.promotionCode = promotionCode;
        }

        /**
         * Returns the primitive value, 0 when unset, unlike the order's getSpelling, which can
         * return null.
         */
        public int getSpelling() {
            return spelling;
        }

        public void setSpelling(int spelling) {
            this.spelling = spelling;
        }

        public Object getDepotName() {
            return depotName;
        }

        public void setDepotName(Object depotName) {
            this.depotName = depotName;
        }

        public Object getBackType() {
            return backType;
        }

        public void setBackType(Object backType) {
            this.backType = backType;
        }

        public Object getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(Object syncTime) {
            this.syncTime = syncTime;
        }

        public Object getBackTime() {
            return backTime;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(Object modifyUser) {
            this.modifyUser = modifyUser;
        }

        /**
         * goodsAmount here is the item's own value and does not feed the order's goodsAmount
         * field.
         */
        public Double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(Double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getBackState() {
            return backState;
        }

        public void setBackState(Object backState) {
            this.backState = backState;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * Each item carries its own deliveryMode, which can differ from the order's deliveryMode
         * since nothing here copies one to the other.
         */
        public String getDeliveryMode() {
            return deliveryMode;
        }

        public void setDeliveryMode(String deliveryMode) {
            this.deliveryMode = deliveryMode;
        }
    }
}
